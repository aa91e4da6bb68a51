/*
 * Wraps the view_popup_text_preview10 layout, whose root is itself a TextView, in a ViewBinding
 * holder with no child lookups; both inflate overloads end in bind.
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

public final class ViewPopupTextPreview10Binding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ViewPopupTextPreview10Binding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPopupTextPreview10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPopupTextPreview10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below rather than by the inflater, and attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_popup_text_preview10, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPopupTextPreview10Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        return new ViewPopupTextPreview10Binding((TextView) rootView);
    }
}
