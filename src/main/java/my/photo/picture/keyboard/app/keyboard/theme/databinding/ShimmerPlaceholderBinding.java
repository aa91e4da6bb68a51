/*
 * Wraps shimmer_placeholder, whose only bound view is its LinearLayout root. There are no child
 * lookups, so bind never throws for missing ids. It fails only on a null root or a root that is
 * not a LinearLayout.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ShimmerPlaceholderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ShimmerPlaceholderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own top view because attachment is done by hand. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.shimmer_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
        // Without this check, casting null would succeed and produce a binding whose root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException for any non-LinearLayout root.
        return new ShimmerPlaceholderBinding((LinearLayout) rootView);
    }
}
