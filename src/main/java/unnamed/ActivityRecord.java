/*
 * Holds either an ad or a page builder, depending on which factory made it. Identity follows that
 * split: ad records match only the same ShownAdInfo instance, and page records match by the
 * builder's class name, so the same page opened twice counts as one entry. toString shows the ad
 * position or the class name.
 */
package unnamed;

import java.util.Objects;

/** An entry of AdSourceStack: an ad shown (its ShownAdInfo) or a page opened (its builder, found again by class name). */
public class ActivityRecord {
    public ShownAdInfo adInfo;
    public ActivityRecordBuilder errorInfo;
    public String extra;

    public static class ActivityRecordBuilder {
        public String className;
        public String name;
    }

    public static ActivityRecord build(ActivityRecordBuilder builder) {
        ActivityRecord record = new ActivityRecord();
        record.errorInfo = builder;
        return record;
    }

    public static ActivityRecord from(ShownAdInfo adInfo) {
        // A null ad gives no record at all rather than a record of neither kind.
        if (adInfo == null) {
            return null;
        }
        ActivityRecord record = new ActivityRecord();
        record.adInfo = adInfo;
        return record;
    }

    public boolean isAdRecord() {
        return adInfo != null;
    }

    public boolean isErrorRecord() {
        return errorInfo != null;
    }

    /** The ad controller hands the request's extra data on under this name. */
    public void setExtraData(String extraData) {
        this.extra = extraData;
    }

    public String getExtraData() {
        return extra;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivityRecord)) {
            return false;
        }
        ActivityRecord other = (ActivityRecord) o;
        // If either side is an ad record, both must share the very same ShownAdInfo object, so an
        // ad record never equals a page record.
        if (isAdRecord() || other.isAdRecord()) {
            return adInfo == other.adInfo;
        }
        return Objects.equals(errorInfo.className, other.errorInfo.className);
    }

    @Override
    public int hashCode() {
        // Uses the identity hash for ads and the class-name hash for pages, matching the two
        // branches of equals.
        return isAdRecord() ? System.identityHashCode(adInfo) : Objects.hashCode(errorInfo == null ? null : errorInfo.className);
    }

    @Override
    public String toString() {
        return isAdRecord() ? String.valueOf(adInfo.getAdPosition()) : String.valueOf(errorInfo == null ? null : errorInfo.className);
    }
}
