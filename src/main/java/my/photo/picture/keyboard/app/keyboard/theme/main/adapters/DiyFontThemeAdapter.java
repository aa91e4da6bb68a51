/*
 * Backs a one-row list that shows one of five typography editors for the custom keyboard theme
 * screen: key text color, key text size, suggestion text size, suggestion text color or text
 * shadow. getView picks the editor by reading an index from the first item, looking up that
 * entry's from tag, then showing the matching panel and hiding the rest. Each control restores its
 * last value from PreferenceManager, writes every change back there and pushes it live to the
 * hosting CreateCustomThemeActivity. The color bars and picker dialogs share the selectedColor
 * field and the two ready flags, so their callbacks affect each other.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.preference.PreferenceManager;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import java.util.ArrayList;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.CreateCustomThemeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CustomBgClass;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.view.ColorSeekBar;

/**
 * The context must be a CreateCustomThemeActivity, because every editor casts it to call back into
 * the screen; any other context fails with ClassCastException on the first bind or the first
 * change.
 */
public class DiyFontThemeAdapter extends BaseAdapter {
    /**
     * getCount reports this fixed count, so the list shows exactly one row no matter how many
     * entries items holds.
     */
    private static final int SIZE = 1;
    public Context context;
    public final LayoutInflater inflater;
    /**
     * Entry at the bound position carries, through getPosition, the index of the entry whose from
     * tag selects the editor, so both indexes must be in range.
     */
    public ArrayList items;
    public int selectedIndex = RecyclerView.NO_POSITION;
    /**
     * Last color from either color bar or either picker dialog; every listener writes it, so it
     * holds whichever fired most recently.
     */
    public int selectedColor;
    // The first color callback of each bar only arms the flag, later ones apply the color
    public boolean textColorReady = false;
    /**
     * Shared by HintColorChangeListener and, when StaticMethod.isTextColor is false, by
     * FontColorChangeListener, so only the very first of those callbacks across both bars is
     * swallowed. The flags live on the adapter, not the row, so rebinding never rearms them.
     */
    public boolean hintColorReady = false;

    public DiyFontThemeAdapter(Context context, ArrayList<CustomBgClass> arrayList) {
        this.context = context;
        this.items = arrayList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        // With a count of one, the only position asked for is 0, so this returns 0.
        return position;
    }

    @Override
    public int getCount() {
        return SIZE;
    }

    @Override
    public Object getItem(int position) {
        // No bounds check: an empty items list throws IndexOutOfBoundsException here and in
        // getView.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A row is inflated and its ViewHolder stored as the tag only when no view is offered for
        // reuse; later binds fetch the holder back, and all listeners below are attached again on
        // each bind.
        View v = view;
        ViewHolder viewHolder;
        if (v == null) {
            v = this.inflater.inflate(R.layout.diy_font_raw_item, null);
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) v.getTag();

        // Two-step lookup: the entry at this position names which entry decides the editor.
        // Example: if items.get(0).getPosition() is 3, the from tag of items.get(3) is tested.
        int pos = ((CustomBgClass) items.get(position)).getPosition();
        // Tags are matched with contains, in this order; each branch shows one panel and hides the
        // other four, and a tag matching none leaves the panels as they were inflated or last
        // bound.
        if (((CustomBgClass) items.get(pos)).getFrom().contains("font_color")) {
            ((CreateCustomThemeActivity) context).hideDiyhintText();
            viewHolder.fontColorPreview.setVisibility(View.VISIBLE);
            viewHolder.fontSizePreview.setVisibility(View.GONE);
            viewHolder.suggTextColorPreview.setVisibility(View.GONE);
            viewHolder.suggTextSizePreview.setVisibility(View.GONE);
            viewHolder.textShadowPreview.setVisibility(View.GONE);
            // Tapping the image opens the full picker dialog, while dragging the bar applies
            // colors through FontColorChangeListener.
            viewHolder.bgImage.setOnClickListener(new TextColorClickListener());
            viewHolder.fontColorSeekBar.setOnColorChangeListener(new FontColorChangeListener());
        } else if (((CustomBgClass) items.get(pos)).getFrom().contains("font_size")) {
            ((CreateCustomThemeActivity) context).hideDiyhintText();
            viewHolder.fontColorPreview.setVisibility(View.GONE);
            viewHolder.fontSizePreview.setVisibility(View.VISIBLE);
            viewHolder.suggTextColorPreview.setVisibility(View.GONE);
            viewHolder.suggTextSizePreview.setVisibility(View.GONE);
            viewHolder.textShadowPreview.setVisibility(View.GONE);
            Log.w("msg", "keyboardfonttext_size_tmp==" + PreferenceManager.getIntData(context, "keyboardfonttext_size_tmp", 15));
            // Progress is restored before the listener below is attached, so on a freshly inflated
            // row this restore does not write back to preferences.
            viewHolder.fontSizeSeekBar.setProgress(PreferenceManager.getIntData(context, "keyboardfonttext_size_tmp", 15));

            // One-element array so the anonymous listener can update a value set in this method.
            final int[] progressSize = new int[1];
            // Treats 25 as full size, with integer division: the default 15 gives 15*100/25 = 60%,
            // and 13 gives 52%.
            progressSize[0] = (PreferenceManager.getIntData(context, "keyboardfonttext_size_tmp", 15) * 100) / 25;
            viewHolder.fontSizePercentage.setText(progressSize[0] + "%");
            viewHolder.fontSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    CreateCustomThemeActivity.convertPixelsToDp((int) context.getResources().getDimension(R.dimen.key_text_size) + progress, context);
                    // Each progress tick sets the text_size flag, stores the raw progress under
                    // both key_size and keyboardfonttext_size_tmp, marks the size as changed and
                    // pushes it to the activity, so the next bind restores the latest value.
                    PreferenceManager.saveData(context, "text_size", true);
                    PreferenceManager.saveData(context, "key_size", progress);
                    ((CreateCustomThemeActivity) context).setKey_size(progress);
                    PreferenceManager.saveData(context, "keyboardfonttext_size_tmp", progress);
                    PreferenceManager.saveData(context, "saveclickfontsizechanges_size", true);
                    // Same percentage rule as the restore above, so the label stays consistent
                    // after a drag.
                    progressSize[0] = (progress * 100) / 25;
                    viewHolder.fontSizePercentage.setText(progressSize[0] + "%");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

        } else if (((CustomBgClass) items.get(pos)).getFrom().contains("suggest_text_size")) {
            viewHolder.fontColorPreview.setVisibility(View.GONE);
            viewHolder.fontSizePreview.setVisibility(View.GONE);
            viewHolder.suggTextColorPreview.setVisibility(View.GONE);
            viewHolder.suggTextSizePreview.setVisibility(View.VISIBLE);
            viewHolder.textShadowPreview.setVisibility(View.GONE);
            ((CreateCustomThemeActivity) context).showDiyhintText();
            // Max is 100, so progress and the shown percentage are the same number.
            viewHolder.suggTextSizeSeekBar.setMax(100);

            int val;
            // sugg_first true starts the bar at a fixed 50 without resizing the activity's hint
            // preview; otherwise the saved size, defaulting to Utils.suggestiontextsize, is
            // restored and previewed.
            if (PreferenceManager.getBooleanData(context, "sugg_first", false)) {
                viewHolder.suggTextSizeSeekBar.setProgress(50);
                val = 50;
            } else {
                val = PreferenceManager.getIntData(context, "suggestion_size", Utils.suggestiontextsize);
                viewHolder.suggTextSizeSeekBar.setProgress(val);
                ((CreateCustomThemeActivity) context).showDiyhintTextsize(val);
            }
            viewHolder.suggPercentage.setText(val + " %");
            viewHolder.suggTextSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    PreferenceManager.saveData(context, "suggestion_size", progress);
                    viewHolder.suggPercentage.setText(progress + " %");
                    ((CreateCustomThemeActivity) context).showDiyhintTextsize(progress);
                    PreferenceManager.saveData(context, "chenge_suggestionsize", true);
                    // Clearing sugg_first makes later binds restore the saved size instead of the
                    // fixed 50.
                    PreferenceManager.saveData(context, "sugg_first", false);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        } else if (((CustomBgClass) items.get(pos)).getFrom().contains("suggest_text_color")) {
            viewHolder.fontColorPreview.setVisibility(View.GONE);
            viewHolder.fontSizePreview.setVisibility(View.GONE);
            viewHolder.suggTextColorPreview.setVisibility(View.VISIBLE);
            viewHolder.suggTextSizePreview.setVisibility(View.GONE);
            viewHolder.textShadowPreview.setVisibility(View.GONE);
            // Unlike the key text color panel, this one opens its picker from fontColorImage
            // rather than bgImage.
            viewHolder.fontColorImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showHintColorPicker();
                }
            });
            viewHolder.hintColorSeekBar.setOnColorChangeListener(new HintColorChangeListener());
        } else if (((CustomBgClass) items.get(pos)).getFrom().contains("font_shaddow")) {
            viewHolder.fontColorPreview.setVisibility(View.GONE);
            viewHolder.fontSizePreview.setVisibility(View.GONE);
            viewHolder.suggTextColorPreview.setVisibility(View.GONE);
            viewHolder.suggTextSizePreview.setVisibility(View.GONE);
            viewHolder.textShadowPreview.setVisibility(View.VISIBLE);
            viewHolder.fontShadowSeekBar.setMax(100);
            // Saved shadow progress defaults to 0, within the 0 to 100 range set just above.
            viewHolder.fontShadowSeekBar.setProgress(PreferenceManager.getIntData(context, "shadow_progress", 0));

            final int[] progressValue = new int[1];
            progressValue[0] = PreferenceManager.getIntData(context, "shadow_progress", 0);

            viewHolder.shadowPercentage.setText(progressValue[0] + " %");
            viewHolder.fontShadowSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Integer division hands the activity only four shadow levels: 0 to 29 gives
                    // 0, 30 to 59 gives 1, 60 to 89 gives 2 and 90 to 100 gives 3.
                    PreferenceManager.saveData(context, "shadow_progress", progress);
                    progressValue[0] = progress;
                    viewHolder.shadowPercentage.setText(progressValue[0] + " %");
                    ((CreateCustomThemeActivity) context).showDiyTextShadow(progress / 30);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        // Returns the row even when no tag matched.
        return v;
    }

    /**
     * A new instance is attached each time the key text color panel is bound, replacing the
     * previous one on a reused row.
     */
    public class TextColorClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            showTextColorPicker();
        }
    }

    /**
     * Builds and shows a fresh dialog on each call; the live onColorSelected and cancel callbacks
     * do nothing, so browsing colors changes nothing until ok is pressed.
     */
    public void showTextColorPicker() {
        ColorPickerDialogBuilder.with(context)
                .setTitle("Choose Color")
                .initialColor(R.color.main_title_color)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        // ok stores the color in the shared selectedColor, persists it through
                        // saveMenuColor, then applies it as the key text color.
                        DiyFontThemeAdapter.this.selectedColor = selectedColor;
                        saveMenuColor(DiyFontThemeAdapter.this.selectedColor);
                        ((CreateCustomThemeActivity) context).setKeyboardTextColor(DiyFontThemeAdapter.this.selectedColor);
                        if (allColors != null) {
                            String allColorString = null;
                            for (Integer color : allColors) {
                                if (color != null) {
                                    if (allColorString == null) {
                                        allColorString = "Color List:";
                                    }
                                    allColorString += "\r\n" + ("#" + Integer.toHexString(color)).toUpperCase();
                                }
                            }
                        }
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .showColorEdit(false)
                .setColorEditTextColor(context.getResources().getColor(android.R.color.holo_blue_bright))
                .build()
                .show();
    }

    /**
     * Writes the color and a flag marking that a color was set; both pickers call it, so the last
     * ok from either dialog decides the stored value.
     */
    public void saveMenuColor(int menu_Color) {
        PreferenceManager.saveData(context, "menu_color_check", true);
        PreferenceManager.saveData(context, "menu_color", menu_Color);
    }

    /**
     * Same dialog as showTextColorPicker, but ok applies the color as the hint color through
     * setDiyHintColor after saving it the same way.
     */
    public void showHintColorPicker() {
        ColorPickerDialogBuilder.with(context)
                .setTitle("Choose Color")
                .initialColor(R.color.main_title_color)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        DiyFontThemeAdapter.this.selectedColor = selectedColor;
                        saveMenuColor(DiyFontThemeAdapter.this.selectedColor);
                        ((CreateCustomThemeActivity) context).setDiyHintColor(DiyFontThemeAdapter.this.selectedColor);
                        if (allColors != null) {
                            String allColorString = null;
                            for (Integer color : allColors) {
                                if (color != null) {
                                    if (allColorString == null) {
                                        allColorString = "Color List:";
                                    }
                                    allColorString += "\r\n" + ("#" + Integer.toHexString(color)).toUpperCase();
                                }
                            }
                        }
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .showColorEdit(false)
                .setColorEditTextColor(context.getResources().getColor(android.R.color.holo_blue_bright))
                .build()
                .show();
    }

    public class HintColorChangeListener implements ColorSeekBar.OnColorChangeListener {
        @Override
        public void onColorChangeListener(int barPosition, int colorPosition, int color) {
            // selectedColor is updated even on the first, unapplied callback; once armed, each
            // change saves the bar position under colorBarHintPosition so a newly inflated row
            // restores it.
            selectedColor = color;
            Log.w("msg ", " setMenu_Color11---------" + StaticMethod.isMenuColor);
            if (hintColorReady) {
                PreferenceManager.saveData(context, "colorBarHintPosition", barPosition);
                ((CreateCustomThemeActivity) context).setDiyHintColor(selectedColor);
            } else
                hintColorReady = true;
        }
    }

    public class FontColorChangeListener implements ColorSeekBar.OnColorChangeListener {
        @Override
        public void onColorChangeListener(int barPosition, int colorPosition, int color) {
            // Updated before the isTextColor check, so it changes even when the callback is
            // swallowed.
            selectedColor = color;

            Log.w("msg ", " setMenu_Color11---------" + StaticMethod.isMenuColor);
            // Routes by StaticMethod.isTextColor: true applies colors as key text color and saves
            // colorBarTextPosition, false treats this bar like the hint bar, sharing
            // hintColorReady and colorBarHintPosition.
            if (StaticMethod.isTextColor) {
                if (textColorReady) {
                    PreferenceManager.saveData(context, "colorBarTextPosition", barPosition);
                    ((CreateCustomThemeActivity) context).setKeyboardTextColor(selectedColor);
                } else
                    textColorReady = true;
            } else {
                if (hintColorReady) {
                    PreferenceManager.saveData(context, "colorBarHintPosition", barPosition);
                    ((CreateCustomThemeActivity) context).setDiyHintColor(selectedColor);
                } else
                    hintColorReady = true;
            }
        }
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold view references; here it is kept as the row's
     * tag rather than managed by a RecyclerView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public LinearLayout fontColorPreview;
        public TextView fontSizePercentage;
        public TextView suggPercentage;
        public TextView shadowPercentage;
        public LinearLayout fontSizePreview;
        public LinearLayout suggTextColorPreview;
        public LinearLayout suggTextSizePreview;
        public LinearLayout textShadowPreview;
        public ImageView bgImage, fontColorImage;
        public ColorSeekBar fontColorSeekBar, hintColorSeekBar;
        public SeekBar fontSizeSeekBar, suggTextSizeSeekBar, fontShadowSeekBar;

        /**
         * Runs once per inflated row, reading preferences through the adapter's context; later
         * preference changes reach the bar positions only when a new row is inflated.
         */
        public ViewHolder(View view) {
            super(view);
            this.itemView = view;

            this.fontColorPreview = (LinearLayout) view.findViewById(R.id.font_color_preview);
            this.fontSizePercentage = (TextView) itemView.findViewById(R.id.fontsize_percentage);
            this.suggPercentage = (TextView) itemView.findViewById(R.id.sugg_percentage);
            this.shadowPercentage = (TextView) itemView.findViewById(R.id.shadow_percentage);
            this.fontSizePreview = (LinearLayout) itemView.findViewById(R.id.font_size_preview);
            this.suggTextColorPreview = (LinearLayout) itemView.findViewById(R.id.sugg_text_color);
            this.suggTextSizePreview = (LinearLayout) itemView.findViewById(R.id.sugg_text_size);
            this.textShadowPreview = (LinearLayout) itemView.findViewById(R.id.text_shadow_preview);
            this.bgImage = (ImageView) itemView.findViewById(R.id.bg_img);
            this.fontColorImage = (ImageView) itemView.findViewById(R.id.setting_fontcolor_img);
            this.fontColorSeekBar = (ColorSeekBar) itemView.findViewById(R.id.setting_fontcolorseekbar);
            this.fontSizeSeekBar = (SeekBar) itemView.findViewById(R.id.setting_fontsizeseekbar);
            this.suggTextSizeSeekBar = (SeekBar) itemView.findViewById(R.id.sugge_seekBarTextSize);
            this.hintColorSeekBar = (ColorSeekBar) itemView.findViewById(R.id.setting_hintcolor);
            this.fontShadowSeekBar = (SeekBar) itemView.findViewById(R.id.setting_fontshadow);

            // Both color bars span positions 0 to 100 over the same color seeds and start at their
            // saved positions, defaulting to 15 when nothing was saved.
            fontColorSeekBar.setMaxPosition(100);
            fontColorSeekBar.setColorSeeds(R.array.material_colors);
            fontColorSeekBar.setColorBarPosition(PreferenceManager.getIntData(context, "colorBarTextPosition", 15));
            fontColorSeekBar.setBarHeight(3f);
            fontColorSeekBar.setThumbHeight(20f);
            fontColorSeekBar.setBarMargin(10f);

            hintColorSeekBar.setMaxPosition(100);
            hintColorSeekBar.setColorSeeds(R.array.material_colors);
            hintColorSeekBar.setColorBarPosition(PreferenceManager.getIntData(context, "colorBarHintPosition", 15));
            hintColorSeekBar.setBarHeight(3f);
            hintColorSeekBar.setThumbHeight(20f);
            hintColorSeekBar.setBarMargin(10f);
        }
    }

}
