package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.os.Bundle;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.base.R;
import com.example.base.events.AppEventHandler;

import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;

public class CustomThemeAdapter$ItemClickListener$ShareListener implements ThemeDialog.OnShareListener {
    public final CustomThemeAdapter$ItemClickListener this$1;

    public CustomThemeAdapter$ItemClickListener$ShareListener(CustomThemeAdapter$ItemClickListener this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(ThemeDialog dialog) {
        dialog.dismiss();
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(CustomThemeAdapter.getScreenName(this.this$1.this$0), CustomThemeAdapter.getContext(this.this$1.this$0).getString(R.string.profile_share_theme), new Bundle(), false);
        // The title comes from the captured model, but the theme is read again from themes by
        // position. The holder's image view and "sdcard" are passed along.
        this.this$1.this$0.shareApp(this.this$1.this$0.activity, this.this$1.model.name, (StaticThemeModel) this.this$1.this$0.themes.get(this.this$1.position), this.this$1.this$0.activity.getPackageName(), this.this$1.position, "sdcard", this.this$1.holder.imageView);
    }
}
