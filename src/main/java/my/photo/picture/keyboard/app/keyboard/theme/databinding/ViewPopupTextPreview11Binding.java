/*
 * Wraps the view_popup_text_preview11 layout, whose root is a single TextView, in a ViewBinding
 * holder. Inflation goes through inflate and ends in bind, which only checks and casts the root.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ViewPopupTextPreview11Binding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ViewPopupTextPreview11Binding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPopupTextPreview11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPopupTextPreview11Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; the addView below does the attaching,
        // so attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.view_popup_text_preview11, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPopupTextPreview11Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than TextView throws ClassCastException at this cast.
        return new ViewPopupTextPreview11Binding((TextView) rootView);
    }
}
