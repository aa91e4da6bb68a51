/*
 * Handles the result of the community theme upload that ThemePublishListener enqueues. On a
 * network failure it makes the adapter's dialog cancelable, closes it, calls setDefaultTheme with
 * false, shows a failure toast and deletes whichever of the six sibling upload files exist. On a
 * successful HTTP response it closes the dialog, re-points the list row at the stored position to
 * the new unique name and folder, marks it uploaded, redraws it and deletes the files. On a
 * non-successful response it only closes the dialog and shows the failure toast.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.util.Log;
import android.widget.Toast;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import java.io.File;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadCallback implements Callback {
    /**
     * Gives access to the adapter and the row position captured when publishing started.
     */
    public final ThemePublishListener publishListener;
    public final String uniqueName;
    /**
     * These are the sibling files built in onClick. Gif entries may be new File(""), which reports
     * exists() as false.
     */
    public final File previewFile;
    public final File smallPreviewFile;
    public final File zipFile;
    public final File gifFile;
    public final File smallGifFile;
    public final File gifPreviewFile;

    public UploadCallback(ThemePublishListener publishListener, String uniqueName, File previewFile, File smallPreviewFile, File zipFile, File gifFile, File smallGifFile, File gifPreviewFile) {
        this.publishListener = publishListener;
        this.uniqueName = uniqueName;
        this.previewFile = previewFile;
        this.smallPreviewFile = smallPreviewFile;
        this.zipFile = zipFile;
        this.gifFile = gifFile;
        this.smallGifFile = smallGifFile;
        this.gifPreviewFile = gifPreviewFile;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Log.w("msg", "uploadTheme onFailure== " + t.getMessage());
        // The dialog is made cancelable before it is cancelled, unlike the response paths, which
        // only cancel it.
        CustomThemeAdapter.getDialog(publishListener.adapter).setCancelable(true);
        CustomThemeAdapter.cancelDialog(publishListener.adapter);
        ThemePrefrenceManager.setDefaultTheme(CustomThemeAdapter.getContext(publishListener.adapter), false);
        Toast.makeText(CustomThemeAdapter.getContext(publishListener.adapter), CustomThemeAdapter.getContext(publishListener.adapter).getString(R.string.theme_upload_failed), Toast.LENGTH_LONG).show();
        // Each delete is guarded by exists(), so absent gif files are skipped.
        if (previewFile.exists()) previewFile.delete();
        if (smallPreviewFile.exists()) smallPreviewFile.delete();
        if (zipFile.exists()) zipFile.delete();
        if (gifFile.exists()) gifFile.delete();
        if (smallGifFile.exists()) smallGifFile.delete();
        if (gifPreviewFile.exists()) gifPreviewFile.delete();
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.w("msg", "uploadTheme response== " + response);
        if (response.isSuccessful()) {
            CustomThemeAdapter.cancelDialog(publishListener.adapter);
            Toast.makeText(CustomThemeAdapter.getContext(publishListener.adapter), CustomThemeAdapter.getContext(publishListener.adapter).getString(R.string.theme_upload_success), Toast.LENGTH_LONG).show();
            // REFRESH_NEEDED_COMMUNITY is stored as true whenever the upload succeeds.
            PreferenceManager.saveData(CustomThemeAdapter.getContext(publishListener.adapter), PreferenceKeys.REFRESH_NEEDED_COMMUNITY, true);
            Log.w("msg", "customthemeadapter uploadTheme getName== " + publishListener.adapter.themeList.get(publishListener.position).getName());
            Log.w("msg", "customthemeadapter uploadTheme UniqueName== " + uniqueName);
            // This comparison uses the row's old name, so it has to run before the name is
            // overwritten with uniqueName further down.
            if (publishListener.adapter.selectedThemeName.equals(publishListener.adapter.themeList.get(publishListener.position).getName())) {
                Utils.themeSaveModel.setThemeName(uniqueName);
                // The template path is the renamed folder with a trailing slash, built the same
                // way as newFolder in onClick.
                CustomThemeAdapter.setTemplate(publishListener.adapter, CommonExtKt.getDiyDefaultTheme(CustomThemeAdapter.getContext(publishListener.adapter)) + uniqueName + "/");
            } else {
                Toast.makeText(CustomThemeAdapter.getContext(publishListener.adapter), "No setTemplate", Toast.LENGTH_LONG).show();
            }

            // The old folder string is read before it is overwritten. It serves as the search text
            // for re-pointing bgPath, itemPath and resizebgPath, e.g. "/t/old/bg.jpg" becomes
            // "/t/1000u7/bg.jpg".
            String folderName = publishListener.adapter.themeList.get(publishListener.position).folderName;
            String bgPath = publishListener.adapter.themeList.get(publishListener.position).bgPath;
            String newFolder = CommonExtKt.getDiyDefaultTheme(CustomThemeAdapter.getContext(publishListener.adapter)) + uniqueName;
            String newbgPath = bgPath.replace(folderName, newFolder);
            publishListener.adapter.themeList.get(publishListener.position).name = uniqueName;
            publishListener.adapter.themeList.get(publishListener.position).folderName = newFolder;
            publishListener.adapter.themeList.get(publishListener.position).bgPath = newbgPath;
            publishListener.adapter.themeList.get(publishListener.position).itemPath = publishListener.adapter.themeList.get(publishListener.position).itemPath.replace(folderName, newFolder);
            publishListener.adapter.themeList.get(publishListener.position).resizebgPath = publishListener.adapter.themeList.get(publishListener.position).resizebgPath.replace(folderName, newFolder);
            String packageName = publishListener.adapter.themeList.get(publishListener.position).packName;
            Log.w("msg", "packName== " + packageName);
            if (packageName != null) {
                // Replace the last dot-separated segment of the pack name with the uploaded name
                int lenghtData2 = publishListener.adapter.themeList.get(publishListener.position).packName.split("\\.").length - 1;
                publishListener.adapter.themeList.get(publishListener.position).packName = packageName.replace(publishListener.adapter.themeList.get(publishListener.position).packName.split("\\.")[lenghtData2], uniqueName);
            }
            Log.v("msg", "bgPath 123" + publishListener.adapter.themeList.get(publishListener.position).bgPath);
            if (publishListener.adapter.themeList.get(publishListener.position).itemPath != null) {
                // keyboard_gif_bigPreview is re-pointed only for rows whose itemPath ends in
                // ".gif".
                if (publishListener.adapter.themeList.get(publishListener.position).itemPath.endsWith(".gif")) {
                    publishListener.adapter.themeList.get(publishListener.position).keyboard_gif_bigPreview = publishListener.adapter.themeList.get(publishListener.position).keyboard_gif_bigPreview.replace(folderName, newFolder);
                }
            }

            // These deletes are unguarded. File.delete returns false for a missing file instead of
            // throwing.
            previewFile.delete();
            smallPreviewFile.delete();
            zipFile.delete();
            gifFile.delete();
            smallGifFile.delete();
            gifPreviewFile.delete();
            publishListener.adapter.themeList.get(publishListener.position).is_uploaded = true;
            // is_uploaded is set first so that the redraw of this row reflects it.
            publishListener.adapter.notifyItemChanged(publishListener.position);
            // PROFILESTORETABPOSITION is saved as 2 on each successful upload.
            PreferenceManager.saveData(CustomThemeAdapter.getContext(publishListener.adapter), PreferenceKeys.PROFILESTORETABPOSITION, 2);

        } else {
            // On this path the sibling upload files are not deleted and the list row is left
            // unchanged.
            CustomThemeAdapter.cancelDialog(publishListener.adapter);
            Toast.makeText(CustomThemeAdapter.getContext(publishListener.adapter), CustomThemeAdapter.getContext(publishListener.adapter).getString(R.string.theme_upload_failed), Toast.LENGTH_LONG).show();
        }
    }
}
