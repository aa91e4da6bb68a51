/*
 * Makes random names from a UUID with its dashes removed, leaving no separators in a file name.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.whatsapp_api.utils;

import java.util.UUID;

/** File naming for WhatsApp sticker packs. */
public class WAFileUtils {

    /** A new random name of 32 hex digits, for a sticker or tray icon file. */
    public static String generateRandomIdentifier() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
