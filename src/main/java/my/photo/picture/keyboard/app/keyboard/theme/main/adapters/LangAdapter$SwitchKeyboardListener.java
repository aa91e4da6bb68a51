/*
 * Positive-button handler for the switch dialog that LangAdapter shows when
 * StaticMethod.KeyboardIsEnabled holds but KeyboardIsSet does not; it dismisses the dialog and
 * calls StaticMethod.gotoSwitchKeyboard with the adapter's context.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import cn.refactor.lib.colordialog.SwitchDialog;

import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;

public class LangAdapter$SwitchKeyboardListener implements SwitchDialog.OnPositiveListener {
    public LangAdapter$SwitchKeyboardListener(LangAdapter langAdapter) {
        this.adapter = langAdapter;
    }

    public final LangAdapter adapter;

    @Override
    public void onClick(SwitchDialog dialog) {
        dialog.dismiss();
        StaticMethod.gotoSwitchKeyboard(adapter.context);
    }
}
