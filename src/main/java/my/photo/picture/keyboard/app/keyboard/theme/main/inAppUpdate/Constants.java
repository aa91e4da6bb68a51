/*
 * Holds the shared values for the in-app update code: the update mode the caller chooses and the
 * error codes its handler receives.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inAppUpdate;

public final class Constants {

    /**
     * IMMEDIATE blocks the app until the update is installed; FLEXIBLE downloads it in the
     * background and asks for a restart.
     */
    public enum UpdateMode {
        FLEXIBLE,
        IMMEDIATE
    }

    /** Error codes handed to InAppUpdateHandler.onInAppUpdateError. */
    public static final int UPDATE_ERROR_INFO = 100;
    public static final int UPDATE_ERROR_START_APP_UPDATE = 101;
    public static final int UPDATE_ERROR_COMPLETE = 102;

    /**
     * Private, so the holder is never instantiated.
     */
    private Constants() {
    }
}
