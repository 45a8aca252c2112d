/*
 * Holds the settings of one ad slot: slot id, tag, source name, type and URL, code id, priority,
 * eCPM, visibility and an active flag. Each getter or setter reads or writes exactly one field,
 * with no validation, so null or any other value is stored as given. Each one also records the
 * clock before and after that step and prints the elapsed milliseconds only when they exceed a
 * fixed threshold. Nothing here depends on the order of calls, and fields keep their defaults
 * until set.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

public class AdSlotInfo {

    public void setSourceUrl(String sourceUrl) {
        // Elapsed wall-clock time is measured around the single assignment; the print branch runs
        // only when it passes the fixed threshold, so in normal runs nothing is printed and the
        // setter behaves as a plain assignment.
        long fp = System.currentTimeMillis();
        this.sourceUrl = sourceUrl;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getSlotId() {
        long fp = System.currentTimeMillis();
        String tag = slotId;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return tag;
    }

    /**
     * Defaults to 0.0 until setEcpm is called, so a slot that was never priced reports zero rather
     * than a missing value.
     */
    private double ecpm;

    /**
     * Boxed Boolean, so it starts as null rather than false; getVisible returns null until
     * setVisible runs, and a caller that unboxes it into a boolean would throw
     * NullPointerException.
     */
    private Boolean visible;

    public Boolean getVisible() {
        long fp = System.currentTimeMillis();
        Boolean vs = visible;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return vs;
    }

    /**
     * Slot state constants: 0 idle, 1 ready, -1 failed; fields of a nested interface are
     * implicitly public, static and final.
     */
    public static interface StatusCodes {
        int STATE_IDLE = 0;
        int STATE_READY = 1;
        int STATE_FAILED = -1;
    }

    private String adTag;
    private String sourceName;

    /**
     * Starts at zero for every new slot.
     */
    private int loadCount = 0;

    /**
     * Primitive int, so an unset priority reads as 0.
     */
    private int priority;

    private String slotId;

    /**
     * Null until setSourceType is called; callers that switch on it must handle null first.
     */
    private AdSourceType sourceType;

    private String sourceUrl;

    private String codeId;

    /**
     * Starts true, so a freshly built slot counts as active until setActive(false) is called.
     */
    private boolean active = true;

    public void setVisible(Boolean visible) {
        long fp = System.currentTimeMillis();
        this.visible = visible;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setEcpm(double ecpm) {
        long fp = System.currentTimeMillis();
        this.ecpm = ecpm;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a primitive boolean, unlike getVisible, so it can never be null.
     */
    public boolean getActive() {
        long fp = System.currentTimeMillis();
        boolean yes = active;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return yes;
    }

    public String getAdTag() {
        long fp = System.currentTimeMillis();
        String result = adTag;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getSourceName() {
        long fp = System.currentTimeMillis();
        String name = sourceName;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return name;
    }

    public AdSourceType getSourceType() {
        long fp = System.currentTimeMillis();
        AdSourceType result = sourceType;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setSourceType(AdSourceType sourceType) {
        long fp = System.currentTimeMillis();
        this.sourceType = sourceType;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setCodeId(String codeId) {
        long fp = System.currentTimeMillis();
        this.codeId = codeId;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setAdTag(String adTag) {
        long fp = System.currentTimeMillis();
        this.adTag = adTag;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getSourceUrl() {
        long fp = System.currentTimeMillis();
        String url = sourceUrl;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return url;
    }

    public String getCodeId() {
        long fp = System.currentTimeMillis();
        String code = codeId;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return code;
    }

    public void setActive(boolean active) {
        long fp = System.currentTimeMillis();
        this.active = active;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns 0 when setPriority was never called.
     */
    public int getPriority() {
        long fp = System.currentTimeMillis();
        int p = priority;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return p;
    }

    /**
     * Returns the stored value unchanged; negative or NaN values pass through because setEcpm does
     * no range check.
     */
    public double getEcpm() {
        long fp = System.currentTimeMillis();
        double e = ecpm;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return e;
    }

    public void setSourceName(String sourceName) {
        long fp = System.currentTimeMillis();
        this.sourceName = sourceName;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setPriority(int priority) {
        long fp = System.currentTimeMillis();
        this.priority = priority;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Overwrites any earlier id; null is accepted and later returned by getSlotId.
     */
    public void setSlotId(String slotId) {
        long fp = System.currentTimeMillis();
        this.slotId = slotId;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153578604L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
