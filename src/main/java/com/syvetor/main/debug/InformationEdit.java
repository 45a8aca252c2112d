package com.syvetor.main.debug;

/** The debug page's edited values: the ad price that a debug build reports in place of a loaded ad's (none set). */
public final class InformationEdit {
    private static String debugPrice;

    private InformationEdit() {
    }

    public static String getDebugPrice() {
        return debugPrice;
    }
}
