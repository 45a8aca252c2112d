/*
 * A plain mutable record for one ad. It holds texts, app package and name, deep link, request and
 * slot ids, material and image URLs, size, click type, priority and duration. Values go in through
 * setters and come out through getters with no checks, so unset fields read as null or 0.
 */
package unnamed;

public class AdInfo3 {
    /**
     * Starts at 0 until setDuration is called. No unit is fixed here.
     */
    private int duration;
    private String title;
    private String description;
    private String packageName;
    private String deepLink;
    private String reqId;
    private String materialUrl;
    /**
     * Height and width are raw ints passed through unchanged. This class applies no unit and no
     * range to them.
     */
    private int height;
    private int width;
    /**
     * A raw click-type code, stored and returned as given.
     */
    private int clickType;
    private String slotId;
    /**
     * Kept as given. Nothing in this class orders or compares ads by it.
     */
    private int priority;
    private String appName;
    /**
     * The image URL is stored separately from materialUrl. Each has its own setter, so one can be
     * set without the other.
     */
    private String imageUrl;

    /**
     * 广告信息标志位
     */
    public interface AdInfoFlags {
        int ENABLED = 1;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public int getPriority() {
        return priority;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public int getDuration() {
        return duration;
    }

    public String getReqId() {
        return reqId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getAppName() {
        return appName;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getClickType() {
        return clickType;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Setters overwrite the field outright and accept null.
     */
    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getWidth() {
        return width;
    }

    public String getDescription() {
        return description;
    }

}
