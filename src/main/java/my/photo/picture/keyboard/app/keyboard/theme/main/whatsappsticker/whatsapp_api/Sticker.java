/*
 * Holds one sticker's file name within its pack folder and its emojis; the constructor never
 * stores a null emoji list and keeps the empty one instead.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.whatsapp_api;

import java.util.ArrayList;
import java.util.List;

/** One sticker of a pack: its file name inside the pack folder and its emojis. */
public class Sticker {

    public String imageFileName;
    public List<String> emojis = new ArrayList<>();

    public Sticker(String imageFileName, List<String> emojis) {
        this.imageFileName = imageFileName;
        if (emojis != null) this.emojis = emojis;
    }
}
