package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

import cn.refactor.lib.colordialog.ThemeDialog;
import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;

/**
 * The themes downloaded from the store, on the "My theme" screen. It lists, applies, deletes and
 * edits like MyThemeAdapter; its dialog uses the downloaded-theme listeners, which record
 * pendingAction and end in applyTheme / applyThemeDialog / editTheme / editThemeDiy /
 * editThemeState.
 */
public class MyDownloadedThemeAdapter extends MyThemeAdapter {

    public MyDownloadedThemeAdapter(Activity activity, ArrayList<StaticThemeModel> themes, ActivityResultLauncher<Intent> adLauncher) {
        super(activity, themes, adLauncher);
    }

    @Override
    public View.OnClickListener newDeleteListener(StaticThemeModel model, int position) {
        return new DeleteThemeClickListener(this, model.name, position, model.folderName);
    }

    /**
     * Custom (DIY-made) downloads apply through the dialog path (action 3) and edit as DIY themes
     * (5); the others apply through action 2 and edit as downloaded (4) or built-in (6) themes.
     */
    @Override
    public void showThemeDialog(int position) {
        StaticThemeModel model = themes.get(position);
        boolean diy = "Diy".equals(model.from);
        ThemeDialog dialog = new ThemeDialog(activity).setAnimationEnable(true).setApplied(isApplied(model))
                .setAllowDelete(false).setAllowEdit(true).setAllowUpload(false).setOnlineTheme(!diy).setCustomTheme(diy)
                .setTitleText(model.name).setImagePath(model.bgPath, R.drawable.ic_placeholder_321);
        dialog.setApplyListener(diy ? new ApplyThemeDialogListener(this, model.name, position) : new ApplyThemeListener(this, model.name, position));
        if (diy) {
            dialog.setEditListener(new EditThemeDiyDialogListener(this, position));
        } else if (model.fromAsset) {
            dialog.setEditListener(new EditThemeStateDialogListener(this, position));
        } else {
            dialog.setEditListener(new EditThemeDialogListener(this, position));
        }
        dialog.setShareListener(d -> {
            d.dismiss();
            shareTheme(model);
        });
        dialog.show();
    }
}
