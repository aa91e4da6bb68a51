/*
 * Drives the keyboard's suggestion strip. The constructor connects a Suggest engine to the
 * keyboard's dictionaries, attaches WordAdapter and loads the emoji table. onStartInput reloads
 * contact names for each new field. update rebuilds the shared words list that WordAdapter draws.
 * onSpace must run while the finished word is still before the cursor, because it reads that text
 * and may rewrite it. Dictionaries load in the background, and when one finishes the strip
 * refreshes through the listener callback.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.services;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemSuggestionWordBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutKeyboardTopViewBinding;
import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.Dictionary;
import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.DictionaryBackgroundLoader;
import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.Suggest;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

/**
 * The suggestion strip of the keyboard's top view. The word being typed is the run of letters
 * before the cursor; the strip shows the dictionary words for it (and matching contact names), or
 * after a space the words that follow the last one; with emoji prediction on (isEmojiSuggestion),
 * the emoji of a typed word listed in the asset emoji_words.txt ("word<TAB>emoji" lines) first.
 * A tap replaces the word, keeping its capital first letter; with auto-correct on, a space
 * replaces a word the dictionary does not know with the first suggestion.
 */
public class SuggestionController implements DictionaryBackgroundLoader.Listener {

    private final SimpleIME ime;
    private final LayoutKeyboardTopViewBinding topView;
    private final Suggest suggest;
    /**
     * update refills this list and WordAdapter reads it by position. Only dictionary words are
     * checked against the limit of 12, so emoji and contact matches added first can push the list
     * past it.
     */
    private final List<String> words = new ArrayList<>();
    /**
     * The linked set drops repeated contact names and keeps the cursor's order, so contacts appear
     * in the order the provider returned them.
     */
    private final Set<String> contactNames = new LinkedHashSet<>();
    /**
     * update looks words up in lower case, so only lower-case keys in the asset can ever match.
     */
    private final Map<String, String> emojis = new HashMap<>();

    public SuggestionController(SimpleIME ime, LayoutKeyboardTopViewBinding topView) {
        this.ime = ime;
        this.topView = topView;
        suggest = new Suggest(ime);
        suggest.setCorrectionMode(true, 2, 3, 1);
        // Passing this as the listener means onDictionaryLoadingDone refreshes the strip once each
        // dictionary is ready.
        suggest.setupSuggestionsForKeyboard(MainApp.getExternalDictionaryFactory(ime).getBuildersForKeyboard(ime), this);
        topView.mCandidateViewRecyclerView.setLayoutManager(new LinearLayoutManager(ime, LinearLayoutManager.HORIZONTAL, false));
        topView.mCandidateViewRecyclerView.setAdapter(new WordAdapter());
        try (BufferedReader in = new BufferedReader(new InputStreamReader(ime.getAssets().open("emoji_words.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                // The text before the tab is the key and the text after it is the emoji. A word
                // that appears again later in the file overwrites its earlier emoji.
                String[] wordAndEmoji = line.split("\t");
                emojis.put(wordAndEmoji[0], wordAndEmoji[1]);
            }
        } catch (IOException e) {
            // A missing or unreadable asset surfaces as an unchecked exception, so the controller
            // is never built without its emoji table.
            throw new IllegalStateException("emoji_words.txt", e);
        }
    }

    /** A new field: no word leads the next words; contact names are read again. */
    public void onStartInput() {
        suggest.resetNextWordSentence();
        contactNames.clear();
        // Contacts are read only when the preference is on and READ_CONTACTS is granted. Otherwise
        // contactNames stays empty and no contact names are offered.
        if (PreferenceManager.getBooleanData(ime, PreferenceKeys.CONTACTS_SUGGESTION_ENABLE, false)
                && ContextCompat.checkSelfPermission(ime, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // try-with-resources skips closing when the query returns a null cursor, and the loop
            // guard handles the same case.
            try (Cursor cursor = ime.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                    new String[]{ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    if (name != null) contactNames.add(name);
                }
            }
        }
        // Refreshes at once, so the strip already matches the new field's text before anything is
        // typed.
        update();
    }

    /** The letters just before the cursor. */
    public String currentWord() {
        InputConnection ic = ime.getCurrentInputConnection();
        // At most 48 characters are read, so a longer run of letters yields only its last 48.
        CharSequence before = ic == null ? null : ic.getTextBeforeCursor(48, 0);
        if (before == null) return "";
        int start = before.length();
        while (start > 0 && (Character.isLetter(before.charAt(start - 1)) || before.charAt(start - 1) == '\'')) start--;
        return before.subSequence(start, before.length()).toString();
    }

    /**
     * Called before a space is typed: with auto-correct on, an unknown word becomes the first
     * suggestion; the word then leads the next words.
     */
    public void onSpace() {
        String word = currentWord();
        // With no word there is nothing to correct or commit, so repeated spaces do not advance
        // the next-word context.
        if (word.isEmpty()) return;
        // Correction also needs suggestions on (isOn). An empty correction list leaves the typed
        // word unchanged.
        if (isOn() && PreferenceManager.getBooleanData(ime, PreferenceKeys.AUTO_CURRACT_ENABLE, false) && !suggest.isValidWord(word)) {
            List<String> corrections = suggest.getSuggestions(word);
            if (!corrections.isEmpty()) {
                replaceWord(word, corrections.get(0));
                // The corrected word, not the typo, becomes the one that leads the next words.
                word = corrections.get(0);
            }
        }
        suggest.wordCommitted(word);
    }

    /** Shows the words for the text before the cursor (none when suggestions are off). */
    public void update() {
        words.clear();
        if (isOn()) {
            String word = currentWord();
            // The lower-cased form is used only for emoji lookup and contact prefix matching.
            // Suggest still receives the word as typed.
            String lower = word.toLowerCase(Locale.ROOT);
            if (emojis.containsKey(lower) && PreferenceManager.getBooleanData(ime, "isEmojiSuggestion", false)) {
                words.add(emojis.get(lower));
            }
            // An empty prefix would match every contact, so contact names are skipped after a
            // space.
            if (!word.isEmpty()) {
                for (String name : contactNames) {
                    if (name.toLowerCase(Locale.ROOT).startsWith(lower)) words.add(name);
                }
            }
            // An empty word (after a space) gives next-word suggestions. Duplicates of the emoji
            // or a contact are skipped. For example, one emoji and three contacts leave room for
            // eight dictionary words.
            for (String suggestion : suggest.getSuggestions(word)) {
                if (words.size() < 12 && !words.contains(suggestion)) words.add(suggestion);
            }
        }
        // The whole list is rebuilt, so the adapter is told that everything changed.
        topView.mCandidateViewRecyclerView.getAdapter().notifyDataSetChanged();
        topView.mCandidateViewRecyclerView.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
        // the words take the strip's place from the last copied text
        if (!words.isEmpty()) topView.clipboardcopydata.setVisibility(View.GONE);
    }

    private boolean isOn() {
        // Both switches must be on. When a preference was never saved, its default comes from
        // Utils.
        return PreferenceManager.getBooleanData(ime, "isWordPrediction", Utils.isWordPrediction)
                && PreferenceManager.getBooleanData(ime, "suggestionEnable", Utils.SuggestionView);
    }

    /** Puts the replacement in the word's place, with the word's capital first letter. */
    private void replaceWord(String word, String replacement) {
        InputConnection ic = ime.getCurrentInputConnection();
        if (ic == null) return;
        // Copies a capital first letter onto the replacement. For example, word "Teh" and
        // replacement "the" give "The".
        if (!word.isEmpty() && Character.isUpperCase(word.charAt(0))) {
            replacement = replacement.substring(0, 1).toUpperCase(Locale.getDefault()) + replacement.substring(1);
        }
        // Deletes exactly word.length() characters before the cursor, which assumes the cursor has
        // not moved since the word was read.
        ic.deleteSurroundingText(word.length(), 0);
        ic.commitText(replacement, 1);
    }

    /** A tapped suggestion takes the place of the word being typed (and its capital), followed by a space. */
    private void choose(String suggestion) {
        String word = currentWord();
        // The space is committed as text, but Suggest is given the bare suggestion.
        replaceWord(word, suggestion + " ");
        suggest.wordCommitted(suggestion);
        // The text now ends in a space, so the refresh shows the words that follow the chosen one.
        update();
    }

    @Override
    public void onDictionaryLoadingStarted(Dictionary dictionary) {
    }

    @Override
    public void onDictionaryLoadingDone(Dictionary dictionary) {
        update();
    }

    @Override
    public void onDictionaryLoadingFailed(Dictionary dictionary, Throwable exception) {
    }

    private class WordAdapter extends RecyclerView.Adapter<WordAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemSuggestionWordBinding binding;

            Holder(ItemSuggestionWordBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemSuggestionWordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            String word = words.get(position);
            int size = ThemePrefrenceManager.getCurrantTheme(ime).suggestiontextsize;
            // The current theme's size is used when it is positive, and the Utils default when it
            // is zero or negative.
            holder.binding.itemSuggestionTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size > 0 ? size : Utils.suggestiontextsize);
            holder.binding.itemSuggestionTitle.setText(word);
            // The last item has no divider after it.
            holder.binding.viewDivider.setVisibility(position == words.size() - 1 ? View.GONE : View.VISIBLE);
            // The listener captures the word bound at this moment, so a tap chooses the text shown
            // in that cell.
            holder.itemView.setOnClickListener(v -> choose(word));
        }

        @Override
        public int getItemCount() {
            return words.size();
        }
    }
}
