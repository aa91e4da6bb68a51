/*
 * Shows a single-choice keyboard-language dialog from the input method service and stores the
 * chosen language in preferences. start stores the service and window token, onInit checks the
 * running tasks to set isFromOutsideApp, makes sure HomeActivity.langs_code is filled, and then
 * builds the dialog. Picking a list entry runs onLanguageSelected, which takes an English, Indic
 * or other branch. Each branch writes a different set of preference keys and static Utils fields,
 * then the keyboard is reloaded through SimpleIME.ims. Any dismissal of the dialog runs the
 * dismiss listener, which toggles the soft keyboard back.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.example.base.R;
import com.example.base.events.AppEventHandler;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.yalantis.ucrop.UData;

import java.util.ArrayList;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.main.services.SimpleIME;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

import org.json.JSONArray;

public class OpenLanguageDialog {

    /**
     * Static, so every instance reads whichever service was passed to start most recently; most
     * methods use it as their Context.
     */
    public static SimpleIME simpleIme;
    public String screenName = OpenLanguageDialog.class.getSimpleName();
    public String tag = OpenLanguageDialog.class.getSimpleName();
    public boolean isFromOutsideApp = true;
    /**
     * Token applied to the dialog window in alertSimpleListView so it can be shown from the
     * service.
     */
    public IBinder windowToken;
    public AlertDialog languageDialog = null;

    //stores the name of the selected indic language
    public final void saveIndicLangName(Context mContext, String lang_name) {
        try {
            // Uses the same "indicFlag" file as setIndicData; commit writes synchronously, and any
            // exception is only logged.
            SharedPreferences.Editor e = mContext.getSharedPreferences("indicFlag", Context.MODE_PRIVATE)
                    .edit();
            e.putString("indic_lang_name", lang_name);
            e.commit();
        } catch (Exception e2) {
            Log.e("msg", "setIndic_Lang " + ((Object) "SimpleIME") + " " + e2.getMessage());
        }
    }


    /**
     * Runs for every dismissal through the listener set in alertSimpleListView, so closing by OK,
     * add-more, back or an outside touch all bring the keyboard back.
     */
    public final void dismissAndShowKeyboard(DialogInterface dialog) {
        if (dialog != null) {
            dialog.dismiss();
            showKeyboard();
        }
    }

    public final void onOkClicked(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void onAddMoreLanguageClicked(DialogInterface dialog, int which){
        if (dialog != null) {
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, simpleIme.getString(R.string.kb_sb_more_lang),
                    UData.bundle, false);
            dialog.dismiss();
            if (simpleIme != null) {
                simpleIme.startAddMoreLanguageActivity();
            }
        }
    }

    /**
     * which indexes Utils.langueges directly. This matches the shown items because
     * alertSimpleListView builds them from that same list object after removing the more-language
     * entry.
     */
    public final void onLanguageSelected(Context mContext, DialogInterface dialog, int which){
        String lang = null;
        try {
            lang = Utils.langueges.get(which);
            Log.w("msg", "LoadLanguageList " + lang);
        } catch (Exception e) {
            Log.w("msg", "language " + ((Object) "SimpleIME") + " " + e.getMessage());
            // An out-of-range index leaves every preference and field untouched.
            return;
        }

        try {

            // The more-language entry only opens the add-language screen and skips all the saving
            // below.
            if (lang.contains(mContext.getResources().getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.more_language))) {
                if (simpleIme != null) {
                    simpleIme.startAddMoreLanguageActivity();
                }
                return;
            }
            Utils.backupWord.clear();
            // This is only the default; the Indic and other branches overwrite it before it is
            // saved at the end.
            Utils.selectedLang = which;
        } catch (Exception e) {
            return;
        }

        if (lang.contains("English")) {
            try {
                // langs_code is filled on demand so the indexOf below has a list to search.
                if (HomeActivity.langs_code == null) {
                    KeyboardLanguagesActivity.addLang_code();
                }
                PreferenceManager.saveData(simpleIme, "KeyboardLangName", "English (UK)");
                PreferenceManager.saveData(simpleIme, PreferenceKeys.isLanguageChanged, true);
                PreferenceManager.saveData(simpleIme, "indic_lang", "English");
                PreferenceManager.saveData(simpleIme, "indic", false);
                PreferenceManager.saveData(simpleIme, "lang_name", lang);

                // indexOf gives -1 when lang is not in langs_code, and that -1 is stored as
                // CurrentLang.
                Utils.CurrentLang = HomeActivity.langs_code
                        .indexOf(lang);
                PreferenceManager.saveData(simpleIme, "CurrentLang", Utils.CurrentLang);
                Log.w("msg", "Lang====" + Utils.CurrentLang);
                //indic_lang_name is updated if english is selected
                saveIndicLangName(mContext, "English");
                // Resets the flag index to 0 and indic_lang_name to "English", matching the
                // saveIndicLangName call just above.
                setIndicData(mContext, 0);
            } catch (Exception e) {
                Log.e("msg", "12244 " + ((Object) "SimpleIME") + " " + e.getMessage());
            }
        } else if (lang.contains("Indic")) {
            try {
                Utils.CurrentLang = 0;
                PreferenceManager.saveData(simpleIme, "CurrentLang", Utils.CurrentLang);
                Utils.selectedLang = 0;
                Utils.flg_lang_change = 0;
                // Persists the whole current list as JSON, including every entry, not only the
                // chosen one.
                JSONArray languages = new JSONArray(Utils.langueges);
                PreferenceManager.saveData(simpleIme,
                        "SelectedLanguages", languages.toString());

                PreferenceManager.saveData(simpleIme, "CurrLang", Utils.CurrentLang);
                PreferenceManager.saveData(simpleIme, "SelectLang", Utils.selectedLang);
                Log.w("msg", "SelectLang" + Utils.selectedLang);
                PreferenceManager.saveData(simpleIme, "SelectLangName", "English");
                Log.w("msg", "SelectLangName" + Utils.selectLangName);
                PreferenceManager.saveData(simpleIme, "flg_lang_change", Utils.flg_lang_change);
                Log.w("msg", "lang--" + Utils.selectLangName);
                try {
                    int i = 0;
                    // Each name equal to lang, ignoring case, calls setIndicData with its
                    // position, so if there are duplicates the last match wins.
                    for (String s : Utils.FullNameString) {

                        Log.w("msg", "Language Name " + s);
                        if (s.equalsIgnoreCase(lang)) {

                            setIndicData(mContext, i);
                            Log.w("msg", "Language Position " + i);

                        }
                        i++;
                    }
                } catch (Exception e2) {
                    Log.e("msg",
                            "12276 " + ((Object) "SimpleIME") + " " + e2.getMessage());
                }

                // Takes the text between the first "(" and the first ")". For "Indic (Hindi)" that
                // is substring(7, 12) = "Hindi", which gives KeyboardLangName "Hindi - Indic".
                if (lang.contains("(")) {
                    int brcIndex = lang.indexOf("(");
                    int brcLstIndex = lang.indexOf(")");
                    Log.w("msg", "indic_lang_name==" + lang.substring(brcIndex + 1, brcLstIndex));
                    PreferenceManager.saveData(simpleIme, "indic_lang", lang.substring(brcIndex + 1, brcLstIndex));
                    PreferenceManager.saveData(simpleIme, "KeyboardLangName", lang.substring(brcIndex + 1, brcLstIndex) + " - Indic");
                    PreferenceManager.saveData(simpleIme, PreferenceKeys.isLanguageChanged, true);
                    //the selected indic language name is saved
                    saveIndicLangName(mContext, lang.substring(brcIndex + 1, brcLstIndex));
                    PreferenceManager.saveData(simpleIme, "indic", true);
                }
                PreferenceManager.saveData(simpleIme, "lang_name", lang);
            } catch (Exception e) {
                // ignored, the current selection is still saved below
            }
        } else {
            try {
                // A non-Indic language resets the flag index to 0 before the branch stores its own
                // index.
                setIndicData(mContext, 0);
                Log.w("msg", "Language Position " + which);
                PreferenceManager.saveData(simpleIme, "indic", false);
                if (HomeActivity.langs_code.size() <= 0) {
                    KeyboardLanguagesActivity.addLang_code();
                }

                // Both values become -1 if lang is missing from langs_code.
                Utils.selectedLang = HomeActivity.langs_code.indexOf(lang);
                Utils.CurrentLang = HomeActivity.langs_code.indexOf(lang);
                PreferenceManager.saveData(simpleIme, "CurrentLang", Utils.CurrentLang);
                Log.w("msg", "Utils.CurrentLang==" + Utils.CurrentLang);
                Log.w("msg", "Utils.CurrentLang==" + lang);
                PreferenceManager.saveData(simpleIme, "KeyboardLangName", lang);
                PreferenceManager.saveData(simpleIme, PreferenceKeys.isLanguageChanged, true);
                PreferenceManager.saveData(simpleIme, "lang_name", lang);
            } catch (Exception e) {

            }
        }

        // Runs after any of the three branches, even if that branch threw. SelectLangName is
        // written here from Utils.selectLangName, which replaces the "English" saved in the Indic
        // branch.
        try {
            PreferenceManager.saveData(simpleIme, "CurrLang", Utils.CurrentLang);
            PreferenceManager.saveData(simpleIme, "SelectLang", Utils.selectedLang);
            PreferenceManager.saveData(simpleIme, "SelectLangName", Utils.selectLangName);

            ((SimpleIME) SimpleIME.ims).SetSelectKeyBoard();

        } catch (Exception e) {

        }
    }

    public void alertSimpleListView(final Context mContext) {

        // Finds the stored lang_name in the list and falls back to the first item when it is not
        // found, for example on first use with "".
        int selectedLangPosition = Utils.langueges.indexOf(PreferenceManager.getStringData(simpleIme, "lang_name", ""));
        if (selectedLangPosition == -1)
            selectedLangPosition = 0;

        final ArrayList<String> list = Utils.langueges;

        // list is Utils.langueges itself, so this removes the more-language entry from the shared
        // list for all later users.
        list.remove(mContext.getResources().getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.more_language));

        // With nothing left to choose, no dialog is built.
        if (list.isEmpty())
            return;

        Log.e("msg", "Language Select position : " + selectedLangPosition);

        final CharSequence[] cs = list.toArray(new CharSequence[list.size()]);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(simpleIme, my.photo.picture.keyboard.app.keyboard.theme.R.style.EnableKeyboardDialogTheme);
        dialogBuilder.setTitle(mContext.getResources().getString(cn.refactor.lib.colordialog.R.string.select_language));
        dialogBuilder.setPositiveButton(mContext.getResources().getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.ok),
                (dialog, which) -> onOkClicked(dialog, which));
dialogBuilder.setOnDismissListener( dialog -> dismissAndShowKeyboard(dialog));
        dialogBuilder.setNegativeButton(mContext.getResources().getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.add_more_language),
                (dialog, which) -> onAddMoreLanguageClicked(dialog, which));
        // Choosing an item applies the language at once without closing the dialog; OK only
        // dismisses it.
        dialogBuilder.setSingleChoiceItems(cs, selectedLangPosition, (dialog, which) -> onLanguageSelected(mContext, dialog, which));

        languageDialog = dialogBuilder.create();
        // Copies the created window's attributes and widens the dialog to full width.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(languageDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        languageDialog.getWindow().setAttributes(lp);
        languageDialog.setCancelable(true);
        languageDialog.setCanceledOnTouchOutside(true);
        Window window = languageDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The dialog is attached to the given window token as an attached-dialog type, so it can
        // appear on top of the input view.
        wlp.token = windowToken;
        wlp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        window.setAttributes(wlp);
        // Keeps the dialog window from taking over the input method while it is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        languageDialog.create();
        languageDialog.show();
    }

    /**
     * Safe to call before any dialog exists, because the null check skips it.
     */
    public void dismissDialog() {
        if (languageDialog != null && languageDialog.isShowing())
            languageDialog.dismiss();
    }

    /**
     * Needs start to have set simpleIme first, since the service is used here to reach the system
     * services.
     */
    public void onInit() {
        ActivityManager mngr = (ActivityManager) simpleIme.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = mngr.getRunningTasks(Integer.MAX_VALUE);
        String baseActivity = "";
        for (int i = 0; i < taskList.size(); i++) {
            Log.w("msg", "Application executed : getCanonicalName----" + HomeActivity.class.getSimpleName());
            // A task counts as the app's own when its base activity string contains HomeActivity's
            // simple name; if several match, the last one is kept.
            if (taskList.get(i).baseActivity.toString().contains(HomeActivity.class.getSimpleName())) {
                baseActivity = taskList.get(i).baseActivity.toString();
                Log.w("msg", "Application executed : baseActivity----" + baseActivity);
            }
        }
        // Stays true when no task matched, because baseActivity keeps its empty value.
        isFromOutsideApp = !baseActivity.contains(HomeActivity.class.getSimpleName());
        Log.w("msg", "Application executed : isFromOutsideApp----" + isFromOutsideApp);

        if (HomeActivity.langs_code.size() <= 0) {
            KeyboardLanguagesActivity.addLang_code();
        }

        alertSimpleListView(simpleIme);
    }

    /**
     * Always resets indic_lang_name to "English" along with the flag position, so callers that
     * want another name must save it afterwards.
     */
    public void setIndicData(Context mContext, int flgPosition) {
        try {
            Log.w("msg", "openlangDialog setIndicData " + flgPosition);
            SharedPreferences.Editor e = mContext.getSharedPreferences("indicFlag", Context.MODE_PRIVATE)
                    .edit();
            e.putInt("indic_lang_flg", flgPosition);
            e.putString("indic_lang_name", "English");
            e.commit();

        } catch (Exception e2) {
            Log.e("msg", "setIndicData " + ((Object) "SimpleIME") + " " + e2.getMessage());
        }
    }

    public void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) simpleIme.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles rather than only shows, so the result depends on whether the keyboard is
        // currently visible.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Entry point: store the service and token first, because onInit and the dialog builder depend
     * on both.
     */
    public void start(SimpleIME simpleIME, IBinder windowToken) {
        this.simpleIme = simpleIME;
        this.windowToken = windowToken;
        onInit();
    }
}
