/*
 * Static helpers for a keyboard's sticker feature: they map a numeric sticker type to a MIME type
 * and file extension, check whether the focused editor accepts committed content of a given MIME
 * type, copy and recursively delete files, and keep a user-chosen order of downloaded sticker
 * packs. isCommitContentSupported first passes through isPackageAccessible and then matches
 * against the MIME types the editor declares. sortStickers reads the comma-joined pack-name order
 * written by saveStickerSort, applies it to each model's index, sorts, and writes the resulting
 * order back.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.helper;

import android.app.AppOpsManager;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;

import androidx.core.view.inputmethod.EditorInfoCompat;

import com.example.base.preference.PreferenceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models.WAEmojiDownloadedDataModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.utility.StickerAddOnComparator;

public class StickerUtils {

    public static final HashMap<String, String> stickersCommitContentBlackList = new HashMap<>();
    public static final String PACKAGE_NAME_WHATSAPP = "com.whatsapp";
    public static final String STICKERS_MIME_TYPE_JPEG = "image/jpeg";
    public static final HashMap<String, String> stickersExternalStorageApps = new HashMap<>();
    /**
     * Not final, so any code can reassign it; getStickerMimeType returns whatever it holds when a
     * type 3 sticker goes to WhatsApp.
     */
    public static String STICKERS_MIME_TYPE_WEBP_ADDON = "image/webp.wasticker";
    public static String STICKERS_MIME_TYPE_GENERIC = "image/*";

    /**
     * Matches by substring, so any package name that contains the WhatsApp package name counts as
     * WhatsApp.
     */
    public static boolean isWhatsAppInput(EditorInfo editorInfo) {
        return editorInfo != null && editorInfo.packageName != null && editorInfo.packageName.contains(PACKAGE_NAME_WHATSAPP);
    }

    // Verifies that the editor's package belongs to the bound client uid on older platforms.
    public static boolean isPackageAccessible(Context context, EditorInfo editorInfo, InputBinding inputBinding) {
        // A null editor or package name falls through to false.
        if (!(editorInfo == null || editorInfo.packageName == null)) {
            // From Android M onward this returns true without checking the uid.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return true;
            }
            // Without a binding there is no client uid to check against.
            if (inputBinding == null) {
                return false;
            }
            // AppOpsManager.checkPackage throws SecurityException when the package does not belong
            // to the uid, and the catch turns any failure into false.
            try {
                ((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).checkPackage(inputBinding.getUid(), editorInfo.packageName);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Copies in 1 KB chunks; failures are only logged, so callers cannot tell whether dst was
     * written.
     */
    public static void copyFile(File src, File dst) {
        Log.w("msg", "copyFile : " + src);
        try {
            if (src.exists()) {
                FileInputStream in = new FileInputStream(src);
                FileOutputStream out = new FileOutputStream(dst);
                byte[] buf = new byte[1024];
                while (true) {
                    int len = in.read(buf);
                    // read returns -1 at end of stream, which ends the loop and closes both
                    // streams.
                    if (len > 0) {
                        out.write(buf, 0, len);
                    } else {
                        in.close();
                        out.close();
                        return;
                    }
                }
            }
            // Reached only when src does not exist.
            Log.w("msg", "copyFile else ");
        } catch (FileNotFoundException ex) {
            Log.w("msg", "copyFile FileNotFoundException : " + ex.getMessage());
        } catch (Exception e) {
            Log.w("msg", "copyFile Exception : " + e.getMessage());
        }
    }

    public static List<ResolveInfo> getContentShareApps(Context context) {
        List<ResolveInfo> list = new ArrayList<>();
        // With flags 0, queryIntentActivities lists every activity whose filter accepts a SEND of
        // a PNG image.
        Intent share = new Intent("android.intent.action.SEND", null);
        share.putExtra("android.intent.extra.TEXT", "Sampleboard");
        share.setType("image/png");
        return context.getPackageManager().queryIntentActivities(share, 0);
    }

    /**
     * Type codes: 1 gives gif, 2 gives jpeg, 3 gives the WhatsApp webp type only in a WhatsApp
     * editor, and anything else gives png. For example, type 3 in another app gives image/png,
     * while getStickerImageExtension still gives .webp.
     */
    public static String getStickerMimeType(int stickerType, EditorInfo editorInfo) {
        if (stickerType == 1) {
            return "image/gif";
        }
        if (stickerType == 2) {
            return "image/jpeg";
        }
        if (stickerType == 3 && isWhatsAppInput(editorInfo)) {
            return STICKERS_MIME_TYPE_WEBP_ADDON;
        }
        return "image/png";
    }

    public static boolean isCommitContentSupported(Context context, EditorInfo editorInfo, String mimeType, InputConnection inputConnection, InputBinding inputBinding) {
        if (editorInfo == null || inputConnection == null || !isPackageAccessible(context, editorInfo, inputBinding)) {
            return false;
        }
        for (String supportedMimeType : EditorInfoCompat.getContentMimeTypes(editorInfo)) {
            if (ClipDescription.compareMimeTypes(mimeType, supportedMimeType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes depth-first. A missing directory counts as success; null or a plain file counts as
     * failure. It stops at the first entry it cannot delete, leaving the remaining entries in
     * place.
     */
    public static boolean removeDirectory(File directory) {
        if (directory == null) {
            return false;
        }
        if (!directory.exists()) {
            return true;
        }
        if (!directory.isDirectory()) {
            return false;
        }
        // list() returns null on an I/O error; then only the final delete is tried, which fails if
        // the directory is not empty.
        String[] list = directory.list();
        if (list != null) {
            for (String file : list) {
                File entry = new File(directory, file);
                if (entry.isDirectory()) {
                    if (!removeDirectory(entry)) {
                        return false;
                    }
                } else if (!entry.delete()) {
                    return false;
                }
            }
        }
        return directory.delete();
    }

    /**
     * Joins the pack names in list order, separated by commas. For example, packs a, b and c are
     * stored as "a,b,c".
     */
    public static void saveStickerSort(Context context, List<WAEmojiDownloadedDataModel> dataModelList) {
        StringBuilder stickerName = new StringBuilder();
        for (WAEmojiDownloadedDataModel dataModel : dataModelList) {
            stickerName.append(dataModel.getPack_name());
            if (!dataModel.equals(dataModelList.get(dataModelList.size() - 1))) {
                stickerName.append(",");
            }
        }
        PreferenceManager.saveData(context,"sticker_addon_sort",stickerName.toString());
    }

    /**
     * Each model whose pack name matches a saved name, ignoring case, gets that name's position as
     * its index. Models not found keep their current index. For example, with "b,a" saved, b gets
     * 0, a gets 1 and a new pack c keeps its index. The list is then sorted with
     * StickerAddOnComparator, and the new order is saved so later packs join it.
     */
    public static void sortStickers(Context context, List<WAEmojiDownloadedDataModel> dataModelList) {
        String sortSticker = PreferenceManager.getStringData(context,"sticker_addon_sort");
        // With nothing saved, indexes stay as they are, but the list is still sorted and saved.
        if (!TextUtils.isEmpty(sortSticker)) {
            String[] subStickerName = sortSticker.split(",");
            for (WAEmojiDownloadedDataModel dataModel : dataModelList) {
                for (int i = 0; i < subStickerName.length; i++) {
                    if (subStickerName[i].equalsIgnoreCase(dataModel.getPack_name())) {
                        dataModel.setIndex(i);
                    }
                }
            }
        }
        Collections.sort(dataModelList, new StickerAddOnComparator());
        saveStickerSort(context, dataModelList);
    }


    /**
     * Uses the same type codes as getStickerMimeType, except that type 3 always gets .webp
     * whatever the editor.
     */
    public static String getStickerImageExtension(int stickerType) {
        if (stickerType == 1) {
            return ".gif";
        }
        return stickerType == 2 ? ".jpeg" : stickerType == 3 ? ".webp" : ".png";
    }
}
