package unnamed;

/** Posted (sticky) when the main switch that SettingsCache keeps changes; the splash screen receives it. */
public class MainEventReceiver {
    private final boolean enabled;

    public MainEventReceiver(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
