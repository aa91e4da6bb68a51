/*
 * Objects go through Java serialisation into a lowercase hex string and back. The two methods
 * reverse each other, with serialize's empty result for null coming back as null.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Turns a Serializable object (lists, maps, strings) into a string that fits in a preference, and back. The string is
 * the Java serialisation bytes written as hex digits, two per byte.
 */
public class ObjectSerializer {

    public static String serialize(Object obj) throws IOException {
        if (obj == null) return "";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The stream is closed before the bytes are read, which flushes the serialised data still
        // buffered in ObjectOutputStream.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(obj);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes.toByteArray()) {
            // Masking with 0xF after the shift handles negative bytes. Example: byte 0xAC becomes
            // "a" then "c", and -1 (0xFF) becomes "ff".
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    /** Gives null for an empty or null string; a string that is not a serialised object throws. */
    public static Object deserialize(String str) throws IOException {
        if (str == null || str.length() == 0) return null;
        // Two hex digits make one byte, so a trailing odd character is ignored.
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((Character.digit(str.charAt(2 * i), 16) << 4) + Character.digit(str.charAt(2 * i + 1), 16));
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (ClassNotFoundException e) {
            // Wrapped so callers deal with IOException alone.
            throw new IOException(e);
        }
    }
}
