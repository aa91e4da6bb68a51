package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;

/**
 * Runs when CallDiy allows the editor to open. The theme is read from themes at the captured
 * position at that moment, not at tap time.
 */
public class CustomThemeAdapter$ItemClickListener$EditListener$DiyCallback implements CallDiy.GoToDiyWithControl {
    public final CustomThemeAdapter$ItemClickListener$EditListener this$2;

    public CustomThemeAdapter$ItemClickListener$EditListener$DiyCallback(CustomThemeAdapter$ItemClickListener$EditListener this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void gotoDiy() {
        CustomThemeAdapter.openDiyEditor(this.this$2.this$1.this$0, this.this$2.this$1.position, (StaticThemeModel) this.this$2.this$1.this$0.themes.get(this.this$2.this$1.position));
    }
}
