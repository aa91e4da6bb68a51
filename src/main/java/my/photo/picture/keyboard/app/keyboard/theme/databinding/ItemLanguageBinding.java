/*
 * Binds the item_language layout, a RelativeLayout root holding a CheckBox, a
 * MaterialRippleLayout, two RelativeLayouts and a TextView. Both inflate overloads end in bind,
 * which finds those five children in a fixed order and builds the holder, or throws a
 * NullPointerException naming the first absent ID. Every field is final, so the holder refers to
 * the same views for as long as it lives.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    public final CheckBox langselection;
    @NonNull
    public final MaterialRippleLayout layLang;
    @NonNull
    public final RelativeLayout rlLang;
    @NonNull
    public final RelativeLayout rlLangSelection;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView textlang;

    /**
     * Parameter order is root, checkbox, ripple layout, then the RelativeLayouts for rlLang and
     * rlLangSelection, then the text view; the two RelativeLayout arguments share a type, so
     * swapping them compiles but binds the wrong views.
     */
    public ItemLanguageBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull CheckBox checkBox,
            @NonNull MaterialRippleLayout materialRippleLayout,
            @NonNull RelativeLayout relativeLayout2,
            @NonNull RelativeLayout relativeLayout3,
            @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.langselection = checkBox;
        this.layLang = materialRippleLayout;
        this.rlLang = relativeLayout2;
        this.rlLangSelection = relativeLayout3;
        this.textlang = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z) {
        // attachToRoot is false so the call returns the item rather than viewGroup; addView below
        // is the only attachment this method makes.
        View inflate = layoutInflater.inflate(R.layout.item_language, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View view) {
        int i = R.id.langselection;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
        if (checkBox != null) {
            // The resource IDs lay_lang and rl_lang are snake_case while the matching fields are
            // layLang and rlLang.
            i = R.id.lay_lang;
            MaterialRippleLayout materialRippleLayout = (MaterialRippleLayout) ViewBindings.findChildViewById(view, i);
            if (materialRippleLayout != null) {
                i = R.id.rl_lang;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = R.id.rlLangSelection;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout2 != null) {
                        // textlang is checked last, so it is reported missing only when the four
                        // earlier children are all present.
                        i = R.id.textlang;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            // The root cast happens only after every child is found; a root that
                            // is not a RelativeLayout throws ClassCastException here.
                            return new ItemLanguageBinding((RelativeLayout) view, checkBox, materialRippleLayout, relativeLayout, relativeLayout2, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
