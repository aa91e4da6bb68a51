/*
 * Positive-button handler for the enable-keyboard dialog that LangAdapter shows. It dismisses the
 * dialog, calls StaticMethod.enableKeyboardFromSetting with the adapter's context, and then starts
 * the adapter's 200 ms polling of the input method settings.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.util.Log;

import cn.refactor.lib.colordialog.EnableDialog;

import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;

public class LangAdapter$EnableKeyboardListener implements EnableDialog.OnPositiveListener {
    public final LangAdapter adapter;
    public final LangAdapter.ImeSettingsHandler imeHandler;

    public LangAdapter$EnableKeyboardListener(LangAdapter adapter, LangAdapter.ImeSettingsHandler imeHandler) {
        this.adapter = adapter;
        this.imeHandler = imeHandler;
    }

    @Override
    public void onClick(EnableDialog dialog) {
        dialog.dismiss();
        Log.w("msg", "invokeLanguageAndInputSettings== ");
        StaticMethod.enableKeyboardFromSetting(adapter.context);
        // Polling starts only after the settings call, so each check can catch the moment the user
        // enables this input method and then open the languages screen.
        imeHandler.startPollingImeSettings();
    }
}
