/*
 * Keeps one process-wide MMKV store per ID, opening each on first request after making sure MMKV
 * has been initialized for the application that Utils.getApp() currently returns.
 */
package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

/**
 * 用于存放基础的mmkv实体
 */
public class MmkvManager {

    private static final MmkvManager instance = new MmkvManager();

    /**
     * Holds only stores opened through getMmkv, so clearAll never reaches stores opened elsewhere.
     */
    private final HashMap<String, MMKV> mmkvCache = new HashMap<>();

    public static MmkvManager getInstance() {
        return instance;
    }

    private boolean initialized = false;
    // the application MMKV was set up for (a host that creates a new application in the same process sets it up again)
    private Application initializedFor;

    private MmkvManager() {
    }

    /**
     * Wipes the contents of every store cached so far; a store not yet requested is left
     * untouched.
     */
    public void clearAll() {
        for (String name : mmkvCache.keySet()) {
            if (mmkvCache.containsKey(name)) {
                MMKV temp = mmkvCache.get(name);
                if (temp != null) {
                    temp.clearAll();
                }
            }
        }
    }

    public MMKV getMmkv(String name) {
        // A cached null falls through and the store is opened again.
        if (mmkvCache.containsKey(name)) {
            MMKV temp = mmkvCache.get(name);
            if (temp != null) {
                return temp;
            }
        }
        // MMKV must be initialized before mmkvWithID, so every first open runs init first.
        init();
        MMKV temp = MMKV.mmkvWithID(name);
        // A null result is not cached, so the next call for the same name tries again.
        if (temp != null) {
            mmkvCache.put(name,temp);
        }
        return temp;
    }

    public void init() {
        // Runs initialize again when Utils.getApp() returns a different Application object from
        // the one recorded last time.
        if (initialized && initializedFor == Utils.getApp()) {
            return;
        }
        MMKV.initialize(Utils.getApp());
        initialized = true;
        initializedFor = Utils.getApp();
    }

}
