/*
 * Plain data holder for one ad, extending AdConfig9 with public mutable fields for source,
 * placement, creative text and URLs, impression tracking URLs and display flags.
 */
package unnamed;

import java.util.List;

public class AdInfo6 extends AdConfig9 {
    public Long expireTimeSeconds;
    public String adSource;
    public String appId;
    public String placementId2;
    public String title;
    public String description;
    public String iconUrl;
    public String imageUrl;
    public String clickUrl;
    public List<String> impressionUrls;
    public boolean clickable;
    public boolean showCloseButton;
    public boolean preloaded;
    public boolean autoRefresh2;
}
