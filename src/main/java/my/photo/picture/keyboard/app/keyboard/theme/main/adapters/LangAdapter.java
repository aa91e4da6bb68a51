/*
 * Backs a list of keyboard languages in which each row's checkbox shows whether that language is
 * in the shared selected list Utils.langueges. Every bind in getView reloads that list from the
 * "SelectedLanguages" preference. A tap on the row or on the checkbox adds or removes the
 * language, keeps the list ordered against HomeActivity.langs_code, and writes the current
 * language, its display name and the Indic flags back through PreferenceManager and the private
 * "indicFlag" file. Changes are allowed only while StaticMethod reports the keyboard as both
 * enabled and set; otherwise a switch dialog or an enable dialog is shown, and the enable path
 * starts ImeSettingsHandler, which polls every 200 ms and opens KeyboardLanguagesActivity once
 * this input method is enabled.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.refactor.lib.colordialog.EnableDialog;
import cn.refactor.lib.colordialog.SwitchDialog;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.example.base.utils.auto_enable_switch.LeakGuardHandlerWrapper;
import com.example.base.utils.auto_enable_switch.UncachedInputMethodManagerUtils;

import java.util.ArrayList;
import java.util.Objects;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.KeyboardLanguagesActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

import org.json.JSONArray;

/**
 * languages holds every row shown, while the selected subset lives in the static Utils.langueges.
 * Each toggle edits that static list in place and then saves the whole list as a JSON array.
 */
public class LangAdapter extends BaseAdapter {
    /**
     * langs_code index of the entry last toggled. On a non-Indic add, values 0, 1 and 2 make the
     * saved KeyboardLangName get "(UK)" appended; the Indic paths and the checkbox removal path
     * also overwrite it.
     */
    public int langIndex = 0;
    public Context context;
    public Activity activity;
    /**
     * Rows in display order; every position passed to the listeners indexes into this list, and
     * setNewData replaces it.
     */
    public ArrayList<String> languages;
    public LayoutInflater inflater;
    /**
     * Called with the row position only when a language is being added, before the selected list
     * is changed.
     */
    public OnItemClickListener itemClickListener;

    public LangAdapter(Context context, Activity activity, ArrayList<String> array, OnItemClickListener itemClickListener) {
        this.context = context;
        this.activity = activity;
        this.languages = array;
        this.itemClickListener = itemClickListener;
        // Fetched once from the system service and reused for every newly inflated row.
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reached from ImeSettingsHandler once this input method is enabled. CLEAR_TOP together with
     * SINGLE_TOP reuses a KeyboardLanguagesActivity already in the task and finishes the screens
     * above it, instead of stacking a second copy.
     */
    public void openLanguagesScreen() {
        Intent intent = new Intent();
        intent.setClass(context, KeyboardLanguagesActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);

    }

    /**
     * Row-tap handler. A tap on the layout does not toggle the checkbox, so this method reads the
     * state from before the tap and sets the box itself: unchecked means add, checked means
     * remove.
     */
    public final void onLanguageToggled(ViewHolder holder, int position, View v) {
        // Both checks must pass before any selection changes; otherwise the else branch offers a
        // dialog to switch to or enable the keyboard instead.
        if (StaticMethod.KeyboardIsEnabled(context) && StaticMethod.KeyboardIsSet(context)) {
            // Cleared, and the flag reset, on every accepted toggle in either direction.
            Utils.backupWord.clear();
            Utils.flg_lang_change = 0;
            if (!holder.checkBox.isChecked()) {
                holder.checkBox.setChecked(true);
                // The listener is told about the add before Utils.langueges is updated below.
                itemClickListener.onItemClick(position);

                Log.w("msg", "ch_true1-" + languages.get(position) + "." + position);
                // Entries whose text contains "Indic" take this branch. The current language stays
                // English at index 0, while lang_name records the Indic entry and the indic flag
                // is set to true.
                if (languages.get(position).contains("Indic")) {
                    langIndex = HomeActivity.langs_code.indexOf(languages.get(position));

                    // lastIndex ends as the last position whose entry ranks after the new one in
                    // langs_code, and the new entry is inserted there, shifting that entry right;
                    // if no entry ranks later, it is appended. Example with ranks A=0, B=1, C=2,
                    // D=3 and a selected list [A, C, D]: adding B sets lastIndex to 1 and then 2,
                    // giving [A, C, B, D]. A name missing from langs_code has rank -1, so it lands
                    // before the last entry that langs_code knows.
                    int lastIndex = -1;
                    for (int i = 0; i < Utils.langueges.size(); i++) {

                        int myLangIndex = HomeActivity.langs_code.indexOf(Utils.langueges.get(i));
                        int allLngIndex = HomeActivity.langs_code.indexOf(languages.get(position));
                        Log.w("msg", "index==" + Utils.langueges.get(i) + "--myLang " + Utils.langueges.get(i) + "-- myLangIndex "
                                + myLangIndex + "-- AllLng " + languages.get(position) + "--- " + allLngIndex);
                        if (myLangIndex > allLngIndex) {
                            lastIndex = i;
                        }
                        Log.w("msg", " lastIndex " + lastIndex);
                    }
                    if (lastIndex != -1) {
                        Utils.langueges.add(lastIndex, languages.get(position));
                    } else {
                        Utils.langueges.add(languages.get(position));
                    }


                    // An Indic add leaves the current language as English at index 0, both in the
                    // static fields and in CurrLang, SelectLang and SelectLangName.
                    Utils.selectLangName = "English";
                    Utils.selectedLang = 0;
                    Utils.CurrentLang = 0;
                    PreferenceManager.saveData(context, "lang_name", languages.get(position));
                    PreferenceManager.saveData(context, "CurrentLang", Utils.CurrentLang);
                    Utils.flg_lang_change = 0;
                    // The whole selected list is written back as a JSON array; getView reloads it
                    // from this key on the next bind.
                    JSONArray a = new JSONArray(Utils.langueges);
                    PreferenceManager.saveData(context, "SelectedLanguages", a.toString());
                    PreferenceManager.saveData(context, "CurrLang", 0);
                    PreferenceManager.saveData(context, "SelectLang", 0);
                    Log.w("msg", "SelectLang0");
                    PreferenceManager.saveData(context, "SelectLangName", "English");
                    Log.w("msg", "SelectLangName" + Utils.selectLangName);
                    PreferenceManager.saveData(context, "flg_lang_change", 0);
                    Log.w("msg", "flg_lang_change" + Utils.flg_lang_change);
                    Log.w("msg", "lang--" + Utils.selectLangName);
                    Log.w("msg", "ch_fal>1_pos2-" + languages.get(position) + "." + position);
                    // For an entry such as "Indic (Name)", the text between the first "(" and the
                    // first ")" is taken. That gives indic_lang "Name" and KeyboardLangName "Name
                    // - Indic", and the same name is committed to the indicFlag file through
                    // saveIndicLangPref.
                    if (languages.get(position).indexOf("(") != -1) {

                        int start = languages.get(position).indexOf("(");
                        int end = languages.get(position).indexOf(")");

                        Log.w("msg", "indic_lang_name==" + languages.get(position).substring(start + 1, end));
                        PreferenceManager.saveData(context, "indic_lang", languages.get(position).substring(start + 1, end));
                        PreferenceManager.saveData(context, "KeyboardLangName", languages.get(position).substring(start + 1, end) + " - Indic");
                        PreferenceManager.saveData(context, PreferenceKeys.isLanguageChanged, true);
                        saveIndicLangPref(context, languages.get(position).substring(start + 1, end));
                    }
                    PreferenceManager.saveData(context, "indic", true);
                    // Stores the entry's langs_code index as indic_lang_flg, or 0 when the entry
                    // is not found.
                    setIndicData(context, position, languages.get(position));

                } else {
                    // Non-Indic add: the same ordered insertion as above is applied, and the new
                    // entry becomes the current language, with CurrentLang set to its langs_code
                    // index.
                    Log.w("msg", "index====" + Utils.langueges.size() + "------" + HomeActivity.langs_code.indexOf(languages.get(position)));
                    langIndex = HomeActivity.langs_code.indexOf(languages.get(position));
                    Log.w("msg", "langs_code.indexOf=" + langIndex);
                    int lastIndex = -1;
                    for (int i = 0; i < Utils.langueges.size(); i++) {

                        int myLangIndex = HomeActivity.langs_code.indexOf(Utils.langueges.get(i));
                        int allLngIndex = HomeActivity.langs_code.indexOf(languages.get(position));
                        Log.w("msg", "index==" + Utils.langueges.get(i) + "--myLang " + Utils.langueges.get(i) + "-- myLangIndex "
                                + myLangIndex + "-- AllLng " + languages.get(position) + "--- " + allLngIndex);
                        if (myLangIndex > allLngIndex) {
                            lastIndex = i;
                        }
                        Log.w("msg", " lastIndex " + lastIndex);
                    }
                    if (lastIndex != -1) {
                        Utils.langueges.add(lastIndex, languages.get(position));
                    } else {
                        Utils.langueges.add(languages.get(position));
                    }

                    Utils.CurrentLang = HomeActivity.langs_code.indexOf(languages.get(position));
                    PreferenceManager.saveData(context, "lang_name", languages.get(position));
                    PreferenceManager.saveData(context, "CurrentLang", Utils.CurrentLang);
                    // Position of the new entry in the list after the insert.
                    Utils.selectedLang = Utils.langueges.indexOf(languages.get(position));
                    // Sets Utils.selectLangName from the entry text; it must run before
                    // SelectLangName is saved a few lines below.
                    parseLangName(languages.get(position));
                    Utils.flg_lang_change = 0;
                    JSONArray a = new JSONArray(Utils.langueges);
                    PreferenceManager.saveData(context, "SelectedLanguages", a.toString());
                    PreferenceManager.saveData(context, "SelectLang", Utils.selectedLang);
                    Log.w("msg", "SelectLang" + Utils.selectedLang);
                    PreferenceManager.saveData(context, "SelectLangName", Utils.selectLangName);
                    Log.w("msg", "SelectLangName" + Utils.selectLangName);
                    PreferenceManager.saveData(context, "flg_lang_change", Utils.flg_lang_change);


                    // Entries at langs_code positions 0, 1 and 2 are saved with "(UK)" appended to
                    // the keyboard name; every other entry is saved exactly as shown.
                    if (langIndex == 0 || langIndex == 1 || langIndex == 2) {
                        PreferenceManager.saveData(context, "KeyboardLangName", languages.get(position) + "(UK)");
                    } else {
                        PreferenceManager.saveData(context, "KeyboardLangName", languages.get(position));
                    }
                    PreferenceManager.saveData(context, PreferenceKeys.isLanguageChanged, true);
                    Log.w("msg", "flg_lang_change" + Utils.flg_lang_change);
                    // Saved as false because the new current language is not an Indic entry.
                    PreferenceManager.saveData(context, "indic", false);
                }
            } else if (holder.checkBox.isChecked()) {

                // Removal path: the box is unchecked here, and it is checked again if the removal
                // is refused.
                Log.w("msg", "ch_fal1-" + languages.get(position) + "." + position);
                holder.checkBox.setChecked(false);
                // Removal needs more than two selected entries. With two or fewer, the box is
                // rechecked and the al_least_one_selection toast is shown, so this path never
                // takes the list below two entries.
                if (Utils.langueges.size() > 2) {
                    // remove(Object) drops only the first matching string.
                    if (Utils.langueges.contains(languages.get(position))) {
                        Log.w("msg", "lang_remove=" + Utils.langueges.indexOf(languages.get(position)));
                        Utils.langueges.remove(languages.get(position));
                    }
                    // If the removed entry was the current language, everything falls back to
                    // English: KeyboardLangName "English (UK)", indic off, indic_lang "English",
                    // and CurrentLang, selectedLang and SelectLang all 0.
                    if (Objects.equals(Utils.CurrentLang, HomeActivity.langs_code.indexOf(languages.get(position)))) {
                        Log.e("robin ", "" + Utils.CurrentLang);
                        PreferenceManager.saveData(context, "KeyboardLangName", "English (UK)");
                        PreferenceManager.saveData(context, PreferenceKeys.isLanguageChanged, true);
                        PreferenceManager.saveData(context, "indic_lang", "English");
                        PreferenceManager.saveData(context, "indic", false);
                        saveIndicLangPref(context, "English");
                        Utils.selectLangName = "English";
                        Utils.selectedLang = 0;
                        PreferenceManager.saveData(context, "lang_name", "English");
                        Utils.CurrentLang = 0;
                        PreferenceManager.saveData(context, "CurrentLang", Utils.CurrentLang);
                        Utils.flg_lang_change = 0;
                        PreferenceManager.saveData(context, "CurrLang", 0);
                        PreferenceManager.saveData(context, "SelectLang", 0);
                        Log.w("msg", "SelectLang0");
                        PreferenceManager.saveData(context, "SelectLangName", "English");
                        Log.w("msg", "SelectLangName" + Utils.selectLangName);
                        PreferenceManager.saveData(context, "flg_lang_change", 0);
                        Log.w("msg", "flg_lang_change" + Utils.flg_lang_change);
                        Log.w("msg", "lang--" + Utils.selectLangName);
                        Log.w("msg", "ch_fal>1_pos2-" + languages.get(position) + "." + position);
                    }
                    // Saved whenever the size check passes, even if the entry was not in the list,
                    // so the preference matches the in-memory list after every removal attempt.
                    JSONArray a = new JSONArray(Utils.langueges);
                    PreferenceManager.saveData(context, "SelectedLanguages", a.toString());
                } else {

                    Log.w("msg", "ch_fal1<1-" + languages.get(position) + "." + position);
                    holder.checkBox.setChecked(true);
                    Toast.makeText(context, context.getString(R.string.al_least_one_selection), Toast.LENGTH_SHORT).show();
                }
            }
            // Runs after every accepted toggle, including a refused removal.
            Utils.setLangAdapter(context, null);
            // A single remaining entry resets flg_lang_change both in memory and in preferences.
            if (Utils.langueges.size() == 1) {
                Utils.flg_lang_change = 0;
                PreferenceManager.saveData(context, "flg_lang_change", 0);
            }
        } else// keyboard not enabled or not the current input method
        {
            // The outer check failed. If the keyboard is enabled, then KeyboardIsSet was false, so
            // the switch dialog is offered; otherwise the enable dialog is shown, and its button
            // opens settings and starts polling.
            if (StaticMethod.KeyboardIsEnabled(context)) {
                new SwitchDialog(context)
                        .setDialogType(3)
                        .setAnimationEnable(true)
                        .setTitleText(cn.refactor.lib.colordialog.R.string.switch_dialog_title)
                        .setContentText(cn.refactor.lib.colordialog.R.string.switch_dialog_desc)
                        .setOtherContentText("")
                        .setPositiveListener(cn.refactor.lib.colordialog.R.string.switch_keyboard, new LangAdapter$SwitchKeyboardListener(LangAdapter.this))
                        .show();
            } else {
                // The handler gets the manager now so that each later poll can ask whether this
                // input method is enabled.
                final InputMethodManager inputMethodManager = (InputMethodManager)
                        context.getSystemService(Context.INPUT_METHOD_SERVICE);
                final ImeSettingsHandler imeHandler = new ImeSettingsHandler(context, inputMethodManager);
                new EnableDialog(context)
                        .setDialogType(3)
                        .setAnimationEnable(true)
                        .setTitleText(cn.refactor.lib.colordialog.R.string.enable_dialog_title)
                        .setContentText(cn.refactor.lib.colordialog.R.string.enable_dialog_desc)
                        .setOtherContentText("")
                        .setPositiveListener(R.string.go_to_enable, new LangAdapter$EnableKeyboardListener(LangAdapter.this, imeHandler))
                        .show();
            }
        }
    }

    /**
     * Polling loop for the enable flow. Each message with what 0 checks the InputMethodManager and
     * either opens the languages screen or posts the next check. The loop ends only when the input
     * method is enabled, the adapter's context is null, or the activity is destroyed.
     */
    public final class ImeSettingsHandler extends LeakGuardHandlerWrapper {
        public final InputMethodManager inputMethodManager;

        public ImeSettingsHandler(final Context owner, final InputMethodManager inputMethodManager) {
            super(owner);
            this.inputMethodManager = inputMethodManager;
        }

        @Override
        public void handleMessage(final Message msg) {
            final Context context = LangAdapter.this.context;
            // context is a public field and can be cleared from outside. A null value, or a
            // destroyed screen, ends the polling loop.
            if (context == null || activity.isDestroyed()) {
                // Returning without posting a new message is what stops the loop.
                return;
            }
            // Only what 0 is handled; any other message falls through and is ignored.
            switch (msg.what) {
                // 0: keep polling until this IME has been enabled in the settings
                case 0:
                    // Once the input method is enabled, no further message is posted, so the
                    // languages screen opens exactly once per chain.
                    if (UncachedInputMethodManagerUtils.Companion.isThisImeEnabled(context, inputMethodManager)) {
                        openLanguagesScreen();
                    } else {
                        startPollingImeSettings();
                    }
                    break;
            }
        }

        /**
         * Posts one what-0 message after 200 ms. Each failed check in handleMessage calls this
         * again, so every call from the dialog starts one chain that keeps reposting itself.
         */
        public void startPollingImeSettings() {
            final int msgWhat = 0;
            sendMessageDelayed(obtainMessage(msgWhat), 200L);
        }
    }

    /**
     * Writes the Indic name to the separate, private "indicFlag" file. commit() blocks
     * until the write finishes, unlike apply() in saveOtherDataData.
     */
    public final void saveIndicLangPref(Context context, String langName) {
        SharedPreferences.Editor editor = context.getSharedPreferences("indicFlag", Context.MODE_PRIVATE).edit();
        editor.putString("indic_lang_name", langName);
        editor.commit();

    }

    @Override
    public int getCount() {
        // The count follows the full languages list, not the selected subset.
        return languages.size();
    }

    @Override
    public String getItem(int position) {
        return (String) languages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain row positions, so they change when setNewData replaces the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Rows are recycled. A new row is inflated and its child views are cached in a ViewHolder
        // stored as the view's tag; a reused row takes its holder from that tag and skips the
        // lookups.
        final ViewHolder holder;
        if (convertView == null) {

            // With a null parent, the item layout's root layout_ attributes are not resolved
            // against the ListView.
            convertView = inflater.inflate(
                    R.layout.item_language, null);

            holder = new ViewHolder();

            holder.textView = convertView.findViewById(R.id.textlang);
            holder.layout = convertView.findViewById(R.id.rl_lang);
            holder.checkBox = convertView.findViewById(R.id.langselection);
            convertView.setTag(holder);


        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // Reloads the selected list from preferences on every bind and replaces the static list.
        // Checkbox states therefore follow what was last saved, which is why every toggle saves
        // "SelectedLanguages".
        Utils.langueges = Utils.getArray("SelectedLanguages", context);

        holder.textView.setText(languages.get(position));


        // Set before the listeners are attached, and setChecked does not fire an OnClickListener,
        // so binding a row never triggers a toggle.
        if (Utils.langueges.contains(languages.get(position))) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }


        // Listeners are attached again on every bind because a recycled row may now show a
        // different position; both capture this bind's holder and position.
        holder.layout.setOnClickListener(v -> {
            onLanguageToggled(holder, position, v);
        });

        // Checkbox handler, with the same rules as onLanguageToggled. The CheckBox has already
        // flipped its own state when onClick runs, so isChecked() here gives the new state:
        // checked means add, unchecked means remove.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StaticMethod.KeyboardIsEnabled(context) && StaticMethod.KeyboardIsSet(context)) {
                    Utils.backupWord.clear();
                    Utils.flg_lang_change = 0;

                    if (holder.checkBox.isChecked()) {
                        itemClickListener.onItemClick(position);

                        Log.w("msg", "ch_true1-" + languages.get(position) + "." + position);
                        // The Indic add on this path differs from the row tap. CurrentLang and
                        // selectedLang take the entry's langs_code index, lang_eng 1 and lang_hi 0
                        // are written to the indicFlag file, and setIndicData is not called.
                        if (languages.get(position).contains("Indic")) {
                            holder.checkBox.setChecked(true);
                            langIndex = HomeActivity.langs_code.indexOf(languages.get(position));

                            // Same ordered insertion as in onLanguageToggled: the entry goes
                            // before the last entry that ranks later in langs_code, or at the end.
                            int lastIndex = -1;
                            for (int i = 0; i < Utils.langueges.size(); i++) {

                                int myLangIndex = HomeActivity.langs_code.indexOf(Utils.langueges.get(i));
                                int allLngIndex = HomeActivity.langs_code.indexOf(languages.get(position));
                                Log.w("msg", "index==" + Utils.langueges.get(i) + "--myLang " + Utils.langueges.get(i) + "-- myLangIndex "
                                        + myLangIndex + "-- AllLng " + languages.get(position) + "--- " + allLngIndex);
                                if (myLangIndex > allLngIndex) {
                                    lastIndex = i;
                                }
                                Log.w("msg", " lastIndex " + lastIndex);
                            }
                            if (lastIndex != -1) {
                                Utils.langueges.add(lastIndex, languages.get(position));
                            } else {
                                Utils.langueges.add(languages.get(position));
                            }

                            Utils.CurrentLang = HomeActivity.langs_code.indexOf(languages.get(position));


                            PreferenceManager.saveData(context, "lang_name", languages.get(position));
                            PreferenceManager.saveData(context, "CurrentLang", Utils.CurrentLang);
                            Log.w("msg", "check_CurrentLang==" + Utils.CurrentLang);
                            Log.w("msg", "check_Lang_Name==" + languages.get(position));
                            Utils.selectedLang = HomeActivity.langs_code.indexOf(languages.get(position));

                            // Stores lang_eng as 1 and lang_hi as 0 in the indicFlag file with
                            // apply().
                            saveOtherDataData(context, "lang_eng", 1);
                            saveOtherDataData(context, "lang_hi", 0);


                            // selectLangName and the saved SelectLang stay English and 0, even
                            // though CurrentLang was just set to the Indic entry's index.
                            Utils.selectLangName = "English";

                            Utils.flg_lang_change = 0;
                            JSONArray a = new JSONArray(Utils.langueges);
                            PreferenceManager.saveData(context, "SelectedLanguages", a.toString());
                            PreferenceManager.saveData(context, "CurrLang", 0);
                            PreferenceManager.saveData(context, "SelectLang", 0);
                            Log.w("msg", "SelectLang0");
                            PreferenceManager.saveData(context, "SelectLangName", "English");
                            Log.w("msg", "SelectLangName" + Utils.selectLangName);
                            PreferenceManager.saveData(context, "flg_lang_change", 0);
                            Log.w("msg", "flg_lang_change" + Utils.flg_lang_change);
                            Log.w("msg", "lang--" + Utils.selectLangName);
                            Log.w("msg", "ch_fal>1_pos2-" + languages.get(position) + "." + position);
                            // Same extraction of the text between the first "(" and ")" as on the
                            // row-tap path.
                            if (languages.get(position).indexOf("(") != -1) {

                                int start = languages.get(position).indexOf("(");
                                int end = languages.get(position).indexOf(")");

                                Log.w("msg", "indic_lang_name==" + languages.get(position).substring(start + 1, end));
                                PreferenceManager.saveData(context, "indic_lang", languages.get(position).substring(start + 1, end));
                                PreferenceManager.saveData(context, "KeyboardLangName", languages.get(position).substring(start + 1, end) + " - Indic");
                                PreferenceManager.saveData(context, PreferenceKeys.isLanguageChanged, true);
                                saveIndicLangPref(context, languages.get(position).substring(start + 1, end));
                            }
                            PreferenceManager.saveData(context, "indic", true);


                        } else {
                            // Non-Indic add, with the same saved values as the row tap, except
                            // that this path does not write the indic flag.
                            langIndex = HomeActivity.langs_code.indexOf(languages.get(position));

                            int lastIndex = -1;
                            for (int i = 0; i < Utils.langueges.size(); i++) {

                                int myLangIndex = HomeActivity.langs_code.indexOf(Utils.langueges.get(i));
                                int allLngIndex = HomeActivity.langs_code.indexOf(languages.get(position));
                                Log.w("msg", "index==" + Utils.langueges.get(i) + "--myLang " + Utils.langueges.get(i) + "-- myLangIndex "
                                        + myLangIndex + "-- AllLng " + languages.get(position) + "--- " + allLngIndex);
                                if (myLangIndex > allLngIndex) {
                                    lastIndex = i;
                                }
                                Log.w("msg", " lastIndex " + lastIndex);
                            }
                            if (lastIndex != -1) {
                                Utils.langueges.add(lastIndex, languages.get(position));
                            } else {
                                Utils.langueges.add(languages.get(position));
                            }

                            Utils.CurrentLang = HomeActivity.langs_code.indexOf(languages.get(position));
                            PreferenceManager.saveData(context, "CurrentLang", Utils.CurrentLang);
                            // As on the row-tap path, selectedLang is the new entry's list position.
                            Utils.selectedLang = Utils.langueges.indexOf(languages.get(position));

                            PreferenceManager.saveData(context, "lang_name", languages.get(position));
                            // Must run before SelectLangName is saved below.
                            parseLangName(languages.get(position));

                            Utils.flg_lang_change = 0;
                            JSONArray a = new JSONArray(Utils.langueges);
                            PreferenceManager.saveData(context, "SelectedLanguages", a.toString());
                            PreferenceManager.saveData(context, "SelectLang", Utils.selectedLang);
                            Log.w("msg", "SelectLang" + Utils.selectedLang);
                            PreferenceManager.saveData(context, "SelectLangName", Utils.selectLangName);
                            Log.w("msg", "SelectLangName" + Utils.selectLangName);
                            PreferenceManager.saveData(context, "flg_lang_change", Utils.flg_lang_change);


                            // Same "(UK)" rule for langs_code positions 0, 1 and 2.
                            if (langIndex == 0 || langIndex == 1 || langIndex == 2) {
                                PreferenceManager.saveData(context, "KeyboardLangName", languages.get(position) + "(UK)");
                            } else {
                                PreferenceManager.saveData(context, "KeyboardLangName", languages.get(position));
                            }

                            PreferenceManager.saveData(context, PreferenceKeys.isLanguageChanged, true);

                        }

                    } else if (!holder.checkBox.isChecked()) {

                        // The click has already unchecked the box, so a refused removal below must
                        // check it again.
                        Log.w("msg", "ch_fal1-" + languages.get(position) + "." + position);
                        // Same more-than-two rule as the row tap.
                        if (Utils.langueges.size() > 2) {
                            if (Utils.langueges.contains(languages.get(position))) {
                                Log.w("msg", "lang_removee=" + Utils.langueges.indexOf(languages.get(position)));
                                Utils.langueges.remove(languages.get(position));
                            }
                            // Removing the current language falls back to English, as on the
                            // row-tap path.
                            if (Objects.equals(Utils.CurrentLang, HomeActivity.langs_code.indexOf(languages.get(position)))) {
                                langIndex = HomeActivity.langs_code.indexOf(languages.get(position));
                                PreferenceManager.saveData(context, "KeyboardLangName", "English (UK)");
                                PreferenceManager.saveData(context, PreferenceKeys.isLanguageChanged, true);
                                PreferenceManager.saveData(context, "indic_lang", "English");
                                PreferenceManager.saveData(context, "indic", false);
                                saveIndicLangPref(context, "English");
                                Utils.selectLangName = "English";
                                Utils.selectedLang = 0;
                                PreferenceManager.saveData(context, "lang_name", "English");
                                Utils.CurrentLang = 0;
                                PreferenceManager.saveData(context, "CurrentLang", Utils.CurrentLang);
                                Utils.flg_lang_change = 0;
                                PreferenceManager.saveData(context, "CurrLang", 0);
                                PreferenceManager.saveData(context, "SelectLang", 0);
                                Log.w("msg", "SelectLang0");
                                PreferenceManager.saveData(context, "SelectLangName", "English");
                                Log.w("msg", "SelectLangName" + Utils.selectLangName);
                                PreferenceManager.saveData(context, "flg_lang_change", 0);
                                Log.w("msg", "flg_lang_change" + Utils.flg_lang_change);
                                Log.w("msg", "lang--" + Utils.selectLangName);
                                Log.w("msg", "ch_fal>1_pos2-" + languages.get(position) + "." + position);
                            }
                            // Written back whenever the size check passes, so the next bind
                            // reloads the shortened list.
                            JSONArray a = new JSONArray(Utils.langueges);
                            PreferenceManager.saveData(context, "SelectedLanguages", a.toString());
                        } else {

                            Log.w("msg", "ch_fal1<1-" + languages.get(position) + "." + position);
                            Toast.makeText(context, context.getString(R.string.al_least_one_selection), Toast.LENGTH_SHORT).show();
                            holder.checkBox.setChecked(true);
                        }


                    }
                    // Same post-toggle steps as the row tap, run after every accepted toggle.
                    Utils.setLangAdapter(context, null);
                    if (Utils.langueges.size() == 1) {
                        Utils.flg_lang_change = 0;
                        PreferenceManager.saveData(context, "flg_lang_change", 0);
                    }


                } else// keyboard not enabled or not the current input method
                {
                    // Same dialogs as the row tap, but with anonymous listeners that read the
                    // adapter's context field directly.
                    if (StaticMethod.KeyboardIsEnabled(context)) {
                        new SwitchDialog(context)
                                .setDialogType(3)
                                .setAnimationEnable(true)
                                .setTitleText(cn.refactor.lib.colordialog.R.string.switch_dialog_title)
                                .setContentText(cn.refactor.lib.colordialog.R.string.switch_dialog_desc)
                                .setOtherContentText("")
                                .setPositiveListener(cn.refactor.lib.colordialog.R.string.switch_keyboard, new SwitchDialog.OnPositiveListener() {
                                    @Override
                                    public void onClick(SwitchDialog dialog) {
                                        dialog.dismiss();
                                        StaticMethod.gotoSwitchKeyboard(context);
                                    }
                                })
                                .show();
                    } else {
                        Log.w("msg", "invokeLanguageAndInputSettings== ");
                        final InputMethodManager inputMethodManager = (InputMethodManager)
                                context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // A new handler is created for each dialog, so repeated taps can start
                        // separate polling chains.
                        final ImeSettingsHandler imeHandler = new ImeSettingsHandler(context, inputMethodManager);
                        new EnableDialog(context)
                                .setDialogType(3)
                                .setAnimationEnable(true)
                                .setTitleText(cn.refactor.lib.colordialog.R.string.enable_dialog_title)
                                .setContentText(cn.refactor.lib.colordialog.R.string.enable_dialog_desc)
                                .setOtherContentText("")
                                .setPositiveListener(R.string.go_to_enable, new EnableDialog.OnPositiveListener() {
                                    @Override
                                    public void onClick(EnableDialog dialog) {
                                        dialog.dismiss();
                                        Log.w("msg", "invokeLanguageAndInputSettings== ");
                                        StaticMethod.enableKeyboardFromSetting(context);
                                        // Polling starts only after the settings screen has been
                                        // requested.
                                        imeHandler.startPollingImeSettings();
                                    }
                                })
                                .show();
                    }

                }
            }
        });

        return convertView;
    }

    /**
     * Uses langName as the key and isOtherLang as the int value in the private indicFlag file;
     * apply() writes the change to disk asynchronously.
     */
    public void saveOtherDataData(Context context, String langName, int isOtherLang) {
        SharedPreferences.Editor editor = context.getSharedPreferences("indicFlag", Context.MODE_PRIVATE).edit();
        editor.putInt(langName, isOtherLang);
        editor.apply();
    }

    /**
     * The index is looked up from languages.get(position) and committed synchronously as
     * indic_lang_flg.
     */
    public void setIndicData(Context context, int position, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("indicFlag", Context.MODE_PRIVATE).edit();
        int indicLangIndex = HomeActivity.langs_code.indexOf(languages.get(position));
        Log.w("msg", "keypad setIndicData " + indicLangIndex);
        // indexOf returns -1 when the entry is not in langs_code, so 0 is stored instead.
        if (indicLangIndex >= 0) {
            editor.putInt("indic_lang_flg", indicLangIndex);
        } else {
            editor.putInt("indic_lang_flg", 0);
        }
        editor.commit();

    }

    /**
     * Swaps the list reference and asks the list to rebind, and that rebind also reloads the
     * selected list from preferences in getView.
     */
    public void setNewData(ArrayList<String> languages) {
        this.languages = languages;
        notifyDataSetChanged();
    }

    /**
     * Sets Utils.selectLangName to the text before the first "(", otherwise to the text before the
     * first ".", otherwise to "English". Example: "Abc (Xy)" gives "Abc " with its trailing space,
     * "Abc.Xy" gives "Abc", and "Abc" gives "English".
     */
    public final void parseLangName(String selectLangName) {

        if (selectLangName.contains("(")) {

            String data = selectLangName.substring(0, selectLangName.indexOf("("));
            Utils.selectLangName = data;
        } else if (selectLangName.contains(".")) {
            String data = selectLangName.substring(0, selectLangName.indexOf("."));
            Utils.selectLangName = data;
        } else {
            Utils.selectLangName = "English";

        }
    }

    /**
     * Supplied by the adapter's owner and called with the row position whenever a language is
     * being added.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    /**
     * Per-row cache stored as the row view's tag, so getView calls findViewById only for newly
     * inflated rows.
     */
    public class ViewHolder {
        public CheckBox checkBox;
        public TextView textView;
        public RelativeLayout layout;


    }

}
