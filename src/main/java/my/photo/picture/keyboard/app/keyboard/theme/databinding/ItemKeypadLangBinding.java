/*
 * Binds the item_keypad_lang layout, a LinearLayout root containing one required TextView. relLang
 * is not looked up but set to the root itself, so it and rootView always hold the same
 * LinearLayout, and bind fails only when textlang is absent.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemKeypadLangBinding implements ViewBinding {
    @NonNull
    public final LinearLayout relLang;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textlang;

    public ItemKeypadLangBinding(@NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2,
            @NonNull TextView textView) {
        // bind passes the same object for linearLayout and linearLayout2, so these two assignments
        // alias one view.
        this.rootView = linearLayout;
        this.relLang = linearLayout2;
        this.textlang = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemKeypadLangBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemKeypadLangBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z) {
        // Inflated detached; the parent, if given, only supplies layout params unless z requests
        // addView.
        View inflate = layoutInflater.inflate(R.layout.item_keypad_lang, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemKeypadLangBinding bind(@NonNull View view) {
        // The cast comes before the child lookup, so a root of another type throws
        // ClassCastException before textlang is even checked.
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.id.textlang;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new ItemKeypadLangBinding(linearLayout, linearLayout, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
