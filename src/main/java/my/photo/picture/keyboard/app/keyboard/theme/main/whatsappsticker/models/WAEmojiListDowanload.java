/*
 * Carries a downloaded sticker list's name and absolute path, and implements Parcelable so it can
 * be written to and rebuilt from a Parcel.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models;

import android.os.Parcel;
import android.os.Parcelable;

public class WAEmojiListDowanload implements Parcelable {
    String name;
    String absolutePath;

    /**
     * Takes the path before the name, the reverse of the order used when parceling.
     */
    public WAEmojiListDowanload(String absolutePath, String name) {
        this.name = name;
        this.absolutePath = absolutePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (name, then path) must match the read order in the Parcel constructor,
        // or the two strings swap on restore.
        dest.writeString(name);
        dest.writeString(absolutePath);
    }

    /**
     * Parcelable requires this; the platform uses it to recreate single instances and arrays from
     * a Parcel.
     */
    public static final Creator<WAEmojiListDowanload> CREATOR = new Creator<WAEmojiListDowanload>() {
        public WAEmojiListDowanload createFromParcel(Parcel in) {
            return new WAEmojiListDowanload(in);
        }

        public WAEmojiListDowanload[] newArray(int size) {
            return new WAEmojiListDowanload[size];
        }
    };

    public WAEmojiListDowanload(Parcel parcel) {
        name = parcel.readString();
        absolutePath = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Only strings are written and no file descriptors are held, so no content flags are
        // reported.
        return 0;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public String getName() {
        return name;
    }

    public void setAbsolutePath(String file) {
        this.absolutePath = file;

    }

    public void setName(String name) {
        this.name = name;
    }
}
