package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Distributes tasks for loading and displaying images.
 *
 */
public class ImageLoadEngine {

	public final ImageLoaderBuilder configuration;
	private Executor taskExecutor;
	private Executor taskExecutorForCachedImages;
	private Executor internalTaskExecutor;

	private final Map<Integer, String> loadingUriForViewId = Collections.synchronizedMap(new HashMap<Integer, String>());
	private final Map<String, ReentrantLock> uriLocks = Collections.synchronizedMap(new WeakHashMap<String, ReentrantLock>());

	private final AtomicBoolean paused = new AtomicBoolean(false);
	private final AtomicBoolean stopped = new AtomicBoolean(false);
	private final AtomicBoolean denyNetworkDownloads = new AtomicBoolean(false);

	private final Object pauseLock = new Object();

	public ImageLoadEngine(ImageLoaderBuilder configuration) {
		this.configuration = configuration;

		taskExecutor = configuration.taskExecutor;
		taskExecutorForCachedImages = configuration.taskExecutorForCachedImages;

		internalTaskExecutor = ImageLoaderFactory.createCachedExecutor();
	}

	/** Submits task to execution pool */
	public void submit(final LoadAndDisplayImageTask task) {
		internalTaskExecutor.execute(new Runnable() {
			@Override
			public void run() {
				File image = configuration.diskCache.get(task.getLoadingUri());
				boolean isImageCachedOnDisk = image != null && image.exists();
				checkExecutors();
				if (isImageCachedOnDisk) {
					taskExecutorForCachedImages.execute(task);
				} else {
					taskExecutor.execute(task);
				}
			}
		});
	}

	/** Submits task to execution pool */
	public void submit(final Runnable r) {
		internalTaskExecutor.execute(r);
	}

	/** Submits task to the executor for cached images */
	public void submitCachedTask(PostProcessTask task) {
		checkExecutors();
		taskExecutorForCachedImages.execute(task);
	}

	private void checkExecutors() {
		if (!configuration.customExecutor && ((ExecutorService) taskExecutor).isShutdown()) {
			taskExecutor = createTaskExecutor();
		}
		if (!configuration.customExecutorForCachedImages
				&& ((ExecutorService) taskExecutorForCachedImages).isShutdown()) {
			taskExecutorForCachedImages = createTaskExecutor();
		}
	}

	private Executor createTaskExecutor() {
		return ImageLoaderFactory.createExecutor(configuration.threadPoolSize,
				configuration.threadPriority,
				configuration.tasksProcessingType);
	}

	/** Returns URI of image which is loading at this moment into passed {@link ImageAware} */
	public String getLoadingUriForView(ImageAware imageAware) {
		return loadingUriForViewId.get(imageAware.getId());
	}

	/** Associates <b>uri</b> with the id of <b>imageAware</b>. */
	public void putLoadingUri(ImageAware imageAware, String uri) {
		loadingUriForViewId.put(imageAware.getId(), uri);
	}

	/**
	 * Removes the loading URI recorded for incoming <b>imageAware</b>.
	 *
	 */
	public void cancelDisplayTaskFor(ImageAware imageAware) {
		loadingUriForViewId.remove(imageAware.getId());
	}

	/**
	 * Sets whether the engine is denied to download images from the network.
	 *
	 * @param denyNetworkDownloads pass <b>true</b> - to deny engine to download images from the network; <b>false</b> -
	 *                             to allow engine to download images from network.
	 */
	public void setNetworkDenied(boolean denyNetworkDownloads) {
		this.denyNetworkDownloads.set(denyNetworkDownloads);
	}

	/**
	 * Returns <b>true</b> - if engine is denied to download images from the network; <b>false</b> - if engine is allowed to download images
	 * from network.
	 */
	public boolean isNetworkDenied() {
		return denyNetworkDownloads.get();
	}

	/**
	 * Sets/resets the stopped flag.
	 */
	public void setStopped(boolean stopped) {
		this.stopped.set(stopped);
	}

	/**
	 * Returns the stopped flag (see {@link #setStopped(boolean)}).
	 */
	public boolean isStopped() {
		return stopped.get();
	}


	public void pause() {
		paused.set(true);
	}

	public void resume() {
		paused.set(false);
		synchronized (pauseLock) {
			pauseLock.notifyAll();
		}
	}

	/** Shuts down the non-custom executors and clears internal data. */
	public void stop() {
		if (!configuration.customExecutor) {
			((ExecutorService) taskExecutor).shutdownNow();
		}
		if (!configuration.customExecutorForCachedImages) {
			((ExecutorService) taskExecutorForCachedImages).shutdownNow();
		}

		loadingUriForViewId.clear();
		uriLocks.clear();
	}

	public AtomicBoolean isPaused() {
		return paused;
	}

	public Object getPauseLock() {
		return pauseLock;
	}

	public synchronized ReentrantLock getLockForUri(String uri) {
		ReentrantLock lock = uriLocks.get(uri);
		if (lock == null) {
			lock = new ReentrantLock();
			uriLocks.put(uri, lock);
		}
		return lock;
	}
}
