/*
 * Returns the absolute paths of the visible plain files directly inside a sticker folder, in name
 * order, and skips subfolders and dot-files.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.helper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** Lists the files of a sticker folder. */
public class FileHelper {

    /**
     * The absolute paths of the visible plain files directly in the folder, sorted by name; empty
     * when the folder does not exist.
     */
    public static ArrayList<String> loadFiles(String folderPath) {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(folderPath).listFiles();
        // listFiles gives null when the path is missing or is not a folder, so an empty list comes
        // back.
        if (files == null) return paths;
        Arrays.sort(files);
        for (File file : files) {
            if (file.isFile() && !file.getName().startsWith(".")) paths.add(file.getAbsolutePath());
        }
        return paths;
    }
}
