/*
 * Holds one ad-loading setup: a description, a network name, a unit ID, an AdLoader reference and
 * three flags (preload, fallback, enabled). The constructor is private, so instances come from the
 * nested Builder. Builder.create seeds the description, the with methods fill the builder's own
 * copies and return the same builder for chaining, and build makes a new instance and copies every
 * field across through the static setters. After building, the static setters and
 * appendDescription can still change an instance. Each public method reads the clock before and
 * after its work and prints the elapsed milliseconds only when the gap exceeds a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告配置类，用于存储和管理广告相关的配置信息。
 * 这个类使用了建造者模式来构建实例。
 */
public class LoaderQuery {
    // 广告描述
    private String description;
    // 广告网络名称
    private String networkName;
    // 广告单元ID
    private String adUnitId;
    // 广告加载器实例
    private AdLoader adLoader;
    // 广告是否预加载
    private boolean preload;
    // 是否启用后备广告机制
    private boolean fallbackEnabled;
    // 广告是否启用
    private boolean enabled;

    // 私有构造函数，确保通过建造者模式构建实例
    private LoaderQuery() {
    }

    // 获取广告描述
    public String getDescription() {
        // 记录方法开始时间
        long methodStart = System.currentTimeMillis();
        // 获取方法结果
        String result = description;
        // 计算方法执行时间
        long methodEnd = System.currentTimeMillis();
        // 执行时间超过阈值时打印信息
        if (methodEnd - methodStart > 1715153578763L) {
            // The subtraction is evaluated as a long before the string join, so a gap of 5 ms
            // prints as 5 followed by whatever QuickCipher2.decode returns.
            System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
        }
        // The result may reflect appendDescription: a null description becomes the appended text
        // itself, "A" plus "B" gives "AB", and "A" plus null gives "Anull" by Java string
        // concatenation; if both are null it stays null.
        return result;
    }

    // 将给定文本加在广告描述后面
    public void appendDescription(String additionalInfo) {
        // 记录方法开始时间
        long methodStart = System.currentTimeMillis();

        // 执行方法逻辑
        description = description == null ? additionalInfo : description + additionalInfo;

        // 计算方法执行时间
        long methodEnd = System.currentTimeMillis();
        // 执行时间超过阈值时打印信息
        if (methodEnd - methodStart > 1715153578763L) {
            // The appended description is already stored by this point, so the timing check can
            // only print and never changes the result.
            System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 获取广告网络名称
    public String getNetworkName() {
        // 记录方法开始时间
        long methodStart = System.currentTimeMillis();
        // 获取方法结果
        String result = networkName;
        // 计算方法执行时间
        long methodEnd = System.currentTimeMillis();
        // 执行时间超过阈值时打印信息
        if (methodEnd - methodStart > 1715153578763L) {
            System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
        }
        // This is null until the builder's withNetworkName or setNetworkName supplies a value,
        // because the builder has no default for it.
        return result;
    }

    // 获取广告单元ID
    public String getAdUnitId() {
        // 记录方法开始时间
        long methodStart = System.currentTimeMillis();
        // 获取方法结果
        String result = adUnitId;
        // 计算方法执行时间
        long methodEnd = System.currentTimeMillis();
        // 执行时间超过阈值时打印信息
        if (methodEnd - methodStart > 1715153578763L) {
            System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
        }
        // The ID is returned exactly as stored; nothing in this class trims or checks it, so an
        // empty or null ID passes through unchanged.
        return result;
    }

    // 获取广告加载器实例
    public AdLoader getAdLoader() {
        // 记录方法开始时间
        long methodStart = System.currentTimeMillis();
        // 获取方法结果
        AdLoader result = adLoader;
        // 计算方法执行时间
        long methodEnd = System.currentTimeMillis();
        // 执行时间超过阈值时打印信息
        if (methodEnd - methodStart > 1715153578763L) {
            System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
        }
        // The AdLoader is returned by reference: it is the object the builder was given, and any
        // other LoaderQuery built from that builder holds the same one.
        return result;
    }

    // 获取广告是否预加载的状态
    public boolean isPreload() {
        // 记录方法开始时间
        long methodStart = System.currentTimeMillis();
        // 获取方法结果
        boolean result = preload;
        // 计算方法执行时间
        long methodEnd = System.currentTimeMillis();
        // 执行时间超过阈值时打印信息
        if (methodEnd - methodStart > 1715153578763L) {
            System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
        }
        // Booleans default to false both in the builder and here, so an instance built without
        // withPreload reports false.
        return result;
    }

    // 获取后备广告机制是否启用的状态
    public boolean isFallbackEnabled() {
        // 记录方法开始时间
        long methodStart = System.currentTimeMillis();
        // 获取方法结果
        boolean result = fallbackEnabled;
        // 计算方法执行时间
        long methodEnd = System.currentTimeMillis();
        // 执行时间超过阈值时打印信息
        if (methodEnd - methodStart > 1715153578763L) {
            System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
        }
        // Only the builder, through build, or the static setter writes this flag; no instance
        // method changes it.
        return result;
    }

    // 获取广告是否启用的状态
    public boolean isEnabled() {
        // 记录方法开始时间
        long methodStart = System.currentTimeMillis();
        // 获取方法结果
        boolean result = enabled;
        // 计算方法执行时间
        long methodEnd = System.currentTimeMillis();
        // 执行时间超过阈值时打印信息
        if (methodEnd - methodStart > 1715153578763L) {
            System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
        }
        // The three flags are independent; nothing here ties enabled to preload or fallback, so
        // any combination of them can be built.
        return result;
    }

    // 设置广告描述的方法，返回广告描述字符串
    public static String setDescription(LoaderQuery config, String description) {
        // 记录方法开始时间
        long methodStart = System.currentTimeMillis();
        // 设置广告描述
        config.description = description;
        // 计算方法执行时间
        long methodEnd = System.currentTimeMillis();
        // 执行时间超过阈值时打印信息
        if (methodEnd - methodStart > 1715153578763L) {
            // Unlike appendDescription, this replaces the text outright, null included; a null
            // config throws NullPointerException at the assignment, before the second clock
            // reading.
            System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
        }
        // 返回广告描述字符串
        return description;
    }

    // 设置广告网络名称的方法，返回广告网络名称字符串
    public static String setNetworkName(LoaderQuery config, String networkName) {
        // 记录方法开始时间
        long methodStart = System.currentTimeMillis();
        // 设置广告网络名称
        config.networkName = networkName;
        // 计算方法执行时间
        long methodEnd = System.currentTimeMillis();
        // 执行时间超过阈值时打印信息
        if (methodEnd - methodStart > 1715153578763L) {
            // The return value is the argument passed in, not the config, so these static setters
            // cannot be chained; build discards what they return.
            System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
        }
        // 返回广告网络名称字符串
        return networkName;
    }

    // 设置广告单元ID的方法，返回广告单元ID字符串
    public static String setAdUnitId(LoaderQuery config, String adUnitId) {
        // 记录方法开始时间
        long methodStart = System.currentTimeMillis();
        // 设置广告单元ID
        config.adUnitId = adUnitId;
        // 计算方法执行时间
        long methodEnd = System.currentTimeMillis();
        // 执行时间超过阈值时打印信息
        if (methodEnd - methodStart > 1715153578763L) {
            // This static method can write another instance's private field because it belongs to
            // the same class; no check is made on the value.
            System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
        }
        // 返回广告单元ID字符串
        return adUnitId;
    }

    // 设置广告加载器的方法，返回广告加载器实例
    public static AdLoader setAdLoader(LoaderQuery config, AdLoader adLoader) {
        // 记录方法开始时间
        long methodStart = System.currentTimeMillis();
        // 设置广告加载器
        config.adLoader = adLoader;
        // 计算方法执行时间
        long methodEnd = System.currentTimeMillis();
        // 执行时间超过阈值时打印信息
        if (methodEnd - methodStart > 1715153578763L) {
            // Only the reference is stored; the AdLoader itself is neither copied nor called.
            System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
        }
        // 返回广告加载器实例
        return adLoader;
    }

    // 设置广告预加载的方法，返回广告预加载状态
    public static boolean setPreload(LoaderQuery config, boolean preload) {
        // 记录方法开始时间
        long methodStart = System.currentTimeMillis();
        // 设置广告预加载状态
        config.preload = preload;
        // 计算方法执行时间
        long methodEnd = System.currentTimeMillis();
        // 执行时间超过阈值时打印信息
        if (methodEnd - methodStart > 1715153578763L) {
            // For example, setPreload(config, true) makes config.isPreload() return true and
            // itself returns true.
            System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
        }
        // 返回广告预加载状态
        return preload;
    }

    // 设置后备广告机制是否启用的方法，返回后备广告机制状态
    public static boolean setFallbackEnabled(LoaderQuery config, boolean fallbackEnabled) {
        // 记录方法开始时间
        long methodStart = System.currentTimeMillis();
        // 设置后备广告机制状态
        config.fallbackEnabled = fallbackEnabled;
        // 计算方法执行时间
        long methodEnd = System.currentTimeMillis();
        // 执行时间超过阈值时打印信息
        if (methodEnd - methodStart > 1715153578763L) {
            System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
        }
        // 返回后备广告机制状态
        return fallbackEnabled;
    }

    // 设置广告是否启用的方法，返回广告启用状态
    public static boolean setEnabled(LoaderQuery config, boolean enabled) {
        // 记录方法开始时间
        long methodStart = System.currentTimeMillis();
        // 设置广告启用状态
        config.enabled = enabled;
        // 计算方法执行时间
        long methodEnd = System.currentTimeMillis();
        // 执行时间超过阈值时打印信息
        if (methodEnd - methodStart > 1715153578763L) {
            // Calling a setter on an instance that a caller already holds changes what that caller
            // sees, since build hands out the object itself rather than a copy.
            System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
        }
        // 返回广告启用状态
        return enabled;
    }

    // 建造者模式的建造者内部类，用于构建LoaderQuery实例
    public static final class Builder {
        // 广告描述
        private String description;
        // 广告网络名称
        private String networkName;
        // 广告单元ID
        private String adUnitId;
        // 广告加载器实例
        private AdLoader adLoader;
        // 广告是否预加载
        private boolean preload;
        // 是否启用后备广告机制
        private boolean fallbackEnabled;
        // 广告是否启用
        private boolean enabled;

        // 私有构造函数，只能通过create方法创建Builder实例
        private Builder(String description) {
            // Only the description is seeded here; the other builder fields start as null or false
            // until a with method sets them.
            this.description = description;
        }

        // 创建Builder实例的方法，需要传入广告描述
        public static Builder create(String description) {
            // 记录方法开始时间
            long methodStart = System.currentTimeMillis();
            // 创建Builder实例
            Builder builder = new Builder(description);
            // 计算方法执行时间
            long methodEnd = System.currentTimeMillis();
            // 执行时间超过阈值时打印信息
            if (methodEnd - methodStart > 1715153578763L) {
                System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
            }
            // Each call yields a fresh builder; a null description is accepted and stays null
            // unless withDescription replaces it.
            return builder;
        }

        // 设置广告描述的方法，返回Builder实例
        public Builder withDescription(String description) {
            // 记录方法开始时间
            long methodStart = System.currentTimeMillis();
            // 设置广告描述
            this.description = description;
            // 计算方法执行时间
            long methodEnd = System.currentTimeMillis();
            // 执行时间超过阈值时打印信息
            if (methodEnd - methodStart > 1715153578763L) {
                System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
            }
            // Returning this lets calls chain; create("a").withDescription("b") leaves "b" in the
            // builder, because the later write wins.
            return this;
        }

        // 设置广告网络名称的方法，返回Builder实例
        public Builder withNetworkName(String networkName) {
            // 记录方法开始时间
            long methodStart = System.currentTimeMillis();
            // 设置广告网络名称
            this.networkName = networkName;
            // 计算方法执行时间
            long methodEnd = System.currentTimeMillis();
            // 执行时间超过阈值时打印信息
            if (methodEnd - methodStart > 1715153578763L) {
                System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
            }
            // As with every with method, calling it twice keeps only the last value.
            return this;
        }

        // 设置广告单元ID的方法，返回Builder实例
        public Builder withAdUnitId(String adUnitId) {
            // 记录方法开始时间
            long methodStart = System.currentTimeMillis();
            // 设置广告单元ID
            this.adUnitId = adUnitId;
            // 计算方法执行时间
            long methodEnd = System.currentTimeMillis();
            // 执行时间超过阈值时打印信息
            if (methodEnd - methodStart > 1715153578763L) {
                System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        // 设置广告加载器的方法，返回Builder实例
        public Builder withAdLoader(AdLoader adLoader) {
            // 记录方法开始时间
            long methodStart = System.currentTimeMillis();
            // 设置广告加载器
            this.adLoader = adLoader;
            // 计算方法执行时间
            long methodEnd = System.currentTimeMillis();
            // 执行时间超过阈值时打印信息
            if (methodEnd - methodStart > 1715153578763L) {
                System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
            }
            // There is no null check, so a null loader is stored and later built into the config
            // as null.
            return this;
        }

        // 设置广告预加载的方法，返回Builder实例
        public Builder withPreload(boolean preload) {
            // 记录方法开始时间
            long methodStart = System.currentTimeMillis();
            // 设置广告预加载状态
            this.preload = preload;
            // 计算方法执行时间
            long methodEnd = System.currentTimeMillis();
            // 执行时间超过阈值时打印信息
            if (methodEnd - methodStart > 1715153578763L) {
                System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        // 设置后备广告机制是否启用的方法，返回Builder实例
        public Builder withFallbackEnabled(boolean fallbackEnabled) {
            // 记录方法开始时间
            long methodStart = System.currentTimeMillis();
            // 设置后备广告机制状态
            this.fallbackEnabled = fallbackEnabled;
            // 计算方法执行时间
            long methodEnd = System.currentTimeMillis();
            // 执行时间超过阈值时打印信息
            if (methodEnd - methodStart > 1715153578763L) {
                System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        // 设置广告是否启用的方法，返回Builder实例
        public Builder withEnabled(boolean enabled) {
            // 记录方法开始时间
            long methodStart = System.currentTimeMillis();
            // 设置广告启用状态
            this.enabled = enabled;
            // 计算方法执行时间
            long methodEnd = System.currentTimeMillis();
            // 执行时间超过阈值时打印信息
            if (methodEnd - methodStart > 1715153578763L) {
                System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
            }
            // Every with method mutates this one builder, so a builder shared between callers
            // carries each caller's settings into the other's builds.
            return this;
        }

        // 构建LoaderQuery实例的方法
        public LoaderQuery build() {
            // 记录方法开始时间
            long methodStart = System.currentTimeMillis();
            // 创建LoaderQuery实例
            LoaderQuery config = new LoaderQuery();
            // 设置AdConfig8实例的属性
            LoaderQuery.setDescription(config, this.description);
            // Each static setter writes a separate field, so the order of these calls does not
            // matter, and their returned values are ignored.
            LoaderQuery.setNetworkName(config, this.networkName);
            LoaderQuery.setAdUnitId(config, this.adUnitId);
            LoaderQuery.setAdLoader(config, this.adLoader);
            LoaderQuery.setPreload(config, this.preload);
            LoaderQuery.setFallbackEnabled(config, this.fallbackEnabled);
            // The builder is not reset after copying, so calling build again yields a second,
            // independent LoaderQuery with the same values and the same AdLoader reference.
            LoaderQuery.setEnabled(config, this.enabled);
            // 计算方法执行时间
            long methodEnd = System.currentTimeMillis();
            // 执行时间超过阈值时打印信息
            if (methodEnd - methodStart > 1715153578763L) {
                System.out.println(methodEnd - methodStart + QuickCipher2.decode(new byte[]{}, new byte[]{}));
            }
            // 返回AdConfig8实例
            return config;
        }
    }
}
