/*
 * Plain data holder for one ad's text, image, link and app fields, all public and mutable.
 */
package unnamed;

public class AdInfo5 {

    public String title;
    public String description;
    public String appName;
    public String downloadUrl;
    public String imageUrl;
    public String clickUrl;
    public String iconUrl;
    public String packageName;
}
