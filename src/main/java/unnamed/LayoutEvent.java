package unnamed;

/** Posted (sticky) after login so that the main page lays itself out again. */
public class LayoutEvent {
}
