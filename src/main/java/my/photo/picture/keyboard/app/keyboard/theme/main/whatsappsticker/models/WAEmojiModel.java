/*
 * Gson-mapped model for a sticker listing and for a single sticker pack. The JSON "data" array
 * fills ObjNewStickerList with Emoji items, while page and totalPage carry paging. The same class
 * also describes one pack through its constructor: id, name, preview strings, zip data, count and
 * flags. Fields without @SerializedName are matched to JSON keys by their Java names.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Keeps the class and its members through code shrinking, so the field names Gson reads by
 * reflection still match the JSON keys.
 */
@Keep
public class WAEmojiModel {

    /**
     * The constructor does not set these, so they are zero unless JSON or setPage/setTotalPage
     * fill them.
     */
    int page;
    int totalPage;
    /**
     * Filled from the JSON key "data" rather than from the field name. The empty-list initialiser
     * applies when the object is made with the constructor.
     */
    @SerializedName("data")
    public ArrayList<Emoji> ObjNewStickerList = new ArrayList<>();

    /**
     * Builds one pack entry. Watch the argument order: the thumb preview comes before the big
     * preview, and the flags come as active, latest, hot, lock, whitelisted. All five strings
     * share one type and all five flags another, so a swapped call still compiles.
     */
    public WAEmojiModel(String id_sticker, String name_sticker, String thumb_preview_sticker, String big_thumb_preview_sticker, String sticker_zipdata_sticker, int count, boolean isActive_sticker, boolean isLatest, boolean isHot, boolean isLock, boolean isWhitelisted) {
        this.id_sticker = id_sticker;
        this.name_sticker = name_sticker;
        this.big_thumb_preview_sticker = big_thumb_preview_sticker;
        this.sticker_zipdata_sticker = sticker_zipdata_sticker;
        this.thumb_preview_sticker = thumb_preview_sticker;
        this.count = count;
        this.isLatest = isLatest;
        this.isHot = isHot;
        this.isActive_sticker = isActive_sticker;
        this.isLock = isLock;
        this.isWhitelisted = isWhitelisted;
    }

    int count;

    String id_sticker;

    String name_sticker;

    String big_thumb_preview_sticker;

    String sticker_zipdata_sticker;

    String thumb_preview_sticker;

    /**
     * Read through getters with different names: isLatest via getIs_Sticker_Is_new and isHot via
     * getIs_Sticker_Is_hot.
     */
    boolean isLatest, isHot, isActive_sticker, isLock;

    /**
     * Public and without accessors, unlike the other flags, so callers read and write it directly.
     */
    public boolean isWhitelisted;

    public String getBig_thumb_preview_sticker() {
        return big_thumb_preview_sticker;
    }

    public int getCount() {
        return count;
    }

    public String getId_sticker() {
        return id_sticker;
    }

    public boolean getIsActive_sticker() {
        return isActive_sticker;
    }

    public boolean getIsLock() {
        return isLock;
    }

    public boolean getIs_Sticker_Is_hot() {
        return isHot;
    }

    public boolean getIs_Sticker_Is_new() {
        return isLatest;
    }

    public String getName_sticker() {
        return name_sticker;
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove items change this model.
     */
    public ArrayList<Emoji> getObjNewStickerList() {
        return ObjNewStickerList;
    }

    public int getPage() {
        return page;
    }

    public String getSticker_zipdata_sticker() {
        return sticker_zipdata_sticker;
    }

    public String getThumb_preview_sticker() {
        return thumb_preview_sticker;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setBig_thumb_preview_sticker(String big_thumb_preview_sticker) {
        this.big_thumb_preview_sticker = big_thumb_preview_sticker;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId_sticker(String id_sticker) {
        this.id_sticker = id_sticker;
    }

    public void setIsActive_sticker(boolean isActive_sticker) {
        this.isActive_sticker = isActive_sticker;

    }

    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
    }

    public void setIs_Sticker_Is_hot(boolean isHot) {
        this.isHot = isHot;
    }

    public void setIs_Sticker_Is_new(boolean isLatest) {
        this.isLatest = isLatest;

    }

    public void setName_sticker(String name_sticker) {
        this.name_sticker = name_sticker;
    }

    /**
     * Replaces the list reference as given; passing null makes getObjNewStickerList return null.
     */
    public void setObjNewStickerList(ArrayList<Emoji> objNewStickerList) {

        this.ObjNewStickerList = objNewStickerList;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSticker_zipdata_sticker(String sticker_zipdata_sticker) {
        this.sticker_zipdata_sticker = sticker_zipdata_sticker;
    }

    public void setThumb_preview_sticker(String thumb_preview_sticker) {
        this.thumb_preview_sticker = thumb_preview_sticker;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One sticker pack item from the "data" array. As a non-static inner class, each instance is
     * tied to an enclosing WAEmojiModel. Accessor names such as getIs_new or getSticker_count
     * differ from field names such as isLatest or count. JSON mapping follows the fields, so the
     * keys must match the field names.
     */
    public class Emoji {

        /**
         * _id is a String, separate from the int id below, and each has its own getter and setter.
         */
        String _id, zip_data;

        public String big_preview;

        /**
         * Flag fields read through getIs_active, getIs_premium, getIs_hot and getIs_new
         * respectively.
         */
        boolean isLatest, isActive, isPremium, isHot;

        int id, count;

        String small_preview, name;

        public String getBig_preview() {
            return this.big_preview;
        }

        public int getId() {
            return this.id;
        }

        public boolean getIs_active() {
            return this.isActive;
        }

        public boolean getIs_hot() {
            return this.isHot;
        }

        public boolean getIs_new() {
            return this.isLatest;
        }

        public boolean getIs_premium() {
            return this.isPremium;
        }

        public String getName() {
            return this.name;
        }

        public String getSmall_preview() {
            return this.small_preview;
        }

        /**
         * Returns the count field; the getter name differs from the field name, which matters only
         * to Java callers.
         */
        public int getSticker_count() {
            return this.count;
        }

        public String getZip_data() {
            return this.zip_data;
        }

        public String get_id() {
            return this._id;
        }

        public void setBig_preview(String big_preview) {
            this.big_preview = big_preview;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_active(boolean is_active) {
            this.isActive = is_active;
        }

        public void setIs_hot(boolean is_hot) {
            this.isHot = is_hot;
        }

        public void setIs_new(boolean is_new) {
            this.isLatest = is_new;
        }

        public void setIs_premium(boolean is_premium) {
            this.isPremium = is_premium;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSmall_preview(String small_preview) {
            this.small_preview = small_preview;
        }

        public void setSticker_count(int count) {
            this.count = count;
        }

        public void setZip_data(String zip_data) {
            this.zip_data = zip_data;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
