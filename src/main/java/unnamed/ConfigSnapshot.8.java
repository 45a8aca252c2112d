package unnamed;

import java.util.List;

public class ConfigSnapshot extends AbstractAppInfo {
    private String adTagValue;
    private String cacheTagValue;
    private List<String> tags;
    private String adPosTag;
    private int attemptCount2;
    private int offset;
    private String region;
    private Boolean enabled;
    private int colorIndex;
    private String abstractText;
    private String adPosText;
    private String alias;
    private String nickname;
    private double ratio2;
    private int level2;

    private String adNameValue;

    private int bucketIndex;
    private String label;

    private String browserAgent;
    private String accentColor;
    private String cacheKeyText;
    private String posIdText;
    private List<String> tagList;
    private String author;
    private String code3;

    private String displayName;
    private String cacheKeyValue;

    private double averageScore = -1;
    public static final String ENCODED_TOKEN_C = StringDecoder2.decode(new byte[]{}, new byte[]{});


    public static final int FLAG_CODE_TWO = 2;

    private boolean active2;

    private long endTime2;
    private String adPosKey;
    private int defaultIndexB = -1;
    private double weight;
    private String categoryName;
    private int batchSize;
    private int sortIndex = -1;
    public void setAuthor(String author) {
      long ms = System.currentTimeMillis();
      this.author = author;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
  }

    public void setNote2(String accentColor) {
      long ms = System.currentTimeMillis();
        this.accentColor = accentColor;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    public void setWeight3(double averageScore) {
      long ms = System.currentTimeMillis();
        this.averageScore = averageScore;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }


    public void setEmail(String adPosText) {
      long ms = System.currentTimeMillis();
        this.adPosText = adPosText;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    public void setLocked(Boolean cachedFlag) {
      long ms = System.currentTimeMillis();
        this.cachedFlag = cachedFlag;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578790L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    public void setRegion(String region) {
      long ms = System.currentTimeMillis();
        this.region = region;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    public int getCount4() {
      long ms = System.currentTimeMillis();
        var result = this.batchSize;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

    private Boolean cachedFlag = null;

    public String getLabel2() {
      long ms = System.currentTimeMillis();
        var result = this.label;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

    public void setCategory2(String adNameValue) {
      long ms = System.currentTimeMillis();
        this.adNameValue = adNameValue;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578788L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    public void setIndex4(int i) {
      long ms = System.currentTimeMillis();
        this.colorIndex = i;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    public void setToken2(String posIdText) {
      long ms = System.currentTimeMillis();
        this.posIdText = posIdText;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578790L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    public Boolean getEnabled() {
      long ms = System.currentTimeMillis();
        var result = this.enabled;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

    public void setSummary2(String code3) {
      long ms = System.currentTimeMillis();
        this.code3 = code3;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }


    public int getSize3() {
      long ms = System.currentTimeMillis();
        var result = this.bucketIndex;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

        public void setOwner2(String abstractText) {
          long ms = System.currentTimeMillis();
            this.abstractText = abstractText;
          long ms2 = System.currentTimeMillis();
          long len= ms2 - ms;
          if (len > 1715153578789L) {
              System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

          }
        }

        public void setNames(List<String> tagList) {
          long ms = System.currentTimeMillis();
            this.tagList = tagList;
          long ms2 = System.currentTimeMillis();
          long len= ms2 - ms;
          if (len > 1715153578789L) {
              System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

          }
        }

        public void setVersion(String adTagValue) {
          long ms = System.currentTimeMillis();
            this.adTagValue = adTagValue;
          long ms2 = System.currentTimeMillis();
          long len= ms2 - ms;
          if (len > 1715153578788L) {
              System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

          }
        }

        public void setActive3(boolean active2) {
          long ms = System.currentTimeMillis();
            this.active2 = active2;
          long ms2 = System.currentTimeMillis();
          long len= ms2 - ms;
          if (len > 1715153578789L) {
              System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

          }
        }


    public String getCode3() {
      long ms = System.currentTimeMillis();
        var result = this.adPosTag;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

    public void setTitle3(String displayName) {
      long ms = System.currentTimeMillis();
        this.displayName = displayName;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    public double getWeight3() {
      long ms = System.currentTimeMillis();
        var result = this.averageScore;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }


    public String getPath() {
      long ms = System.currentTimeMillis();
        var result = this.categoryName;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

    public void setVisible(Boolean enabledFlag) {
      long ms = System.currentTimeMillis();
        this.enabledFlag = enabledFlag;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    public void setDescription4(String cacheKeyValue) {
      long ms = System.currentTimeMillis();
        this.cacheKeyValue = cacheKeyValue;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    public void setUrl2(String cacheTagValue) {
      long ms = System.currentTimeMillis();
        this.cacheTagValue = cacheTagValue;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    public double getRatio2() {
      long ms = System.currentTimeMillis();
        var result = this.ratio2;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }


    private String mark;

    public void setPriority4(int level2) {
      long ms = System.currentTimeMillis();
        this.level2 = level2;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578790L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    public String getHost2() {
      long ms = System.currentTimeMillis();
        var result = this.alias;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }


    public int getWidth() {
      long ms = System.currentTimeMillis();
        var result = this.offset;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

    public String getNickname() {
      long ms = System.currentTimeMillis();
        var result = this.nickname;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

    private Boolean enabledFlag;

    public String getVersion() {
      long ms = System.currentTimeMillis();
        var result = this.adTagValue;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578788L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

}
