/*
 * Builds destination files under the app's private files directory, copies file contents, converts
 * between dp and px, and reads the device's total RAM. Both file builders create the folder,
 * delete any existing file at the target path, and return the File without creating it, so callers
 * write to it afterwards, for example through copyFile. All members are static and share no state.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.utility;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GifskeyUtils {
    public static File makeDirectoryAndCreateFile(Context context, String picName) {
        File dirs = new File(context.getFilesDir().getAbsolutePath() + File.separator + "tenorGif" + File.separator);
        // The boolean result of mkdirs is ignored, so a folder that could not be created only
        // shows up when something writes to the returned file.
        dirs.mkdirs();
        // The name is "tenorGif" followed by picName, so picName "12.gif" gives
        // .../tenorGif/tenorGif12.gif.
        File destFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + "tenorGif" + File.separator + "tenorGif" + picName);
        Log.e("MS", "destFile-->" + destFile.getAbsolutePath());
        // Removing the old file means the next write starts from an empty file at that path.
        if (destFile.exists()) {
            destFile.delete();
        }
        return destFile;
    }

    public static File makeDirectoryAndCreateFile_Image(Context context, String picName, String str_ext) {
        File dirs = new File(context.getFilesDir().getAbsolutePath() + File.separator + "share_emoji" + File.separator);
        // mkdir creates only the share_emoji level, which is enough because getFilesDir already
        // exists.
        dirs.mkdir();
        // The extension is appended as given, so it must carry its own dot, as in "smile" +
        // ".png".
        File destFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + "share_emoji" + File.separator + picName + str_ext);
        Log.w("msg", "destFile11-->" + destFile.getAbsolutePath());
        if (destFile.exists()) {
            destFile.delete();
        }
        return destFile;
    }

    public static void copyFile(File sourceFile, File destFile) {
        Log.w("msg", "copyFile" + sourceFile + "dst" + destFile);
        try {
            InputStream in = new FileInputStream(sourceFile);
            OutputStream out = new FileOutputStream(destFile);
            // The file is copied in 1 KB chunks until read returns -1, which happens at end of
            // file, and both streams are then closed.
            byte[] buf = new byte[1024];
            while (true) {
                int len = in.read(buf);
                if (len > 0) {
                    out.write(buf, 0, len);
                } else {
                    in.close();
                    out.close();
                    return;
                }
            }
        } catch (IOException e) {
        }
    }

    public static int dpToPx(Context context, int dp) {
        if (context != null) {
            try {
                // The scale is horizontal dpi over 160, so xdpi 320 turns 10 dp into 20 px. A null
                // context or any exception returns dp unchanged.
                return Math.round((((float) dp) * (context.getResources().getDisplayMetrics().xdpi / 160.0f)));
            } catch (Exception e) {
                return dp;
            }
        } else {
            return dp;
        }
    }

    public static int pxToDp(Context context, int px) {
        context.getResources();
        // The system display metrics are used here, not the context's own. For example, px 30 at
        // xdpi 480 gives 30 / 3 = 10.
        return Math.round((((float) px) / (Resources.getSystem().getDisplayMetrics().xdpi / 160.0f)));
    }

    public static float convertPixelsToDp(float pixelValue) {
        // The result is based on densityDpi and rounded, so 100 px at 480 dpi gives 33.33, which
        // becomes 33.0.
        return (float) Math.round(pixelValue / (((float) Resources.getSystem().getDisplayMetrics().densityDpi) / 160.0f));
    }

    public static float convertDpToPixel(float dp) {
        return (float) Math.round(dp * (((float) Resources.getSystem().getDisplayMetrics().densityDpi) / 160.0f));
    }

    public static float dpToPx(Context context, float dp) {
        // The float overloads scale by density and do not round, so 10 dp at density 2.75 gives
        // 27.5 px.
        return context.getResources().getDisplayMetrics().density * dp;
    }

    public static float pxToDp(Context context2, float px) {
        return px / context2.getResources().getDisplayMetrics().density;
    }

    @SuppressLint({"WrongConstant"})
    public static long getRAMSize(Context context) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(mi);
        // totalMem is in bytes, and dividing by 1048576 gives whole MiB, truncated.
        return mi.totalMem / 1048576;
    }
}
