/*
 * Reuses MyThemeAdapter's list, dialog and ad handling, and changes only which listener objects
 * the rows and the dialog receive. Delete builds the same listener as the base. Apply picks the
 * dialog-path listener for DIY themes. Edit picks the DIY, state or downloaded edit listener, and
 * the static editThemeDiy, editThemeState and editTheme they end in all open the editor through
 * openEditor.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

import cn.refactor.lib.colordialog.ThemeDialog;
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
        // The row's folder is passed as the theme id, which deleteAt then uses as the folder to
        // delete.
        return new DeleteThemeClickListener(this, model.name, position, model.folderName);
    }

    /** The downloaded-theme listeners: custom (DIY-made) downloads apply through the dialog path (action 3). */
    @Override
    public ThemeDialog.OnApplyListener newApplyListener(StaticThemeModel model, boolean diy, int position) {
        return diy ? new ApplyThemeDialogListener(this, model.name, position) : new ApplyThemeListener(this, model.name, position);
    }

    /** Custom downloads edit as DIY themes (5); the others as downloaded (4) or built-in (6) themes. */
    @Override
    public ThemeDialog.OnEditListener newEditListener(StaticThemeModel model, boolean diy, int position) {
        if (diy) return new EditThemeDiyDialogListener(this, position);
        // Built-in themes (fromAsset) get the state listener, and downloaded ones the plain edit
        // listener.
        return model.fromAsset ? new EditThemeStateDialogListener(this, position) : new EditThemeDialogListener(this, position);
    }
}
