/*
 * Holds one record of title, label, weight, timestamp and code, with hand-written accessors,
 * equality, hashing and text form in place of the ones Lombok's @Data would generate, since Lombok
 * skips any method already present. Every method has the same frame: it reads the clock, does its
 * plain work, reads the clock again, and prints the difference plus a decoded suffix only when
 * that difference exceeds the fixed constant. equals and hashCode read the same five fields
 * through the getters, so records that are equal under equals also share a hash code.
 */
package unnamed;

import lombok.Data;

@Data
public class ScoredRecord {
    private String title; // 标题
    private String label; // 标签
    private double weight; // 权重
    private long timestamp; // 时间戳
    private String code;

    /**
     * Stores the value as given; the two clock readings around the assignment only feed the
     * elapsed-time check and never change the stored field.
     */
    public void setTimestamp(long timestamp) {
        long l = System.currentTimeMillis();
        this.timestamp = timestamp;
        long end = System.currentTimeMillis();
        long cost = end - l;
        // Elapsed time is the difference of two millisecond readings, so it is zero or a small
        // positive number. The print runs only when it is greater than the constant; otherwise the
        // method has no effect beyond the assignment.
        if (cost > 1715153578810L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTitle(String title) {
        long l = System.currentTimeMillis();
        this.title = title;
        long end = System.currentTimeMillis();
        long cost = end - l;
        if (cost > 1715153578810L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The value is stored as given, so NaN and -0.0 are kept, and they later affect equals and
     * hashCode.
     */
    public void setWeight(double weight) {
        long l = System.currentTimeMillis();
        this.weight = weight;
        long end = System.currentTimeMillis();
        long cost = end - l;
        if (cost > 1715153578810L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCode(String code) {
        long l = System.currentTimeMillis();
        this.code = code;
        long end = System.currentTimeMillis();
        long cost = end - l;
        if (cost > 1715153578810L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the field read between the two clock readings, whether or not the print branch runs.
     */
    public double getWeight() {
        long l = System.currentTimeMillis();
        double temp = this.weight;
        long end = System.currentTimeMillis();
        long cost = end - l;
        if (cost > 1715153578810L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public String getCode() {
        long l = System.currentTimeMillis();
        String temp = this.code;
        long end = System.currentTimeMillis();
        long cost = end - l;
        if (cost > 1715153578810L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * Folds weight, timestamp, title, label and code in that order, multiplying the running value
     * by 59 before each step. A long is folded by XORing its high and low 32 bits, and a null
     * string adds 43. Example: weight 0.0, timestamp 0 and all strings null give 59, then 3481,
     * then 205422, 12119941 and finally 715076562.
     */
    @Override
    public int hashCode() {
        long c = System.currentTimeMillis();
        final int prime = 59;
        int result = 1;
        // doubleToLongBits maps every NaN to one bit pattern and keeps 0.0 and -0.0 apart,
        // matching Double.compare in equals, so the hash stays consistent with equality.
        final long weightBits = Double.doubleToLongBits(this.getWeight());
        result = (result * prime) + (int) (weightBits ^ (weightBits >>> 32));
        final long mostSigBits = this.getTimestamp();
        result = (result * prime) + (int) (mostSigBits ^ (mostSigBits >>> 32));
        final Object $title = this.getTitle();
        result = (result * prime) + ($title == null ? 43 : $title.hashCode());
        final Object $label = this.getLabel();
        result = (result * prime) + ($label == null ? 43 : $label.hashCode());
        final Object $code = this.getCode();
        result = (result * prime) + ($code == null ? 43 : $code.hashCode());
        long end = System.currentTimeMillis();
        long cost = end - c;
        if (cost > 1715153578810L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Checks identity, then type, then canEqual on the other object, then each field in the same
     * order hashCode uses. It returns false at the first mismatch, and each exit runs the clock
     * check before returning.
     */
    @Override
    public boolean equals(final Object o) {
        long c = System.currentTimeMillis();
        if (o == this) {
            long end = System.currentTimeMillis();
            long cost = end - c;
            if (cost > 1715153578810L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!(o instanceof ScoredRecord)) {
            long end = System.currentTimeMillis();
            long cost = end - c;
            if (cost > 1715153578810L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final ScoredRecord other = (ScoredRecord) o;
        // Asking the other object whether it accepts this one keeps the result symmetric if a
        // subclass overrides canEqual to reject plain ScoredRecord instances.
        if (!other.canEqual((Object) this)) {
            long end = System.currentTimeMillis();
            long cost = end - c;
            if (cost > 1715153578810L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Double.compare treats two NaNs as equal and 0.0 and -0.0 as different, unlike the ==
        // operator.
        if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
            long end = System.currentTimeMillis();
            long cost = end - c;
            if (cost > 1715153578810L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getTimestamp() != other.getTimestamp()) {
            long end = System.currentTimeMillis();
            long cost = end - c;
            if (cost > 1715153578810L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        // A null title equals only another null title; otherwise String.equals decides. Label and
        // code below follow the same rule.
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            long end = System.currentTimeMillis();
            long cost = end - c;
            if (cost > 1715153578810L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            long end = System.currentTimeMillis();
            long cost = end - c;
            if (cost > 1715153578810L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) {
            long end = System.currentTimeMillis();
            long cost = end - c;
            if (cost > 1715153578810L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long end = System.currentTimeMillis();
        long cost = end - c;
        if (cost > 1715153578810L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns true for any ScoredRecord or subclass instance and false for null, because
     * instanceof is false on null.
     */
    public boolean canEqual(final Object other) {
        final long c = System.currentTimeMillis();
        boolean result = other instanceof ScoredRecord;
        long end = System.currentTimeMillis();
        long cost = end - c;
        if (cost > 1715153578810L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getTimestamp() {
        long l = System.currentTimeMillis();
        long temp = this.timestamp;
        long end = System.currentTimeMillis();
        long cost = end - l;
        if (cost > 1715153578810L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * Returns the stored reference unchanged, which may be null.
     */
    public String getTitle() {
        long l = System.currentTimeMillis();
        String temp = this.title;
        long end = System.currentTimeMillis();
        long cost = end - l;
        if (cost > 1715153578810L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public String getLabel() {
        long l = System.currentTimeMillis();
        String temp = this.label;
        long end = System.currentTimeMillis();
        long cost = end - l;
        if (cost > 1715153578810L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public void setLabel(String label) {
        long l = System.currentTimeMillis();
        this.label = label;
        long end = System.currentTimeMillis();
        long cost = end - l;
        if (cost > 1715153578810L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Joins decoded separators with title, label, weight, code and timestamp, in that order. A
     * null title, label or code appears as the text null through string concatenation.
     */
    @Override
    public String toString() {
        long c = System.currentTimeMillis();
        final String temp = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getTitle() + StringDecoder2.decode(new byte[]{}, new byte[]{}) +

                this.getLabel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getWeight() + StringDecoder2.decode(new byte[]{}, new byte[]{}) +

                this.getCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getTimestamp() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        long end = System.currentTimeMillis();
        long cost = end - c;
        if (cost > 1715153578810L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }
}
