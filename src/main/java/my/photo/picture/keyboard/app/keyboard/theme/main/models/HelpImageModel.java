/*
 * Mutable bean filled by setters; image_drawable stays 0 and image_text stays null until set.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models;

/**
 * One help page: an image resource and its caption.
 */
public class HelpImageModel {
    private int image_drawable;
    private String image_text;

    public int getImage_drawable() { return image_drawable; }

    public void setImage_drawable(int image_drawable) { this.image_drawable = image_drawable; }

    public String getImage_text() { return image_text; }

    public void setImage_text(String image_text) { this.image_text = image_text; }
}
