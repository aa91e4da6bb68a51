/*
 * String keys for stored entries, grouped as global keys, ad consent and removal flags, and the
 * names under which key bitmaps are kept. No field is final, so reassigning one sends every later
 * read or write to a different entry.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.staticData;

public class SharedPrefKey {

    /*these are key for global use*/

    public static String from_bg = "from_bg";
    public static String from_key = "from_key";

    /*these are for ads */
    public static String is_consent_ads = "is_consent_ads";
    public static String is_remove_ads = "is_remove_ads";


    /*these are keys for key bitmaps */
    public static String popup_bg ="popup_bg";

    /**
     * Most key types have a pressed and an unpressed name. The delete and dot pressed names
     * include key and the unpressed ones do not, so each name must be used exactly as written.
     */
    public static String key_presed_bitmap ="key_presed_bitmap";
    public static String key_unpresed_bitmap ="key_unpresed_bitmap";

    public static String del_unpresed_bitmap ="del_unpresed_bitmap";
    public static String delkey_presed_bitmap ="delkey_presed_bitmap";

    public static String dot_unpresed_bitmap ="dot_unpresed_bitmap";
    public static String dotkey_presed_bitmap ="dotkey_presed_bitmap";

    public static String emoji_unpresed_bitmap="emoji_unpresed_bitmap";
    public static String emoji_presed_bitmap="emoji_presed_bitmap";

    public static String spacekey_presed="spacekey_presed";
    public static String spacekey_unpresed="spacekey_unpresed";

}
