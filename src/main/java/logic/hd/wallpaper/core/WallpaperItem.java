/*
 * Plain holder for one wallpaper entry: a title, a thumbnail URL and a full image URL.
 */
package logic.hd.wallpaper.core;

public class WallpaperItem
{
    String title;
    String thumbUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Like the other two fields, it stays null until its setter is called.
     */
    String imageUrl;
}
