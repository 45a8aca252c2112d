/*
 * Builds the default parts an image loader is assembled from: a bitmap memory cache sized from the
 * device heap, a disk cache with or without limits, fixed or unbounded thread pools, and the
 * downloader, file-name generator, displayer and cache strategy. The private helpers read the
 * platform version, the large-heap flag and the memory class, so cache sizing follows the device.
 * Both executors get their threads from NamedThreadFactory, which numbers pools and threads. Apart
 * from that factory's static pool counter the methods keep no state, so calls can come in any
 * order.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.assist.deque.LIFOLinkedBlockingDeque;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 用于图像加载器的工厂类
 * 提供各种缓存、存储、解码器等组件的静态方法。
 */
public class ImageLoaderFactory {

    /**
     * 获取大堆模式下的内存等级
     * 只有在 API 11 及以上才可用
     *
     * @param manager 活动管理器
     * @return 返回大堆模式下的内存等级（单位：MB）
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static int getLargeHeapSize(ActivityManager manager) {
        // Only reached after isHoneycombOrLater passes, because getLargeMemoryClass needs API 11;
        // like getMemoryClass, it is in megabytes.
        return manager.getLargeMemoryClass();
    }

    /**
     * 获取图像缓存目录，如果不存在则创建；创建失败时返回上级缓存目录
     *
     * @param context 上下文，用于访问应用目录
     * @return 返回图像缓存目录
     */
    private static File getDiskCacheDir(Context context) {
        File cacheDir = StorageDirs.getCacheDir(context, false);
        File target = new File(cacheDir, "uil-images");
        // If the subfolder neither exists nor can be created, the parent cache directory is
        // returned instead, so a failed mkdir does not stop the disk cache from being built.
        return target.exists() || target.mkdir() ? target : cacheDir;
    }

    /**
     * 根据参数创建内存缓存
     * 如果传入的内存缓存大小为0，则根据设备的内存大小计算默认的缓存大小
     *
     * @param context       上下文
     * @param memoryCacheSize 内存缓存大小
     * @return 返回创建的内存缓存
     */
    public static ImageCache createMemoryCache(Context context, int memoryCacheSize) {
        // Zero means size from the device: one eighth of the per-app heap, e.g. a memory class of
        // 64 gives 1024*1024*64/8 = 8388608 bytes; any other value, negative included, goes to the
        // cache unchanged.
        if (memoryCacheSize == 0) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            int memoryClass = am.getMemoryClass();
            // When the manifest declares largeHeap, the larger memory class replaces the normal
            // one, so the cache grows with it.
            if (isHoneycombOrLater() && isLargeHeapEnabled(context)) {
                memoryClass = getLargeHeapSize(am);
            }
            memoryCacheSize = 1024 * 1024 * memoryClass / 8;
        }
        return new BitmapLruCache3(memoryCacheSize);
    }

    /**
     * 创建一个不限大小的缓存线程池
     *
     * @return 返回创建的线程池
     */
    public static Executor createCachedExecutor() {
        // Threads are created on demand with no upper bound, are reused while idle, and run at
        // normal priority.
        ThreadFactory threadFactory = createThreadFactory(Thread.NORM_PRIORITY, "");
        return Executors.newCachedThreadPool(threadFactory);
    }

    /**
     * 创建一个磁盘缓存
     *
     * @param context         上下文
     * @param fileNameGenerator 文件名生成器
     * @param diskSize        最大缓存大小
     * @param diskFileCount   最大缓存文件数量
     * @return 返回创建的磁盘缓存
     */
    public static DiskCache createDiskCache(Context context, Generator fileNameGenerator, long diskSize, int diskFileCount) {
        File reserveCacheDir = getDiskCacheDir(context);
        // A positive size or file-count limit selects the limited cache; when both are zero or
        // negative, this goes straight to the unlimited store.
        if (diskSize > 0 || diskFileCount > 0) {
            File individualCacheDir = StorageDirs.getLimitedCacheDir(context);
            try {
                return new LimitedDiskCache(individualCacheDir, reserveCacheDir, fileNameGenerator, diskSize, diskFileCount);
            } catch (IOException e) {
                // A construction failure is only logged. Control then falls through to the
                // unlimited store, so a caller that asked for limits can still get an unbounded
                // cache.
                Logger3.logError(e);
            }
        }

        File individualCacheDir = StorageDirs.getDefaultCacheDir(context);
        return new FileStore(individualCacheDir, reserveCacheDir, fileNameGenerator);
    }

    /**
     * 创建文件名生成器
     *
     * @return 返回创建的文件名生成器
     */
    public static Generator createFileNameGenerator() {
        return new FileNameGenerator();
    }

    /**
     * 检查是否为 Honeycomb 或更高版本
     *
     * @return 是否为 Honeycomb 或更高版本
     */
    private static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * 创建一个默认的解码器
     *
     * @return 返回创建的默认解码器
     */
    public static ImageLoadCallback createDefaultDecoder() {
        return new BitmapDisplayer();
    }

    /**
     * 创建一个默认的图片下载器
     *
     * @param context 上下文
     * @return 返回创建的图片下载器
     */
    public static ImageDownloader createDownloader(Context context) {
        return new BaseImageDownloader(context);
    }

    /**
     * 创建执行器
     *
     * @param threadPoolSize 线程池大小
     * @param threadPriority 线程优先级
     * @param tasksProcessingType 任务处理类型
     * @return 返回创建的执行器
     */
    public static Executor createExecutor(int threadPoolSize, int threadPriority, QueueProcessingType tasksProcessingType) {
        // LIFO runs the most recently queued task first; any other type keeps submission order.
        // Either queue is unbounded, so tasks are not rejected for capacity and the pool never
        // grows past its core size.
        boolean lifo = tasksProcessingType == QueueProcessingType.LIFO;
        BlockingQueue<Runnable> taskQueue = lifo ? new LIFOLinkedBlockingDeque<Runnable>() : new LinkedBlockingQueue<Runnable>();
        ThreadFactory threadFactory = createThreadFactory(threadPriority, "");
        // Core and maximum sizes are equal, so the pool holds exactly threadPoolSize threads and
        // the zero keep-alive has no effect; a size below 1 makes the constructor throw
        // IllegalArgumentException.
        return new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0L, TimeUnit.MILLISECONDS, taskQueue, threadFactory);
    }

    /**
     * 创建内存缓存策略
     *
     * @param strictlyEnabled 是否启用严格缓存
     * @return 返回创建的缓存策略
     */
    public static BitmapLoader createMemoryCacheStrategy(boolean strictlyEnabled) {
        return new LruCacheStrategy(strictlyEnabled);
    }

    /**
     * 检查是否启用了大堆内存
     *
     * @param appContext 应用上下文
     * @return 是否启用了大堆内存
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static boolean isLargeHeapEnabled(Context appContext) {
        // True only when the largeHeap bit is set in the application flags.
        return (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
    }

    /**
     * 创建线程工厂
     *
     * @param threadPriority   线程优先级
     * @param threadNamePrefix 线程名前缀
     * @return 返回创建的线程工厂
     */
    private static ThreadFactory createThreadFactory(int threadPriority, final String threadNamePrefix) {
        // Both callers pass an empty prefix, so names read as pool number, "-thread-", thread
        // number. The pool counter is static and shared by all factories, so the second factory
        // created names its third thread "2-thread-3".
        return new NamedThreadFactory(threadPriority, threadNamePrefix);
    }

    /**
     * 自定义线程工厂
     * 该类用于为线程池创建新线程，并给每个线程分配一个唯一的名字和优先级。
     */
    public static class NamedThreadFactory implements ThreadFactory {

        // 原子类型变量，用于为线程池分配一个唯一的编号
        private static final AtomicInteger poolNumber = new AtomicInteger(1);

        // 原子类型变量，用于为线程池中的每个线程分配唯一的编号
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        // 线程的优先级
        private final int priority;

        // 当前线程组引用
        private final ThreadGroup threadGroup;

        // 线程名称的前缀，包括线程池编号
        private final String namePrefix;

        /**
         * 构造方法，初始化线程优先级和名称前缀
         *
         * @param threadPriority   线程的优先级
         * @param threadNamePrefix 线程名称的前缀
         */
        public NamedThreadFactory(int threadPriority, String threadNamePrefix) {
            // 初始化线程优先级
            this.priority = threadPriority;

            // 获取当前线程的线程组
            threadGroup = Thread.currentThread().getThreadGroup();

            // 设置线程名称前缀，包括线程池编号
            namePrefix = threadNamePrefix +
                    poolNumber.getAndIncrement() +  // 获取并自增线程池编号
                    "-thread-";  // 线程前缀部分
        }

        /**
         * 创建新线程并返回
         *
         * @param r 要执行的任务
         * @return 新创建的线程
         */
        @Override
        public Thread newThread(Runnable r) {
            // 创建新线程并设置线程组、任务、名称和堆栈大小
            Thread thread = new Thread(threadGroup, r,
                    namePrefix + threadNumber.getAndIncrement(),  // 线程名称包括线程编号
                    0);  // 默认的堆栈大小

            // 确保线程不是守护线程
            if (thread.isDaemon()) {
                // A new thread inherits daemon status from whichever thread calls newThread, so
                // this reset keeps pool threads non-daemon whoever the caller is; the priority set
                // next must lie between 1 and 10, or setPriority throws.
                thread.setDaemon(false);
            }

            // 设置线程的优先级
            thread.setPriority(priority);

            // 返回创建的线程
            return thread;
        }
    }
}
