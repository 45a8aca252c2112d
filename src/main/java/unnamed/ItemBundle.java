/*
 * Plain holder pairing a name with a list of AdInfo2 items; setItems keeps the given list itself
 * rather than a copy.
 */
package unnamed;

import java.util.ArrayList;

public class ItemBundle {
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public ArrayList<AdInfo2> getItems() {
		return items;
	}
	public void setItems(ArrayList<AdInfo2> items) {
		this.items = items;
	}

	private  String name;
	private ArrayList<AdInfo2> items;
}
