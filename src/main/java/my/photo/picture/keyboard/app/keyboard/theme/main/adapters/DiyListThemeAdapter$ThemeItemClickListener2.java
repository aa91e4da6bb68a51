/*
 * Handles a tap on a DIY theme item by building and showing a ThemeDialog for it. Taps that come
 * within 900 ms of the last recorded one are ignored, using a static timestamp on MyThemeFragment.
 * It then works out whether this theme is the applied one, whether upload is offered and whether
 * it is a GIF theme. Each of the five button listeners (apply, edit, share, delete, upload) keeps
 * a reference to this object and reads its adapter, position, model and holder when pressed.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.base.firebase.remoteConfig.RcManager;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.fragments.MyThemeFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

public class DiyListThemeAdapter$ThemeItemClickListener2 implements View.OnClickListener {
    public final DiyListThemeAdapter adapter;
    public final StaticThemeModel model;
    public final int position;
    public final DiyListThemeAdapter.ViewHolder holder;

    public DiyListThemeAdapter$ThemeItemClickListener2(DiyListThemeAdapter adapter, int i, DiyListThemeAdapter.ViewHolder viewHolder, StaticThemeModel staticThemeModel) {
        this.adapter = adapter;
        this.position = i;
        this.holder = viewHolder;
        this.model = staticThemeModel;
    }

    @Override
    public void onClick(View view) {
        // The timestamp is static, so any code that updates MyThemeFragment.mLastDialogClicked
        // also blocks this tap. For example, with a last tap at 10,000 ms, a tap at 10,500 does
        // nothing and one at 10,900 opens the dialog.
        if (SystemClock.elapsedRealtime() - MyThemeFragment.mLastDialogClicked >= 900) {
            MyThemeFragment.mLastDialogClicked = SystemClock.elapsedRealtime();
            boolean isApplied = false;
            // Any exception while comparing names leaves isApplied false, and the dialog then
            // shows the theme as not applied.
            try {
                if (Utils.themeSaveModel.getThemeName() != null) {
                    isApplied = Utils.themeSaveModel.getThemeName().equals(((StaticThemeModel) DiyListThemeAdapter.getThemeList(this.adapter).get(this.position)).getName());
                }
            } catch (Exception e) {
            }
            // Upload is offered only when remote config enables the community feature and this
            // item's is_uploaded flag is false.
            boolean allowUpload = RcManager.Companion.getInstance().getEnableControlRcDataModel().is_community_enabled() && !((StaticThemeModel) DiyListThemeAdapter.getThemeList(this.adapter).get(this.position)).is_uploaded;
            Log.w("msg", "diy list mAllowUpload " + allowUpload);
            boolean isGifTheme = false;
            String gifPreviewPath = "";
            // A GIF theme is one whose itemPath ends with ".gif", and in that case its big GIF
            // preview path goes to the dialog. A null list or a null itemPath leaves isGifTheme
            // false and the path empty.
            if (!(DiyListThemeAdapter.getThemeList(this.adapter) == null || ((StaticThemeModel) DiyListThemeAdapter.getThemeList(this.adapter).get(this.position)).itemPath == null || !((StaticThemeModel) DiyListThemeAdapter.getThemeList(this.adapter).get(this.position)).itemPath.endsWith(".gif"))) {
                isGifTheme = true;
                gifPreviewPath = ((StaticThemeModel) DiyListThemeAdapter.getThemeList(this.adapter).get(this.position)).keyboard_gif_bigPreview;
            }
            Log.w("msg", "isGifTheme " + isGifTheme);
            // Delete and edit are always allowed, and the theme is marked custom and not online.
            // The title is copied from the row's title view, and ic_placeholder_321 is passed
            // alongside bgPath.
            new ThemeDialog(DiyListThemeAdapter.getActivity(this.adapter)).setAnimationEnable(true).setApplied(isApplied).setAllowDelete(true).setAllowEdit(true).setAllowUpload(allowUpload).setOnlineTheme(false).setCustomTheme(true).setCustomGifTheme(isGifTheme, gifPreviewPath).setTitleText(DiyListThemeAdapter.ViewHolder.getTitleView(this.holder).getText()).setImagePath(((StaticThemeModel) DiyListThemeAdapter.getThemeList(this.adapter).get(this.position)).bgPath, R.drawable.ic_placeholder_321).setApplyListener(new DiyListThemeAdapter$ThemeItemClickListener2$ApplyThemeListener(this)).setEditListener(new DiyListThemeAdapter$ThemeItemClickListener2$EditThemeListener(this)).setShareListener(new DiyListThemeAdapter$ThemeItemClickListener2$ShareThemeListener(this)).setDeleteListener(new DiyListThemeAdapter$ThemeItemClickListener2$DeleteThemeListener(this)).setUploadListener(new DiyListThemeAdapter$ThemeItemClickListener2$UploadThemeListener(this)).show();
        }
    }
}
