/*
 * Opens files packed in the Android app's assets, either straight from an optional root directory
 * or, when preload is enabled, by matching each request against a set of asset paths that a
 * background scan collects. A caller takes the shared instance from getInstance and must call init
 * with a Context before preload or any open call, because init supplies the Context and creates
 * the path set. setRootDir and setPreloadEnabled are meant to run before preload, since the scan
 * and the path trimming both read rootDir. release sets a flag that stops a running scan and
 * empties the set, and init clears the flag again.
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

public class AssetLoader {
    private Context context;
    /**
     * Asset-relative directory with no trailing separator; empty means the assets root. Every
     * stored path is kept relative to it.
     */
    private String rootDir = "";
    /**
     * Read by the scan thread on every loop pass, so setting it from release ends the scan early.
     */
    private boolean released = false;

    private boolean preloadEnabled = false;
    /**
     * Created in init; holds file paths relative to rootDir and keeps them in insertion order, so
     * a lookup can iterate while the scan thread is still adding entries.
     */
    private CopyOnWriteArraySet<String> assetPaths;

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * object.
     */
    private static volatile AssetLoader instance;

    /**
     * Walks the asset tree breadth-first from parent, treating any entry that lists no children as
     * a file. Example with rootDir "web": "web/css" has children and is queued, then
     * "web/css/a.css" has none and is stored as "css/a.css". An IOException ends the walk quietly
     * and keeps the paths found so far.
     */
    private AssetLoader scanAssets(String parent) {

        try {

            LinkedList<String> dirs = new LinkedList<String>();
            String[] fileNames = context.getAssets().list(parent);
            String filePath;
            for (String fileName : fileNames) {
                filePath = parent + File.separator + fileName;
                String[] childFileNames = context.getAssets().list(filePath);
                if (childFileNames.length == 0) {
                    addAssetPath(filePath);
                } else {
                    dirs.add(filePath);
                }
            }

            String currentDir;
            // Queued directories are taken in FIFO order; a set release flag stops the walk even
            // with work left.
            while (!dirs.isEmpty() && !released) {
                currentDir = dirs.removeFirst();
                fileNames = context.getAssets().list(currentDir);
                // A directory that lists nothing here is stored as a path of its own.
                if (fileNames.length == 0) {
                    addAssetPath(currentDir);
                    continue;
                }
                for (String fileName : fileNames) {
                    AssetManager assets = context.getAssets();
                    filePath = currentDir + File.separator + fileName;
                    String[] childFileNames = assets.list(filePath);
                    if (childFileNames.length == 0) {
                        addAssetPath(filePath);
                    } else {
                        dirs.add(filePath);
                    }
                }
            }

        } catch (IOException e) {
        }

        return this;

    }

    private String toAssetPath(String uri) {
        String errDefault = "";
        try {
            URL url = new URL(uri);
            errDefault = url.getPath();
            if (errDefault.startsWith("/")) {
                if (errDefault.length() == 1) {
                    return errDefault;
                }
                errDefault = errDefault.substring(1);
            }
            return errDefault;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return errDefault;
    }

    public static AssetLoader scanDirectory(AssetLoader assetLoader, String directory){
        return assetLoader.scanAssets(directory);
    }
    public static String getRootDir(AssetLoader assetLoader){
        return assetLoader.rootDir;
    }


    public static AssetLoader getInstance() {
        if (instance == null) {
            synchronized (AssetLoader.class) {
                if (instance == null) {
                    instance = new AssetLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Cuts everything up to and including the first occurrence of rootDir plus a separator,
     * wherever it appears, so the stored path is relative to the root.
     */
    private void addAssetPath(String assetPath) {
        String rootTrim = rootDir + File.separator;
        if (!TextUtils.isEmpty(rootDir)) {
            int startIndex = assetPath.indexOf(rootTrim);
            if (startIndex >= 0) {
                assetPath = assetPath.substring(startIndex + rootTrim.length());
            }
        }
        assetPaths.add(assetPath);
    }

    /**
     * Returns null for an unparseable URI, for a match that is not found, and for an asset that
     * cannot be opened.
     */
    public InputStream openAsset(String uri) {
        String assetUri = toAssetPath(uri);
        if (TextUtils.isEmpty(assetUri))
            return null;
        // Without preload the path is opened directly under rootDir and the scanned set plays no
        // part.
        if (!preloadEnabled) {
            if (TextUtils.isEmpty(rootDir))
                return openStream(assetUri);
            else
                return openStream(rootDir + File.separator + assetUri);
        }
        if (assetPaths != null) {
            for (String assetPath : assetPaths) {
                // The first stored path that is a suffix of the request wins. For example
                // "app/css/a.css" matches "css/a.css" and opens "web/css/a.css". Until the scan
                // has reached a file, requests for it return null.
                if (assetUri.endsWith(assetPath)) {
                    if (TextUtils.isEmpty(rootDir))
                        return openStream(assetPath);
                    else
                        return openStream(rootDir + File.separator + assetPath);
                }
            }
            return null;
        }
        return null;
    }

    public AssetLoader init(Context context) {
        this.context = context;
        assetPaths = new CopyOnWriteArraySet<String>();
        released = false;
        return this;
    }

    public void release() {
        released = true;
        if (assetPaths != null && assetPaths.size() > 0){
            assetPaths.clear();
        }
    }

    public AssetLoader setPreloadEnabled(boolean flag) {
        preloadEnabled = flag;
        return this;
    }

    /**
     * The caller owns the returned stream and must close it; a missing asset gives null, not an
     * exception.
     */
    public InputStream openStream(String assetName) {
        try {
            return context.getAssets().open(assetName);
        } catch (IOException e) {
            return null;
        }
    }

    public AssetLoader setRootDir(String rootDir) {
        this.rootDir = rootDir;
        return this;
    }

    /**
     * Starts a scan only when preload is enabled and the set is still empty, so calling it again
     * after a scan does not rescan. It returns at once while the scan runs on its own thread.
     */
    public AssetLoader preload() {
        if (!preloadEnabled)
            return this;
        if (assetPaths.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AssetLoader.scanDirectory(AssetLoader.this,AssetLoader.getRootDir(AssetLoader.this));
                }
            }).start();
        }
        return this;

    }
}
