// Stand-in for androidx.tracing (not served): trace sections, handed on to the platform's Trace.
package androidx.tracing;

public final class Trace {
    private Trace() {
    }

    public static void beginSection(String sectionName) {
        android.os.Trace.beginSection(sectionName);
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }
}
