// Stand-in for the Sensors analytics SDK (not served): a screen that names its own URL for page events.
package com.sensorsdata.analytics.android.sdk;

public interface ScreenAutoTracker {
    String getScreenUrl();
}
