/*
 * Supplies one shared Singleton through a nested holder: the JVM creates the instance when Holder
 * is first initialized, and class initialization is thread-safe, so getInstance always returns the
 * same object without locking.
 */
package unnamed;

/**
 * 单例实现类
 * 继承 SingletonBase 并使用静态内部类实现单例模式
 */
public class Singleton extends SingletonBase {
    /**
     * 静态内部类，用于延迟加载单例实例
     */
    public static class Holder {
        private static final Singleton instance = new Singleton();

        private Holder() {}

        public static Singleton get() {
            return instance;
        }
    }
    
    /**
     * 私有构造函数，防止外部实例化
     */
    private Singleton() {
        super();  
    }
    
    /**
     * 获取单例实例
     * @return Singleton 唯一实例
     */
    public static Singleton getInstance() {
        return Holder.get();
    }
}
