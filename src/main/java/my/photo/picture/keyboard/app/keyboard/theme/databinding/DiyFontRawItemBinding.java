/*
 * Wraps the diy_font_raw_item layout in typed references to its sixteen views, so callers reach
 * the seek bars, percentage labels and preview rows without looking views up by hand. Either
 * inflate overload builds the view tree and passes it to bind. bind finds each of the fifteen
 * required children by id and builds the binding only when every one is present; otherwise it
 * throws, naming the first id it could not find. The root is not looked up but cast, so the
 * layout's top element must be a LinearLayout. Every field is final, so a binding never changes
 * after it is built.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.view.ColorSeekBar;

/**
 * Every public field is set once in the constructor, so a binding keeps pointing at the same views
 * for its whole life; nothing here queries the hierarchy again after bind.
 */
public final class DiyFontRawItemBinding implements ViewBinding {
    @NonNull
    public final ImageView bgImg;
    @NonNull
    public final LinearLayout fontColorPreview;
    @NonNull
    public final LinearLayout fontSizePreview;
    @NonNull
    public final TextView fontsizePercentage;
    /**
     * Holds the view passed to bind rather than a child found by id; getRoot returns it so callers
     * can handle the whole row as one view.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView settingFontcolorImg;
    /**
     * Typed as the app's ColorSeekBar rather than the platform SeekBar, so bind casts the found
     * view to that class; a plain SeekBar under this id fails with ClassCastException instead of
     * the missing-view message.
     */
    @NonNull
    public final ColorSeekBar settingFontcolorseekbar;
    @NonNull
    public final SeekBar settingFontshadow;
    @NonNull
    public final SeekBar settingFontsizeseekbar;
    @NonNull
    public final ColorSeekBar settingHintcolor;
    @NonNull
    public final TextView shadowPercentage;
    @NonNull
    public final TextView suggPercentage;
    @NonNull
    public final LinearLayout suggTextColor;
    @NonNull
    public final LinearLayout suggTextSize;
    @NonNull
    public final SeekBar suggeSeekBarTextSize;
    @NonNull
    public final LinearLayout textShadowPreview;

    /**
     * Stores the references as given and does no null checks of its own; bind calls this only
     * after confirming that each argument was found.
     */
    public DiyFontRawItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImg, @NonNull LinearLayout fontColorPreview, @NonNull LinearLayout fontSizePreview, @NonNull TextView fontsizePercentage, @NonNull ImageView settingFontcolorImg, @NonNull ColorSeekBar settingFontcolorseekbar, @NonNull SeekBar settingFontshadow, @NonNull SeekBar settingFontsizeseekbar, @NonNull ColorSeekBar settingHintcolor, @NonNull TextView shadowPercentage, @NonNull TextView suggPercentage, @NonNull LinearLayout suggTextColor, @NonNull LinearLayout suggTextSize, @NonNull SeekBar suggeSeekBarTextSize, @NonNull LinearLayout textShadowPreview) {
        this.root = rootView;
        this.bgImg = bgImg;
        this.fontColorPreview = fontColorPreview;
        this.fontSizePreview = fontSizePreview;
        this.fontsizePercentage = fontsizePercentage;
        this.settingFontcolorImg = settingFontcolorImg;
        this.settingFontcolorseekbar = settingFontcolorseekbar;
        this.settingFontshadow = settingFontshadow;
        this.settingFontsizeseekbar = settingFontsizeseekbar;
        this.settingHintcolor = settingHintcolor;
        this.shadowPercentage = shadowPercentage;
        this.suggPercentage = suggPercentage;
        this.suggTextColor = suggTextColor;
        this.suggTextSize = suggTextSize;
        this.suggeSeekBarTextSize = suggeSeekBarTextSize;
        this.textShadowPreview = textShadowPreview;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DiyFontRawItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a container: with a null parent the root gets no layout
        // params from a parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyFontRawItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, so the parent only
        // supplies layout parameters during inflation and the attach happens explicitly below.
        View root = inflater.inflate(R.layout.diy_font_raw_item, parent, false);
        // attachToParent true needs a non-null parent; with a null parent the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a child is missing the exception is thrown while
        // the view already sits in the parent.
        return bind(root);
    }

    @NonNull
    public static DiyFontRawItemBinding bind(@NonNull View rootView) {
        // id starts at the first view looked up; each failure branch overwrites it with the id
        // whose lookup returned null, and that id is the one the exception names.
        int id = R.id.bg_img;
        // ViewBindings.findChildViewById searches the descendants of rootView and returns null
        // when no view carries the id; a view found with the wrong type fails on this cast with
        // ClassCastException instead of taking the null path.
        ImageView bgImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg_img);
        if (bgImg == null) {
            id = R.id.bg_img;
        } else {
            LinearLayout fontColorPreview = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.font_color_preview);
            if (fontColorPreview == null) {
                id = R.id.font_color_preview;
            } else {
                LinearLayout fontSizePreview = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.font_size_preview);
                if (fontSizePreview == null) {
                    id = R.id.font_size_preview;
                } else {
                    TextView fontsizePercentage = (TextView) ViewBindings.findChildViewById(rootView, R.id.fontsize_percentage);
                    if (fontsizePercentage == null) {
                        id = R.id.fontsize_percentage;
                    } else {
                        ImageView settingFontcolorImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.setting_fontcolor_img);
                        if (settingFontcolorImg == null) {
                            id = R.id.setting_fontcolor_img;
                        } else {
                            ColorSeekBar settingFontcolorseekbar = (ColorSeekBar) ViewBindings.findChildViewById(rootView, R.id.setting_fontcolorseekbar);
                            if (settingFontcolorseekbar == null) {
                                id = R.id.setting_fontcolorseekbar;
                            } else {
                                SeekBar settingFontshadow = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.setting_fontshadow);
                                if (settingFontshadow == null) {
                                    id = R.id.setting_fontshadow;
                                } else {
                                    SeekBar settingFontsizeseekbar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.setting_fontsizeseekbar);
                                    if (settingFontsizeseekbar == null) {
                                        id = R.id.setting_fontsizeseekbar;
                                    } else {
                                        ColorSeekBar settingHintcolor = (ColorSeekBar) ViewBindings.findChildViewById(rootView, R.id.setting_hintcolor);
                                        if (settingHintcolor == null) {
                                            id = R.id.setting_hintcolor;
                                        } else {
                                            TextView shadowPercentage = (TextView) ViewBindings.findChildViewById(rootView, R.id.shadow_percentage);
                                            if (shadowPercentage == null) {
                                                id = R.id.shadow_percentage;
                                            } else {
                                                TextView suggPercentage = (TextView) ViewBindings.findChildViewById(rootView, R.id.sugg_percentage);
                                                if (suggPercentage == null) {
                                                    id = R.id.sugg_percentage;
                                                } else {
                                                    LinearLayout suggTextColor = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sugg_text_color);
                                                    if (suggTextColor == null) {
                                                        id = R.id.sugg_text_color;
                                                    } else {
                                                        LinearLayout suggTextSize = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sugg_text_size);
                                                        if (suggTextSize == null) {
                                                            id = R.id.sugg_text_size;
                                                        } else {
                                                            SeekBar suggeSeekBarTextSize = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.sugge_seekBarTextSize);
                                                            if (suggeSeekBarTextSize == null) {
                                                                id = R.id.sugge_seekBarTextSize;
                                                            } else {
                                                                LinearLayout textShadowPreview = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.text_shadow_preview);
                                                                if (textShadowPreview == null) {
                                                                    id = R.id.text_shadow_preview;
                                                                } else {
                                                                    // Reached only when all fifteen lookups succeeded;
                                                                    // rootView is cast to LinearLayout here, so a root
                                                                    // of another type throws ClassCastException even
                                                                    // though every child was found.
                                                                    return new DiyFontRawItemBinding((LinearLayout) rootView, bgImg, fontColorPreview, fontSizePreview, fontsizePercentage, settingFontcolorImg, settingFontcolorseekbar, settingFontshadow, settingFontsizeseekbar, settingHintcolor, shadowPercentage, suggPercentage, suggTextColor, suggTextSize, suggeSeekBarTextSize, textShadowPreview);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only failure branches reach this line. getResourceName turns the numeric id into the
        // package:type/entry form, so a missing font_size_preview gives a message ending in
        // :id/font_size_preview.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException carrying the readable resource name, which is what
        // callers see when the layout lacks one of the ids this class expects.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
