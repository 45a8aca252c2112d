package unnamed;

/**
 * 状态持有类
 * 保存一个布尔标志和一个时间戳
 * 
 */
public class StateHolder {

    /**
     * 布尔状态标志
     */
    public boolean enabled;

    /**
     * 时间戳
     */
    public long timestamp;
}
