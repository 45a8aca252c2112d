/*
 * Plain mutable holder for a name, a URL and an image URL; each field starts null and changes only
 * through its setter.
 */
package unnamed;

public class AdInfo2 {

    private String name;
    private String url;
    private String imageUrl;

    public String getName() {
        return name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }
}
