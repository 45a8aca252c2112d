package com.syvetor.basis.crashreport;

/** How the crash handler tells the user of a crash it reports. */
public enum ReportingInteractionMode {
    SILENT,
    TOAST,
    NOTIFICATION
}
