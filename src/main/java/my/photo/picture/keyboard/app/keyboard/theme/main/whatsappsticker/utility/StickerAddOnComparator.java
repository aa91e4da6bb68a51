/*
 * Orders downloaded sticker packs: nulls last, entries still at DEFAULT_INDEX ahead of lower
 * indexes, other indexes ascending, and equal indexes by newest folder modification time first.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.utility;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models.WAEmojiDownloadedDataModel;

public class StickerAddOnComparator implements Serializable, Comparator<WAEmojiDownloadedDataModel> {

    static final long serialVersionUID = 1276823L;


    public StickerAddOnComparator() {
        // Changes a JVM-wide system property each time a comparator is created, so the setting
        // reaches beyond this comparator's own sorts.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
    }

    @Override
    public int compare(WAEmojiDownloadedDataModel o1, WAEmojiDownloadedDataModel o2) {
        if (o1 == null && o2 == null)
            return 0;
        if (o1 == null)
            return 1;
        if (o2 == null)
            return -1;

        // Same index: most recently modified pack first
        if (o1.getIndex() == o2.getIndex()) {
            // File.lastModified returns 0 for a missing path, so among equal indexes a pack whose
            // folder is gone sorts last.
            return Long.compare(new File(o2.getFile_path()).lastModified(), new File(o1.getFile_path()).lastModified());
        }
        if (o1.getIndex() == WAEmojiDownloadedDataModel.DEFAULT_INDEX || o2.getIndex() == WAEmojiDownloadedDataModel.DEFAULT_INDEX) {
            // Reversed when either side is the sentinel. For example, o1 at 1000000 and o2 at 5
            // gives 5 - 1000000 < 0, so o1 comes first.
            return o2.getIndex() - o1.getIndex();
        }

        // Plain ascending order, so index 2 comes before index 7.
        return o1.getIndex() - o2.getIndex();
    }

}
