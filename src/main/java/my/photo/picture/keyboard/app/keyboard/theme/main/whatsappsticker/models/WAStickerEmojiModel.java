/*
 * Describes one sticker by name, storage path, thumbnail path, share path and type, as plain
 * strings with getters and setters.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models;

public class WAStickerEmojiModel {
    String name, sdcard_path,share_path, thumb_path, type;

    /**
     * Parameter order puts thumb_path before share_path, unlike the field declaration. All five
     * parameters are Strings, so a swapped call still compiles and quietly mixes up the paths.
     */
    public WAStickerEmojiModel(String name, String sdcard_path, String thumb_path, String share_path, String type) {
        this.name = name;
        this.sdcard_path = sdcard_path;
        this.thumb_path = thumb_path;
        this.share_path = share_path;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getSdcard_path() {
        return sdcard_path;
    }

    public String getShare_path() {
        return share_path;
    }

    public String getThumb_path() {
        return thumb_path;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSdcard_path(String sdcard_path) {
        this.sdcard_path = sdcard_path;
    }

    public void setShare_path(String share_path) {
        this.share_path = share_path;
    }

    public void setThumb_path(String thumb_path) {
        this.thumb_path = thumb_path;
    }

    public void setType(String type) {
        this.type = type;
    }
}
