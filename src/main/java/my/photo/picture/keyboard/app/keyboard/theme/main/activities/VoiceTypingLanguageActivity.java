/*
 * Shows the speech-recognition languages that the Google app reports, and lets the user narrow
 * them by typing. onCreate sends that app an ordered broadcast. Its receiver parses each returned
 * tag into a Locale, builds the shared adapter, and finds the position of "en-IN". Edits in the
 * search field, and the SearchView query callback, swap the adapter's data for getFilter results
 * or the full tag list. languageTags and locales are index-aligned, and both are set only in the
 * receiver, so filtering is skipped while locales is still null.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.example.base.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Locale;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.VoiceTypingLangListAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;

public class VoiceTypingLanguageActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    /**
     * Static, so it is shared by every instance of the activity. It stays null until the broadcast
     * result arrives, which is why each filter path checks it first.
     */
    public static VoiceTypingLangListAdapter adapter1;

    /**
     * Raw tags such as "en-IN"; the receiver replaces this list with the one it gets back.
     */
    public ArrayList languageTags = new ArrayList();
    /**
     * The list the adapter shows. It is either the same object as languageTags or a new list built
     * by getFilter.
     */
    public ArrayList filteredTags = new ArrayList();
    public ListView languageList;

    public EditText voiceSearch;
    public AppCompatImageView backButton;
    public MaterialRippleLayout langBackButton, searchContainer, voiceCloseLayout;
    public ImageView voiceClose;

    public Locale currentLocale;
    /**
     * Entry i is parsed from entry i of languageTags; getFilter indexes both arrays with the same
     * i.
     */
    public Locale[] locales;
    public String selectedLanguage;

    /**
     * Sends both back views through onBackPressed, which reaches the dispatcher callback
     * registered in initViews.
     */
    private class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();

        }
    }


    /**
     * Clearing the text fires afterTextChanged with empty text, and that restores the full list.
     */
    private class ClearClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            voiceSearch.getText().clear();


        }
    }


    /**
     * A tag is kept when the query is a case-insensitive substring of its locale's name in that
     * locale's own language, or else of its display name in the default locale. For example, "ind"
     * keeps "hi-IN" through a display name like "Hindi (India)". The else-if ensures a tag is
     * added at most once.
     */
    public ArrayList<String> getFilter(String charString) {
        final ArrayList<String> filterList = new ArrayList<>();
        for (int i = 0; i < languageTags.size(); i++) {
            if (locales[i].getDisplayLanguage(locales[i]).toLowerCase().contains(charString.toLowerCase())) {
                filterList.add((String) languageTags.get(i));
            } else if (locales[i].getDisplayName().toLowerCase().contains(charString.toLowerCase())) {
                filterList.add((String) languageTags.get(i));
            }
        }
        return filterList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_voice_typing_list);
        StaticMethod.screenOrientation(this);

        // The intent is restricted to the Google app package, so only that recognizer receives the
        // request.
        final Intent detailsIntent = new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS);
        detailsIntent.setPackage("com.google.android.googlequicksearchbox");

        initViews();
        bindClickListeners();
        filteredTags = new ArrayList();
        voiceSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                Log.w("msg", "s====" + s);
                // With non-empty text and parsed locales the list is filtered; in every other case
                // the full tag list is shown again.
                if (s.length() > 0 && !s.toString().matches("") && locales != null) {
                    filteredTags = getFilter(s.toString().toLowerCase());

                    if (adapter1 != null) {

                        adapter1.setNewData(filteredTags);
                        adapter1.notifyDataSetChanged();
                    }
                } else {
                    filteredTags = languageTags;
                    if (adapter1 != null) {

                        adapter1.setNewData(filteredTags);
                        adapter1.notifyDataSetChanged();
                    }
                }
            }
        });
        // The "lang_pos" preference holds a tag, with "en-IN" as the default, and it is compared
        // with tags below.
        selectedLanguage = PreferenceManager.getStringData(VoiceTypingLanguageActivity.this, "lang_pos", "en-IN");
        // Ask the Google app for the languages its speech recognizer supports
        sendOrderedBroadcast(
                detailsIntent, null, new BroadcastReceiver() {
                    // The broadcast passes a null scheduler, so this runs on the main thread and
                    // can set the ListView adapter directly. It starts with result code 1234 and
                    // no initial data or extras.
                    @Override
                    public void onReceive(Context context, Intent intent) {

                        // Passing true makes getResultExtras return an empty bundle rather than
                        // null when no extras were set.
                        Bundle results = getResultExtras(true);
                        if (results != null) {
                            if (results.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
                                Log.i("TAG", "onReceive: EXTRA_SUPPORTED_LANGUAGES present");

                                languageTags = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);


                                Log.i("TAG", "onReceive: EXTRA_SUPPORTED_LANGUAGES size:  " + filteredTags.size());
                                filteredTags = languageTags;
                                String tag;
                                locales = new Locale[languageTags.size()];
                                for (int i = 0; i < languageTags.size(); i++) {

                                    tag = (String) languageTags.get(i);

                                    // Tags are split on hyphens. "en-IN" becomes language "en" and
                                    // country "IN". With three parts, the first two are rejoined
                                    // as the language and the last is used as the country, so
                                    // "cmn-Hans-CN" gives language "cmn-Hans" and country "CN".
                                    String[] parts = tag.split("-");
                                    currentLocale = null;
                                    if (parts.length == 1) {
                                        currentLocale = new Locale("" + parts[0]);
                                        Log.w("msg", "" + parts[0]);

                                    } else if (parts.length == 2) {
                                        currentLocale = new Locale("" + parts[0], "" + parts[1]);
                                        Log.w("msg", parts[0] + "()" + parts[1]);
                                    } else if (parts.length == 3) {
                                        Log.w("msg", parts[0] + "-" + parts[1] + "()" + parts[2]);
                                        currentLocale = new Locale(parts[0] + "-" + parts[1], "" + parts[2]);
                                    }

                                    locales[i] = currentLocale;
                                }

                                // langPos ends as the last index whose tag is "en-IN", or 0 if
                                // none matches. sel_voice becomes the display name of the stored
                                // tag, falls back to "en-IN", and is used only in the log. The
                                // tags contain only letters and hyphens, so these regex matches
                                // behave as exact comparisons.
                                String sel_voice = "";
                                int langPos = 0;
                                for (int k = 0; k < filteredTags.size(); k++) {
                                    Log.w("msg", "LANg. NAme--" + locales[k].getDisplayName());
                                    Log.w("msg", "LANg. pos--" + (String) filteredTags.get(k));
                                    if (((String) filteredTags.get(k)).matches("en-IN")) {
                                        langPos = k;
                                    }
                                    if (selectedLanguage.matches((String) filteredTags.get(k))) {
                                        sel_voice = locales[k].getDisplayName();
                                    }
                                    if (sel_voice.equals("") || sel_voice.equals(null)) {
                                        sel_voice = "en-IN";
                                    }

                                }

                                Log.w("msg", "Sel_voice==" + sel_voice);
                                // The adapter receives the full list, the "en-IN" position and the
                                // stored tag.
                                adapter1 = new VoiceTypingLangListAdapter(VoiceTypingLanguageActivity.this, filteredTags, langPos, selectedLanguage);
                                languageList.setAdapter(adapter1);
                            } else {
                                Log.w("TAG", "onReceive: missing EXTRA_SUPPORTED_LANGUAGES");
                            }

                        } else {
                            Log.w("TAG", "onReceive: Bundle null");
                        }

                    }
                }, null, 1234, null, null);
    }

    /**
     * The two back views share one behaviour, and the two close views share the other.
     */
    private void bindClickListeners() {
        langBackButton.setOnClickListener(new BackClickListener());
        backButton.setOnClickListener(new BackClickListener());

        voiceClose.setOnClickListener(new ClearClickListener());
        voiceCloseLayout.setOnClickListener(new ClearClickListener());

    }

    /**
     * This must run before bindClickListeners and before the text watcher is added in onCreate,
     * because both use the fields assigned here.
     */
    private void initViews() {
        languageList = (ListView) findViewById(R.id.lst);


        backButton = (AppCompatImageView) findViewById(R.id.BackButton);
        langBackButton = (MaterialRippleLayout) findViewById(R.id.lang_BackButton);

        searchContainer = (MaterialRippleLayout) findViewById(R.id.search1_rel);


        voiceClose = (ImageView) findViewById(R.id.voice_close);
        voiceCloseLayout = (MaterialRippleLayout) findViewById(R.id.lay_voice_close);

        voiceSearch = (EditText) findViewById(R.id.voice_search);


        // Back sets the soft input mode to always visible, then calls finishAffinity, which closes
        // this activity and those below it in the task. It then forces the keyboard to show.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override public void handleOnBackPressed() {

                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                finishAffinity();
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        // The context returned by LocaleHelper.onAttach replaces the base context given to the
        // activity.
        super.attachBaseContext(LocaleHelper.Companion.onAttach(base));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void onResume() {
        super.onResume();


        // The search field loses focus each time the screen resumes.
        voiceSearch.clearFocus();
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false;
    }

    /**
     * Follows the same rule as afterTextChanged. Returning true marks the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {




        if (newText.length() > 0 && !newText.matches("") && locales != null) {
            filteredTags = getFilter(newText.toLowerCase());
            if (adapter1 != null) {

                adapter1.setNewData(filteredTags);
                adapter1.notifyDataSetChanged();
            }
        } else {
            filteredTags = languageTags;
            if (adapter1 != null) {

                adapter1.setNewData(filteredTags);
                adapter1.notifyDataSetChanged();
            }
        }


        return true;
    }
}
