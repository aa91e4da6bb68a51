package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.admob.helper.Utility;

public class CustomThemeAdapter$DeleteClickListener$AdCallback implements IntertitialAdLoader.adfinishwithControl {
    public final CustomThemeAdapter$DeleteClickListener this$1;

    public CustomThemeAdapter$DeleteClickListener$AdCallback(CustomThemeAdapter$DeleteClickListener this$1) {
        this.this$1 = this$1;
    }

    /**
     * The delete runs when the ad finishes and also when a rewarded ad is dismissed, whether
     * completed or not.
     */
    @Override
    public void adfinished() {
        CustomThemeAdapter.deleteTheme(this.this$1.this$0, this.this$1.position, this.this$1.model, this.this$1.type);
    }

    @Override
    public void rewareddismiss(boolean iscompleted) {
        CustomThemeAdapter.deleteTheme(this.this$1.this$0, this.this$1.position, this.this$1.model, this.this$1.type);
    }

    @Override
    public void rewaredfailed() {
        // On failure only a toast is shown, and the theme stays in place.
        Utility.showAdFailedToast(this$1.this$0.activity);
    }
}
