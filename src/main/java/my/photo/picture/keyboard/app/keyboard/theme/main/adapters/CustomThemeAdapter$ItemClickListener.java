/*
 * Opens the action dialog for a tapped custom theme. It ignores rapid repeat taps, logs the click
 * and works out from the list entry whether the theme is applied, animated and uploadable. It then
 * builds a ThemeDialog wired to the apply, edit, share, delete and upload listeners. Each of those
 * listeners keeps a reference to this object and reads its adapter, position, holder and model, so
 * all of them act on the same row.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.base.R;
import com.example.base.events.AppEventHandler;
import com.example.base.firebase.remoteConfig.RcManager;

import my.photo.picture.keyboard.app.keyboard.theme.main.fragments.MyThemeFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;

public class CustomThemeAdapter$ItemClickListener implements View.OnClickListener {
    public final CustomThemeAdapter adapter;
    public final int position;
    public final CustomThemeAdapter.ViewHolder holder;
    public final StaticThemeModel model;

    public CustomThemeAdapter$ItemClickListener(CustomThemeAdapter adapter, int position, CustomThemeAdapter.ViewHolder holder, StaticThemeModel model) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {

        // The timestamp is a static field on MyThemeFragment, shared by every row. If a dialog
        // opened at 10,000 ms of elapsed time, a tap at 10,500 (500 < 900) is ignored, while a tap
        // at 10,950 (950) goes through.
        if (SystemClock.elapsedRealtime() - MyThemeFragment.mLastDialogClicked < 900) {
            return;
        }
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(CustomThemeAdapter.getScreenName(adapter), CustomThemeAdapter.getContext(adapter).getString(R.string.profile_click_theme), new Bundle(), false);
        // The timestamp is updated only after the debounce check passes, so ignored taps do not
        // extend the window.
        MyThemeFragment.mLastDialogClicked = SystemClock.elapsedRealtime();
        // When no theme is selected, selectedName is null and the theme counts as not applied.
        boolean mIsApplied = adapter.selectedName != null ? adapter.selectedName.equals(((StaticThemeModel) adapter.themes.get(position)).getName()) : false;
        boolean isGifTheme = false;
        String giffilepath = "";
        // The test is a case-sensitive ".gif" suffix on itemPath. A null itemPath leaves the theme
        // treated as static with an empty gif path.
        if (((StaticThemeModel) adapter.themes.get(position)).itemPath != null && ((StaticThemeModel) adapter.themes.get(position)).itemPath.endsWith(".gif")) {
            isGifTheme = true;
            giffilepath = ((StaticThemeModel) adapter.themes.get(position)).keyboard_gif_bigPreview;
        }
        // Upload is offered only when the remote config enables the community and this theme is
        // not yet uploaded.
        boolean mAllowUpload = RcManager.Companion.getInstance().getEnableControlRcDataModel().is_community_enabled() && !((StaticThemeModel) adapter.themes.get(position)).is_uploaded;
        Log.w("msg", "custom mAllowUpload " + mAllowUpload);
        Log.w("msg", "isGifTheme " + isGifTheme);


        // Delete and edit are always allowed, and the dialog is always marked as a custom,
        // non-online theme. The preview uses bgPath, with ic_placeholder_321 as the fallback
        // drawable.
        new ThemeDialog(this.adapter.activity).setAnimationEnable(true).setApplied(mIsApplied).setAllowDelete(true).setAllowEdit(true).setAllowUpload(mAllowUpload).setOnlineTheme(false).setCustomTheme(true).setCustomGifTheme(isGifTheme, giffilepath).setTitleText(this.holder.titleView.getText()).setImagePath(((StaticThemeModel) this.adapter.themes.get(this.position)).bgPath, my.photo.picture.keyboard.app.keyboard.theme.R.drawable.ic_placeholder_321).setApplyListener(new CustomThemeAdapter$ItemClickListener$ApplyListener(this)).setEditListener(new CustomThemeAdapter$ItemClickListener$EditListener(this)).setShareListener(new CustomThemeAdapter$ItemClickListener$ShareListener(this)).setDeleteListener(new CustomThemeAdapter$ItemClickListener$DeleteListener(this)).setUploadListener(new CustomThemeAdapter$ItemClickListener$UploadListener(this)).show();
    }
}
