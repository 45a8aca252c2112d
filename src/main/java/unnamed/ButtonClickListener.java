/*
 * Callback that receives one int value when a button is clicked.
 */
package unnamed;

public interface ButtonClickListener {
    void onButtonClick(int value);
}
