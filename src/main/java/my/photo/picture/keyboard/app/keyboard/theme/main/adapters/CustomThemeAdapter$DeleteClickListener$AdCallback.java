/*
 * Reacts to the outcome of the interstitial ad started by the delete click. Both finishing
 * callbacks delete the theme using the adapter, position, model and type held by the delete
 * listener. The failure callback shows a toast and deletes nothing.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.admob.helper.Utility;

public class CustomThemeAdapter$DeleteClickListener$AdCallback implements IntertitialAdLoader.adfinishwithControl {
    public final CustomThemeAdapter$DeleteClickListener deleteClickListener;

    public CustomThemeAdapter$DeleteClickListener$AdCallback(CustomThemeAdapter$DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void adfinished() {
        // The delete is deferred until this point, so the theme is removed only after the ad flow
        // ends.
        CustomThemeAdapter.deleteTheme(this.deleteClickListener.adapter, this.deleteClickListener.position, this.deleteClickListener.model, this.deleteClickListener.type);
    }

    @Override
    public void rewareddismiss(boolean iscompleted) {
        // The iscompleted flag is ignored, so the delete runs whether or not the ad was completed.
        CustomThemeAdapter.deleteTheme(this.deleteClickListener.adapter, this.deleteClickListener.position, this.deleteClickListener.model, this.deleteClickListener.type);
    }

    @Override
    public void rewaredfailed() {
        // On failure the theme stays in the list and the user only sees the toast.
        Utility.showAdFailedToast(deleteClickListener.adapter.activity);
    }
}
