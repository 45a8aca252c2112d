/*
 * Carries a list of AdInfo2 entries together with an ItemBundle; both fields stay null until set.
 */
package unnamed;

import java.util.ArrayList;

public class RequestParams {
    private ArrayList<AdInfo2> entries;
    private ItemBundle listener;

    public ArrayList<AdInfo2> getEntries() {
        return entries;
    }

    /**
     * Stores the caller's list itself rather than a copy.
     */
    public void setEntries(ArrayList<AdInfo2> entries) {
        this.entries = entries;
    }

    public ItemBundle getListener() {
        return listener;
    }

    public void setListener(ItemBundle listener) {
        this.listener = listener;
    }
}
