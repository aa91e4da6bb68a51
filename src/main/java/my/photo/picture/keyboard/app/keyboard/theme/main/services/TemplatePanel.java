/*
 * Runs the template panel. The constructor loads the template list from preferences, or from the
 * resource array when nothing is saved, shares it with TemplateAdapter and wires the back-to-keys
 * and add buttons. filter must run when the panel opens, because it records the typed word that
 * type later deletes and add uses to refilter.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.services;

import android.view.View;
import android.view.inputmethod.InputConnection;

import com.example.base.preference.PreferenceManager;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutKeyboardTemplateBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.TemplateAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

/**
 * The template panel (includeTemplet): the saved templates (pref "keyboard_templates", the
 * built-in ones until then) that start like the word being typed; a tap types one in the word's
 * place. When none matches, the add button saves the word (Utils.tempTemplateItem) as a template.
 */
public class TemplatePanel {

    private static final String TEMPLATES = "keyboard_templates";

    private final SimpleIME ime;
    private final LayoutKeyboardTemplateBinding binding;
    /**
     * TemplateAdapter holds this same list, so an entry that add appends becomes visible on the
     * next filter.
     */
    private final ArrayList<String> templates;
    private final TemplateAdapter adapter;
    private String word = "";

    public TemplatePanel(SimpleIME ime, LayoutKeyboardTemplateBinding binding) {
        this.ime = ime;
        this.binding = binding;
        String saved = PreferenceManager.getStringData(ime, TEMPLATES, "");
        // An empty saved string means nothing was stored yet. The resource array is then copied
        // into a mutable ArrayList so add can append to it.
        templates = saved.isEmpty() ? new ArrayList<>(Arrays.asList(ime.getResources().getStringArray(R.array.keyboard_templates)))
                : Utils.getArray(TEMPLATES, ime);
        adapter = new TemplateAdapter(ime, templates, ime);
        binding.lvTemplate.setAdapter(adapter);
        binding.upkeyboard.setOnClickListener(v -> ime.showKeys());
        binding.addTemplate.setOnClickListener(v -> add());
    }

    /** Shows the templates that start like the word being typed (the panel has just opened). */
    public void filter(String typed) {
        word = typed;
        binding.addTemplate.setVisibility(View.GONE);
        adapter.getFilter().filter(typed);
    }

    /** Types the template in place of the word it was found by and goes back to the keys. */
    public void type(String template) {
        InputConnection ic = ime.getCurrentInputConnection();
        if (ic != null) {
            // The word is deleted only when the template starts with it, ignoring case. For
            // example, word "hel" and template "Hello there" delete 3 characters and then commit
            // the template. A template that does not match is inserted after the word.
            if (template.toLowerCase(Locale.US).startsWith(word.toLowerCase(Locale.US))) ic.deleteSurroundingText(word.length(), 0);
            ic.commitText(template, 1);
        }
        ime.showKeys();
    }

    private void add() {
        String template = Utils.tempTemplateItem.trim();
        // A blank or duplicate template changes nothing and saves nothing.
        if (!template.isEmpty() && !templates.contains(template)) {
            templates.add(template);
            // The whole list is stored as a JSON array string, which Utils.getArray reads back on
            // the next construction.
            PreferenceManager.saveData(ime, TEMPLATES, new JSONArray(templates).toString());
        }
        binding.addTemplate.setVisibility(View.GONE);
        // Refilters with the same word, so the newly added template shows at once.
        adapter.getFilter().filter(word);
    }
}
