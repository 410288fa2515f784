package share;

import android.graphics.Bitmap;

/**
 * What one share carries to the WeChat share calls: a web page (url), a mini program (path,
 * miniAppPath) or an image (image url, or a rendered bitmap), with its title and text.
 */
public class ShareContentBuilder {
    private String title = "";
    private String content = "";
    private String url = "";
    private String image = "";
    private String imageUrl = "";
    private String path = "";
    private String miniAppPath = "";
    private Bitmap bitmap;

    public ShareContentBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareContentBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public ShareContentBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public ShareContentBuilder setImage(String image) {
        this.image = image;
        return this;
    }

    /** A rendered image to share instead of an image url. */
    public ShareContentBuilder setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public ShareContentBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareContentBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public ShareContentBuilder setMiniAppPath(String miniAppPath) {
        this.miniAppPath = miniAppPath;
        return this;
    }

    public ShareContentBuilder setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPath() {
        return path;
    }

    public String getMiniAppPath() {
        return miniAppPath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
