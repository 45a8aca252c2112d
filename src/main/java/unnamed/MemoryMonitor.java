package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/** The device's memory as a crash report gives it: available and total bytes, and whether memory is low. */
public class MemoryMonitor {
    private final Context context;

    public MemoryMonitor(Context context) {
        this.context = context;
    }

    public String describeMemory() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.availMem + "/" + info.totalMem + (info.lowMemory ? " low" : "");
    }
}
