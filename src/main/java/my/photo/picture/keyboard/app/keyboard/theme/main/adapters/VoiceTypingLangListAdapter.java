/*
 * Lists language tags as rows with a checkbox, shows each tag as a readable locale name, and saves
 * the one the user picks. getView turns the tag at a position into a Locale, writes its name to
 * the label, and ticks the checkbox when the tag matches the selectedLanguage given to the
 * constructor. Ticking the checkbox, or tapping a row whose box is unticked, stores the position,
 * label text and tag under "pos", "pos_lang" and "lang_pos" and sets "voice_lang" to true. It then
 * shows a toast and calls finishAffinity on the context as an Activity. setNewData swaps in a new
 * tag list.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.base.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Locale;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public class VoiceTypingLangListAdapter extends ArrayAdapter<String> {
    public ArrayList languages = new ArrayList();

    public class ViewHolder {
        public CheckBox checkBox;
        public TextView label;
        public RelativeLayout layout;
    }

    public Context context;
    public int selectedPosition;
    public String selectedLanguage;

    public VoiceTypingLangListAdapter(Context context, ArrayList<String> languages, int selectedP, String selectedLang) {
        super(context, R.layout.item_voice_typing_lang, languages);
        this.languages = new ArrayList();
        this.context = context;
        this.languages = languages;
        this.selectedPosition = selectedP;
        this.selectedLanguage = selectedLang;
    }

    public int getCount() {
        return this.languages.size();
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every call inflates a fresh row and ignores convertView, so the holder is built anew
        // each time and the tag set on the view is never read back here.
        LayoutInflater inflater = LayoutInflater.from(this.context);

        convertView = inflater.inflate(R.layout.item_voice_typing_lang, null);
        final ViewHolder holder = new ViewHolder();
        holder.label = (TextView) convertView.findViewById(R.id.voice_txt);
        holder.checkBox = (CheckBox) convertView.findViewById(R.id.voice_langselection);
        holder.layout = (RelativeLayout) convertView.findViewById(R.id.voicerl_lang);
        convertView.setTag(holder);

        Locale loc=null;

        // Tags are split on hyphens. "en" gives a language-only Locale and "en-US" gives a
        // language and a country. A three-part tag such as "sr-Latn-RS" keeps the first two parts
        // joined as the language and uses the third as the country.
        String[] localeParts = ((String) this.languages.get(position)).split("-");

        if (localeParts.length == 1) {
             loc = new Locale(""+ localeParts[0]);
            Log.w("msg", ""+ localeParts[0]);
        }

       else if (localeParts.length == 2) {
              loc = new Locale(localeParts[0] , ""+ localeParts[1]);

            Log.w("msg", localeParts[0] + "()" +  localeParts[1]);
        }


        else if (localeParts.length == 3) {
            Log.w("msg", localeParts[0] + "-" + localeParts[1] + "()" + localeParts[2]);

             loc = new Locale(localeParts[0]+"-"+localeParts[1], ""+ localeParts[2]);

        }

        // These four exact tags are checked after the split and replace the Locale built from it:
        // the three cmn tags become zh with their region, and yue-Hant-HK becomes language
        // "yue-hant" with country HK.
        if (this.languages.get(position).equals("cmn-Hans-CN")) {
            loc = new Locale("zh", "CN");

        }
        if (this.languages.get(position).equals("cmn-Hans-HK")) {
            loc = new Locale("zh", "HK");

        }
        if (this.languages.get(position).equals("cmn-Hant-TW")) {
            loc = new Locale("zh", "TW");

        }
        if (this.languages.get(position).equals("yue-Hant-HK")) {
            loc = new Locale("yue-hant", "HK");
        }

        // The language name is taken in the locale's own language. For "en-US" it contains
        // English, so the label is only the default-locale display name. For "fr-FR" it is the
        // native name, a hyphen, then the default-locale display name.
        if (loc.getDisplayLanguage(loc).contains("English")) {
            holder.label.setText(loc.getDisplayName());
        } else {
            holder.label.setText(loc.getDisplayLanguage(loc) + " - " + loc.getDisplayName());
        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the box, so this branch runs when the user has
                // just ticked it; unticking saves nothing.
                if (holder.checkBox.isChecked()) {

                    PreferenceManager.saveData(context, "pos", position);
                    PreferenceManager.saveData(context, "pos_lang", holder.label.getText().toString());
                    PreferenceManager.saveData(context,"lang_pos",(String) languages.get(position));
                    // This redraws the rows, but the tick shown on each row still comes from
                    // selectedLanguage, which this click does not change.
                    notifyDataSetChanged();
                    Log.w("msg", "lang===" + PreferenceManager.getStringData(context, "pos_lang"));
                    PreferenceManager.saveData(context, "voice_lang", true);


                    // The cast to Activity throws when the context is not an Activity; the empty
                    // catch drops it after the toast has been shown.
                    try {
                        Toast.makeText(context,holder.label.getText().toString()+"Language Selected", Toast. LENGTH_SHORT).show();
                        ((Activity)context).finishAffinity();
                    } catch (Exception ex) {

                    }
                }
            }
        });
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap saves only when the box is unticked and then ticks it; tapping a row
                // whose box is already ticked just keeps it ticked.
                if (!holder.checkBox.isChecked()) {
                    PreferenceManager.saveData(context, "pos", position);
                    PreferenceManager.saveData(context, "pos_lang", (String) holder.label.getText());
                    PreferenceManager.saveData(context,"lang_pos",(String) languages.get(position));
                    notifyDataSetChanged();
                    try {
                        Toast.makeText(context,holder.label.getText().toString()+"Language Selected", Toast. LENGTH_SHORT).show();
                        PreferenceManager.saveData(context, "voice_lang", true);
                        boolean lang_permsn=PreferenceManager.getBooleanData(context, "voice_lang",false);
                        Log.w("msg", "voice_lang==" + lang_permsn);
                        ((Activity)context).finishAffinity();
                    } catch (Exception ex) {

                    }


                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(true);
                }
            }
        });


        PreferenceManager.getIntData(context, "pos", selectedPosition);
        Log.w("msg","----------------------------------"+this.languages.get(position));
        Log.w("msg","----------------------------------"+selectedLanguage);
        // matches treats the stored tag as a regular expression; for tags made of letters and
        // hyphens this acts as an exact string comparison with selectedLanguage.
        if (selectedLanguage.matches((String) this.languages.get(position))) {
            Log.w("msg","checked");
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        return convertView;
    }

    public void setNewData(ArrayList<String> languages) {
        this.languages = languages;
        notifyDataSetChanged();
    }
}
