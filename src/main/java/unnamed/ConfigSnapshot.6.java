package unnamed;

import android.os.SystemClock;
import java.util.Map;

public class ConfigSnapshot extends AbstractAppInfo {
  public static final String DECODED_LABEL = StringDecoder2.decode(new byte[]{} ,new byte[]{});

  public static final int LEVEL_CODE_TWO_ALT = 2;

  public static final int CLASS_FOUR = 4;

  public static final int LEVEL_CODE_THREE = 3;

  public static final int LEVEL_ONE = 1;
  private String adNameValue;
  private String address;
  private String descriptionText;
  private String key;
  private String iconName;
  private String abstractText;
  private String adPosKey;
  private String posTypeValue;
  private String browserAgent;
  private String content2;
  private String alias;
  private String configKeyValue;
  private String hint;
  private String cacheTagValue;
  private String code3;
  private String accentColor;
  private String comment;
  private boolean active4;
  private Long expiresAt;
  private long endTime;
  private long byteCount;
  private long offset2 = -1;
  private double amount;
  private double defaultPriceA = -1;

  private double defaultPriceB = -1;
  private double averageScore = -1;
  private int counter = 0;
  private int index = -1;
  private int retryCount;
  private int depth;
  private int offset;
  private int bucketIndex;
  private int groupIndex;
  private int attemptCount2;
  private String detail;
  private int nestLevel;
  private String kind;
  private Double ecpmValue;
  private double ratio2;
  private boolean isLocked;
  private int defaultIndexB = -1;
  private long endTime2;
  private boolean ready = AdConfigManager.isFeatureEnabled();

  public String getOwnerName() {
    long t0 = System.currentTimeMillis();
    String result = address;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public void setActive(boolean active) {
    long t0 = System.currentTimeMillis();
    this.active4 = active;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  public void setAlias(String alias) {
    long t0 = System.currentTimeMillis();
    this.alias = alias;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  // Time from expiresAt to endTime2, never negative; 0 when either is unset
  public long getRemainingTime2() {
    long t0 = System.currentTimeMillis();
    if (expiresAt != null && expiresAt > 0 && endTime2 > 0) {
      long time = Math.max(0, endTime2 - expiresAt);
      LogUtils.logDebug(null, StringDecoder2.decode(new byte[]{} ,new byte[]{})
          + expiresAt + StringDecoder2.decode(new byte[]{} ,new byte[]{})
          + endTime2 + StringDecoder2.decode(new byte[]{} ,new byte[]{}) + time + StringDecoder2.decode(new byte[]{} ,new byte[]{})
      );
      long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
      return time;
    }
    long t11 = System.currentTimeMillis();
long elapsed =t11 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return 0L;
  }

  public void setStartedAt2(long startedAt2) {
    long t0 = System.currentTimeMillis();
    this.endTime = startedAt2;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  public void setRetryCount(int retryCount) {
    long t0 = System.currentTimeMillis();
    this.retryCount = retryCount;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578790L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  public void setDepth(int nestLevel) {
    long t0 = System.currentTimeMillis();
    this.nestLevel = nestLevel;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578790L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  public String getContent2() {
    long t0 = System.currentTimeMillis();
    String result = content2;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public long getElapsedUptime() {
    long t0 = System.currentTimeMillis();
    if (endTime2 <= 0) {
      long t11 = System.currentTimeMillis();
long elapsed =t11 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
      return 0L;
    }
    long result = Math.max(0, SystemClock.uptimeMillis() - endTime2);
    long t2 = System.currentTimeMillis();
long elapsed =t2 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public String getReference() {
    long t0 = System.currentTimeMillis();
    String result = accentColor;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public String getSerialized() {
    long t0 = System.currentTimeMillis();
    String result = descriptionText;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public String getRegion() {
    long t0 = System.currentTimeMillis();
    String result = this.key;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public Double getWeight() {
    long t0 = System.currentTimeMillis();
    Double result = ecpmValue;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public void setTitle2(String title) {
    long t0 = System.currentTimeMillis();
    posTypeValue = title;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578790L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  public void setAttempts(int attempts) {
    long t0 = System.currentTimeMillis();
    this.counter = attempts;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  public void setIndex2(int index) {
    long t0 = System.currentTimeMillis();
    this.index = index;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  public boolean isReady() {
    long t0 = System.currentTimeMillis();
    boolean result = ready;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public String getPayload2() {
    long t0 = System.currentTimeMillis();
    String result = adPosKey;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578788L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public double getScore2() {
    long t0 = System.currentTimeMillis();
    double result = defaultPriceB;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578788L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public String getTitle3() {
    long t0 = System.currentTimeMillis();
    String result = posTypeValue;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public String getCode2() {
    long t0 = System.currentTimeMillis();
    String result = code3;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public void setLevel(int attemptCount2) {
    long t0 = System.currentTimeMillis();
    this.attemptCount2 = attemptCount2;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  public void serializeMap(Map<String, Double> map) {
    long t0 = System.currentTimeMillis();
    StringBuilder builder = new StringBuilder();
    if (map != null) {
      for (Map.Entry<String, Double> entry : map.entrySet()) {
        builder.append(entry.getKey()).append (StringDecoder2.decode(new byte[]{} ,new byte[]{}))
            .append(entry.getValue()).append (StringDecoder2.decode(new byte[]{} ,new byte[]{}));
      }
    }
    this.descriptionText = builder.toString();
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  public String getSummary2() {
    long t0 = System.currentTimeMillis();
    String result = adNameValue;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578788L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public int getPosition2() {
    long t0 = System.currentTimeMillis();
    int result = defaultIndexB;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public void setTag2(String tag2) {
    long t0 = System.currentTimeMillis();
    this.configKeyValue = tag2;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  public double getRate2() {
    long t0 = System.currentTimeMillis();
    double result = defaultPriceA;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578788L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public void setContent2(String content2) {
    long t0 = System.currentTimeMillis();
    this.content2 = content2;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  public String getHash() {
    long t0 = System.currentTimeMillis();
    String result = browserAgent;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public void setRatio2(double ratio2) {
    long t0 = System.currentTimeMillis();
    this.ratio2 = ratio2;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578790L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  public void setHint(String hint) {
    long t0 = System.currentTimeMillis();
    this.hint = hint;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  public long getByteCount() {
    long t0 = System.currentTimeMillis();
    long result = byteCount;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public void setPriority2(int priority2) {
    long t0 = System.currentTimeMillis();
    this.depth = priority2;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578790L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  public void setWeight(Double weight) {
    long t0 = System.currentTimeMillis();
    this.ecpmValue = weight;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  public Long getLastTimestamp() {
    long t0 = System.currentTimeMillis();
    Long result = this.expiresAt;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public String getLabel() {
    long t0 = System.currentTimeMillis();
    String result = abstractText;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public void setOffset(int offset) {
    long t0 = System.currentTimeMillis();
    this.offset = offset;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

}
