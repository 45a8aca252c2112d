/*
 * Data holder for popup events; each public field is annotated with the key name it maps to, such
 * as pop_id.
 */
package unnamed;

import com.syvetor.basis.statistics.AutoSensorsField;

public class PopupEvent extends JsonSerializable {
    @AutoSensorsField(value = "pop_id")
    public String popId;

    @AutoSensorsField(value = "action")
    public String action;

    @AutoSensorsField(value = "pop_button_element")
    public String popButtonElement;

    @AutoSensorsField(value = "pop_title")
    public String popTitle;
}
