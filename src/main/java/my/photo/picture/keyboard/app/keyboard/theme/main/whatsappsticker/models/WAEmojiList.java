/*
 * Pairs a sticker list's name with its sticker list string; both are plain mutable fields.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models;

public class WAEmojiList {
    String name;

    String stickerList;

    public WAEmojiList(String name, String stickerList) {
        this.stickerList = stickerList;
        this.name = name;
    }

    public String getStickerList() {
        return stickerList;
    }

    /**
     * Returns the name field, which is the first constructor argument.
     */
    public String getStickerListName() {
        return name;
    }

    public void setStickerList(String stickerList) {
        this.stickerList = stickerList;
    }

    public void setStickerListName(String name) {
        this.name = name;
    }
}
