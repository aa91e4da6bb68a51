package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.os.Bundle;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.base.R;
import com.example.base.events.AppEventHandler;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;

public class CustomThemeAdapter$ItemClickListener$EditListener implements ThemeDialog.OnEditListener {
    public final CustomThemeAdapter$ItemClickListener this$1;

    public CustomThemeAdapter$ItemClickListener$EditListener(CustomThemeAdapter$ItemClickListener this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(ThemeDialog dialog) {
        dialog.dismiss();
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(CustomThemeAdapter.getScreenName(this.this$1.this$0), CustomThemeAdapter.getContext(this.this$1.this$0).getString(R.string.profile_edit_theme), new Bundle(), false);
        CallDiy diy = new CallDiy();
        // Action code 3 marks an edit. Only the position is stored, with no model, so later code
        // resolves the theme by index.
        this.this$1.this$0.pendingAction = 3;
        this.this$1.this$0.pendingPosition = this.this$1.position;
        diy.goToDiy(this.this$1.this$0.activity, this.this$1.this$0.adLauncher, new CustomThemeAdapter$ItemClickListener$EditListener$DiyCallback(this));
    }
}
