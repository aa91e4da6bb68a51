/*
 * When the user confirms publishing in the upload dialog, onClick renames the custom theme's
 * folder to a new unique name, zips it, and copies the preview images (and the gif assets, when
 * both gif paths are set) beside that folder under the same name. It then sends all of them, plus
 * text fields from the form and preferences, as one multipart request to a community upload
 * endpoint. The constructor only captures the adapter, the source folder, the asset paths and the
 * list position. The network call is enqueued with an UploadCallback that gets the sibling files
 * and, through this listener, the adapter and position, so it can clean up and update the row once
 * the server answers.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.graphics.BitmapFactory;
import android.util.Log;

import cn.refactor.lib.colordialog.ThemeUploadDialog;

import com.example.base.preference.Preference;
import com.example.base.preference.PreferenceManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.io.FilenameUtils;

public class ThemePublishListener implements ThemeUploadDialog.OnPublishListener {

    public final CustomThemeAdapter adapter;
    /**
     * The preview and gif paths are expected to lie inside sourceDir, because onClick re-points
     * them to the renamed folder by replacing the sourceDir text.
     */
    public final String sourceDir;
    public final String previewPath;
    public final String smallPreviewPath;
    public final String gifPath;
    public final String gifSmallPath;
    /**
     * Index into adapter.themeList that UploadCallback reads when the response arrives, so it
     * refers to the list as it is at that time.
     */
    public final int position;

    public ThemePublishListener(CustomThemeAdapter adapter, String sourceDir, String previewPath, String smallPreviewPath, String gifPath, String gifSmallPath, int position) {
        this.adapter = adapter;
        this.sourceDir = sourceDir;
        this.previewPath = previewPath;
        this.smallPreviewPath = smallPreviewPath;
        this.gifPath = gifPath;
        this.gifSmallPath = gifSmallPath;
        this.position = position;
    }

    @Override
    public void onClick(ThemeUploadDialog dialog) {
        // The adapter's dialog is shown here and is closed by UploadCallback through cancelDialog
        // on every outcome.
        adapter.showDialog();
        ArrayList<String> fillData = ThemeUploadDialog.getFillData();

        // Current time in millis concatenated with the stored "UserId" string, e.g. 1000 and "u7"
        // give "1000u7". It becomes the folder name, the base name of every uploaded file and the
        // "name" field.
        String uniqueName = System.currentTimeMillis() + new Preference().getPreference(CustomThemeAdapter.getContext(adapter), "UserId");
        String newFolder = CommonExtKt.getDiyDefaultTheme(CustomThemeAdapter.getContext(adapter)) + uniqueName;
        // Everything below works on newFolder, so the folder is moved before any path is rebuilt.
        new File(sourceDir).renameTo(new File(newFolder));

        // String.replace swaps the old folder prefix, e.g. "/t/old/p.png" with sourceDir "/t/old"
        // and newFolder "/t/1000u7" becomes "/t/1000u7/p.png".
        String newPreviewPath = previewPath.replace(sourceDir, newFolder);
        String newSmallPreviewPath = smallPreviewPath.replace(sourceDir, newFolder);

        try {
            // The zip is written as a sibling "newFolder.zip", not inside the folder. An
            // IOException is only logged, so the upload still goes ahead.
            adapter.ZipDiractory(newFolder, newFolder + ".zip");
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // The big preview is copied to "newFolder.<ext>" and the small one to
            // "newFolder1.<ext>". These same names are rebuilt below to create the upload parts.
            Utils.customcopyfile(new File(newPreviewPath), new File(newFolder + "." + FilenameUtils.getExtension(newPreviewPath)));
            Utils.customcopyfile(new File(newSmallPreviewPath), new File(newFolder + "1." + FilenameUtils.getExtension(newSmallPreviewPath)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String newGifBigPath = "";

        // The gif branch runs only when both gif paths are non-empty. Otherwise newGifBigPath
        // stays "" and the gif parts below are sent empty.
        if (!gifPath.equals("") && !gifSmallPath.equals("")) {
            try {
                CustomThemeAdapter.saveGifBackground(adapter, BitmapFactory.decodeFile(gifPath), newFolder);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Background image written into the theme folder for the gif preview
            newGifBigPath = newFolder + "/gif_bg_path.jpg";

            try {
                Utils.customcopyfile(new File(gifPath), new File(newFolder + "." + FilenameUtils.getExtension(gifPath)));
                Utils.customcopyfile(new File(gifSmallPath), new File(newFolder + "1." + FilenameUtils.getExtension(gifSmallPath)));
                // The gif background uses suffix "2", and the big and small gifs use "" and "1",
                // following the preview naming.
                Utils.customcopyfile(new File(newGifBigPath), new File(newFolder + "2." + FilenameUtils.getExtension(newGifBigPath)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The form-data names ("communityThemeZip", "preview", "smallPreview", "gif", "smallGif",
        // "gifPreview") are the keys the upload call sends each file under.
        File zip_file = new File(newFolder + ".zip");
        RequestBody requestFile_zip = RequestBody.create(MediaType.parse("multipart/form-data"), zip_file);
        MultipartBody.Part file_zip = null;
        if (requestFile_zip != null) {
            Log.w("msg", "requestFile : " + requestFile_zip + "");
            file_zip = MultipartBody.Part.createFormData("communityThemeZip", zip_file.getName(), requestFile_zip);
        }

        File preview_file = new File(newFolder + "." + FilenameUtils.getExtension(newPreviewPath));
        RequestBody requestFile_preview = RequestBody.create(MediaType.parse("multipart/form-data"), preview_file);
        MultipartBody.Part file_preview = null;
        if (requestFile_preview != null) {
            Log.w("msg", "requestFile_preview" + requestFile_preview + "");
            file_preview = MultipartBody.Part.createFormData("preview", preview_file.getName(), requestFile_preview);
        }
        Log.w("msg", "file_preview  : " + preview_file.getAbsolutePath());
        Log.w("msg", "file_preview exist : " + new File(newFolder + "." + FilenameUtils.getExtension(newPreviewPath)).exists());


        File small_preview_file = new File(newFolder + "1." + FilenameUtils.getExtension(newSmallPreviewPath));
        RequestBody requestFile_small_preview = RequestBody.create(MediaType.parse("multipart/form-data"), small_preview_file);
        MultipartBody.Part file_small_preview = null;
        if (requestFile_small_preview != null) {
            Log.w("msg", "requestFile_small_preview" + requestFile_small_preview + "");
            file_small_preview = MultipartBody.Part.createFormData("smallPreview", small_preview_file.getName(), requestFile_small_preview);
        }


        // An empty path yields new File(""), which does not exist. An empty body is then sent with
        // an empty filename, so the gif, smallGif and gifPreview fields are always present in the
        // request.
        File gif_file = new File(gifPath.equals("") ? "" : newFolder + "." + FilenameUtils.getExtension(gifSmallPath));
        RequestBody requestFile_gif = gif_file.exists() ?
                RequestBody.create(MediaType.parse("multipart/form-data"), gif_file) :
                RequestBody.create(MediaType.parse("multipart/form-data"), "");
        MultipartBody.Part file_gif = MultipartBody.Part.createFormData("gif", gif_file.getName(), requestFile_gif);


        File small_gif_file = new File(gifSmallPath.equals("") ? "" : newFolder + "1." + FilenameUtils.getExtension(gifSmallPath));
        RequestBody requestFile_small_gif = small_gif_file.exists() ?
                RequestBody.create(MediaType.parse("multipart/form-data"), small_gif_file) :
                RequestBody.create(MediaType.parse("multipart/form-data"), "");
        MultipartBody.Part file_small_gif = MultipartBody.Part.createFormData("smallGif", small_gif_file.getName(), requestFile_small_gif);

        File gif_preview_file = new File(newGifBigPath.equals("") ? "" : newFolder + "2." + FilenameUtils.getExtension(newGifBigPath));
        RequestBody requestFile_gif_preview = gif_preview_file.exists() ?
                RequestBody.create(MediaType.parse("multipart/form-data"), gif_preview_file) :
                RequestBody.create(MediaType.parse("multipart/form-data"), "");
        MultipartBody.Part file_gif_preview = MultipartBody.Part.createFormData("gifPreview", gif_preview_file.getName(), requestFile_gif_preview);

        Log.w("msg", "COMMUNITY_BG_PREF : " + PreferenceManager.getStringData(CustomThemeAdapter.getContext(adapter), "Community_bg_pref", "Background"));

        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), uniqueName);
        // The user id field is read from the "id" preference, a different key from the "UserId"
        // used in uniqueName.
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), new Preference().getPreference(CustomThemeAdapter.getContext(adapter), "id"));
        // fillData holds what the publish form took: 0 the title, 1 the description, 2 the tags.
        // The index order differs from the field order here.
        RequestBody template_id = RequestBody.create(MediaType.parse("text/plain"), fillData.get(0));
        RequestBody color_pack_id = RequestBody.create(MediaType.parse("text/plain"), fillData.get(2));
        RequestBody theme_id = RequestBody.create(MediaType.parse("text/plain"), fillData.get(1));
        // The background preference falls back to "Background" when nothing is stored under
        // "Community_bg_pref".
        RequestBody bg_pref = RequestBody.create(MediaType.parse("text/plain"), PreferenceManager.getStringData(CustomThemeAdapter.getContext(adapter), "Community_bg_pref", "Background"));

        // The base URL and endpoint path both come from helpers that take the adapter's context.
        // The six sibling File objects go to the callback so that it can delete them afterwards.
        UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(CustomThemeAdapter.getContext(adapter))).uploadCommunityTheme(
                UtilsKt.getCommunity_UploadTheme(CustomThemeAdapter.getContext(adapter)),
                name,
                file_zip,
                file_preview,
                file_small_preview,
                file_gif,
                file_small_gif,
                file_gif_preview,
                user_id,
                template_id,
                color_pack_id,
                theme_id,
                bg_pref
        ).enqueue(new UploadCallback(ThemePublishListener.this, uniqueName,
                        preview_file, small_preview_file,
                        zip_file, gif_file,
                        small_gif_file, gif_preview_file)
                );
        // The dialog closes right after enqueuing, before any response. Only the adapter's dialog
        // stays up until the callback runs.
        dialog.dismiss();
    }
}
