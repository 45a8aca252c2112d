// Stand-in for Umeng's crash SDK (not served): gives extra text to add to a crash report.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
