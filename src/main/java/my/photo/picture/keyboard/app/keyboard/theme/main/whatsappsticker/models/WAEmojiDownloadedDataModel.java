/*
 * Holds one downloaded sticker pack: an id, pack name, display name, the pack's files, its folder
 * path and a sort index. StickerAddOnComparator orders these objects by index, then by the
 * folder's modification time.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models;

import java.io.File;

public class WAEmojiDownloadedDataModel {
    int id;

    String pack_name;
    /**
     * Not set by the constructor, so it stays null until setName is called.
     */
    String Name;
    /**
     * Stored and returned as the same array reference, so changes made through either side are
     * shared.
     */
    File[] count;
    String file_path;

    /**
     * Sentinel for "no position assigned". StickerAddOnComparator sorts entries still at this
     * value ahead of entries with lower indexes.
     */
    public static int DEFAULT_INDEX = 1000000;
    /**
     * Stays at DEFAULT_INDEX until setIndex assigns a position.
     */
    private int index = DEFAULT_INDEX;

    public WAEmojiDownloadedDataModel(int id, String pack_name, File[] count, String file_path) {
        this.id = id;
        this.pack_name = pack_name;
        this.count = count;
        this.file_path = file_path;
    }

    public File[] getCount() {
        return count;
    }

    public String getFile_path() {
        return file_path;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return Name;
    }

    public String getPack_name() {
        return pack_name;
    }

    public void setCount(File[] count) {
        this.count = count;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }
}
