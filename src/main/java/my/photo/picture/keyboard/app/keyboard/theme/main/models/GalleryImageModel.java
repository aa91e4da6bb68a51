/*
 * Immutable pair of a display name and a path string; nothing here checks that the file exists.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models;

/**
 * An image picked from the device gallery.
 */
public class GalleryImageModel {
    private final String name;
    private final String path;

    public GalleryImageModel(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() { return name; }

    public String getPath() { return path; }
}
