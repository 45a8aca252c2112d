/*
 * Plain holder of one shown ad's details, filled through its setters and read through its getters.
 * Three extra getters return sourceType, tag and sourceName under other names, so both names read
 * the same stored value.
 */
package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

/**
 * What the app learns of a shown ad (AdComponent.createView): its network, kind, price and position;
 * kept by RecentItemStore as JSON and reported by AdRequestManager2.
 */
public class ShownAdInfo {

    /**
     * Every field stays null (or 0 for priority) until its setter runs, because the class has only
     * the default constructor.
     */
    private String appName;
    private String title;
    private String sourceName;
    private String networkName;
    private AInfoAdSourceType sourceType;
    /**
     * Boxed, so it is null until a price is set, and a caller that unboxes it must check for null
     * first.
     */
    private Double ecpm;
    private int priority;
    private String ownerId;
    private String tag;
    private String category;
    private String code;
    /**
     * Separate from tag: getAdPosition does not read this field.
     */
    private String positionId;
    private String sourceId;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public AInfoAdSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(AInfoAdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public Double getEcpm() {
        return ecpm;
    }

    public void setEcpm(Double ecpm) {
        this.ecpm = ecpm;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /** The kind of the ad. */
    public AInfoAdSourceType getType() {
        // Same value as getSourceType, so setSourceType changes both.
        return sourceType;
    }

    /** The position (tag) the ad was shown in. */
    public String getAdPosition() {
        // Reads the tag field, so setTag is what sets the position returned here.
        return tag;
    }

    /** The network the ad came from. */
    public String getAdSource() {
        // Reads sourceName, not networkName; the two fields are set independently.
        return sourceName;
    }
}
