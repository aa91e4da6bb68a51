/*
 * Holds the app's outside links as mutable public statics, so every screen reads the current value
 * directly and an assignment anywhere changes it for the whole process.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.staticData;

/**
 * Outside links the app opens. The social links start with the same defaults as the remote-config
 * model SocialMediaManager; HomeActivity replaces them with the remote values once they arrive.
 */
public class allURL {

    /** Play Store apps path; the developer query (Utils.more_app) is appended to it. */
    public static String URL_GOOGLE_PLAY = "https://play.google.com/store/apps/";

    /**
     * These fields are not final, so a run-time assignment replaces the value. Until that happens,
     * the initial values here are used.
     */
    public static String FACEBOOK_URL = "https://www.facebook.com/sampleapp/";
    public static String FACEBOOK_PAGE_ID = "000000000000000";
    public static String INSTAGRAM_URL = "https://www.instagram.com/sampleapp/";
    public static String YOUTUBE_URL = "https://www.youtube.com/@sampleapp";
    public static String SNAPCHAT_URL = "https://www.snapchat.com/add/sampleapp";
    public static String TIKTOK_URL = "https://tiktok.com/@sampleapp";
    public static String PINTEREST_URL = "https://in.pinterest.com/sampleapp/";
}
