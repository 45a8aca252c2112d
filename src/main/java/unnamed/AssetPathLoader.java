/*
 * Serves Android asset streams for URLs by turning the URL path into an asset path, optionally
 * under a configured asset directory. One process-wide instance is set up with init, setAssetDir
 * and setEnabled. When enabled, preload walks the asset tree on a background thread and caches
 * each leaf path relative to the asset directory, and openForUrl then opens only assets whose
 * cached path is a suffix of the requested path. release stops a running scan and empties the
 * cache, and init must run before preload or any open, since they use the context and cache it
 * sets.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetPathLoader {

    private Context context;

    /** localpath 缓存 */
    private CopyOnWriteArraySet<String> loadedPaths;

    private static volatile AssetPathLoader instance;

    private String assetDir = "";

    /**
     * Set by release and cleared by init; the scan loop checks it before taking each queued
     * folder, so release can stop a scan in progress.
     */
    private boolean closed = false;

    /**
     * When false, openForUrl skips the cache and opens the mapped path directly, and preload does
     * nothing.
     */
    private boolean enabled = false;

    /**
     * Breadth-first walk: AssetManager.list returns no entries for a file, so any path with zero
     * children is recorded as a leaf and every other path is queued as a folder. Empty folders are
     * recorded as leaves too. An IOException ends the walk and keeps whatever was already
     * collected.
     */
    private AssetPathLoader collectAssets(String assets) {
        try {
            LinkedList<String> folders = new LinkedList<>();

            // 初始化缓存
            for (String file : context.getAssets().list(assets)) {
                String path = assets + File.separator + file;
                if (context.getAssets().list(path).length == 0) {
                    addPath(path);
                } else {
                    folders.add(path);
                }
            }

            // 命令不关闭，则继续扫描
            while (!folders.isEmpty() && !closed) {
                String path = folders.removeFirst();
                String[] files = context.getAssets().list(path);
                if (files.length == 0) {
                    addPath(path);
                } else {
                    for (String file : files) {
                        AssetManager assetManager = context.getAssets();
                        if (assetManager.list(path + File.separator + file).length == 0) {
                            addPath(path + File.separator + file);
                        } else {
                            folders.add(path + File.separator + file);
                        }
                    }
                }
            }
        } catch (IOException e) {
        }
        return this;
    }

    /**
     * Returns the path part of the URL, or an empty string when the URL is malformed, which
     * openForUrl treats as no asset.
     */
    private String toAssetPath(String url) {
        String path = "";
        try {
            URL url2 = new URL(url);
            path = url2.getPath();
            // A path starting with the decoded prefix loses its first character, unless that
            // character is the whole path, which is returned unchanged.
            if (path.startsWith(StringUtils.getStringFromBytes(new byte[] {}, new byte[] {}))) {
                if (path.length() == 1) {
                    return path;
                }
                path = path.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return path;
    }

    public static AssetPathLoader scanAssets(AssetPathLoader assetPathLoader, String str) {
        return assetPathLoader.collectAssets(str);
    }

    public static String getAssetDir(AssetPathLoader assetPathLoader) {
        return assetPathLoader.assetDir;
    }

    /**
     * Double-checked locking; instance is volatile, so a thread that sees it non-null also sees a
     * fully constructed object.
     */
    public static AssetPathLoader getInstance() {
        if (instance == null) {
            synchronized (AssetPathLoader.class) {
                if (instance == null) {
                    instance = new AssetPathLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the path relative to the asset directory: with assetDir "web", "web/js/app.js" is
     * cached as "js/app.js". Paths that do not contain the directory are cached unchanged.
     */
    private void addPath(String localPath) {
        String dir = assetDir + File.separator;
        if (!TextUtils.isEmpty(assetDir)) {
            int pos = localPath.indexOf(dir);
            if (pos >= 0) {
                localPath = localPath.substring(pos + dir.length());
            }
        }
        loadedPaths.add(localPath);
    }

    /**
     * Returns null for an empty asset path, when enabled and no cached path matches, or when
     * enabled before init; openAsset also gives null when the asset cannot be opened.
     */
    public InputStream openForUrl(String url) {
        String assetPath = toAssetPath(url);
        if (TextUtils.isEmpty(assetPath)) {
            return null;
        }
        if (!enabled) {
            if (TextUtils.isEmpty(assetDir)) {
                return openAsset(assetPath);
            } else {
                return openAsset(assetDir + File.separator + assetPath);
            }
        } else if (loadedPaths != null) {
            for (String path : loadedPaths) {
                // Suffix match: a requested "app/js/app.js" matches cached "js/app.js" and opens
                // "web/js/app.js" when assetDir is "web".
                if (assetPath.endsWith(path)) {
                    if (TextUtils.isEmpty(assetDir)) {
                        return openAsset(path);
                    } else {
                        return openAsset(assetDir + File.separator + path);
                    }
                }
            }
            return null;
        }
        return null;
    }

    public AssetPathLoader init(Context context) {
        this.context = context;
        this.loadedPaths = new CopyOnWriteArraySet<>();
        // Clearing closed allows a fresh scan after release.
        this.closed = false;
        return this;
    }

    public void release() {
        this.closed = true;
        if (loadedPaths != null && loadedPaths.size() > 0) {
            loadedPaths.clear();
        }
    }

    public AssetPathLoader setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public InputStream openAsset(String localPath) {
        try {
            return this.context.getAssets().open(localPath);
        } catch (IOException e) {
            return null;
        }
    }

    public AssetPathLoader setAssetDir(String assetDir) {
        this.assetDir = assetDir;
        return this;
    }

    public AssetPathLoader preload() {
        if (!enabled) {
            return this;
        }
        // Skips the scan when the cache already holds paths. The scan runs off the calling thread
        // and fills the cache gradually, so openForUrl calls made meanwhile may find no match.
        if (this.loadedPaths.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AssetPathLoader.scanAssets(AssetPathLoader.this, getAssetDir(AssetPathLoader.this));
                }
            }).start();
        }
        return this;
    }
}
