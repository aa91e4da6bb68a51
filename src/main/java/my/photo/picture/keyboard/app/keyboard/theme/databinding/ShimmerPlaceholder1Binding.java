/*
 * Wraps shimmer_placeholder1, a LinearLayout root that must contain a descendant with id iv1.
 * inflate builds the tree and passes it to bind. bind looks up iv1 and returns a binding with the
 * root and that child, or throws a NullPointerException naming iv1 if it is missing.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ShimmerPlaceholder1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed only as View, so callers needing a more specific type must cast it themselves.
     */
    @NonNull
    public final View iv1;

    public ShimmerPlaceholder1Binding(@NonNull LinearLayout rootView, @NonNull View iv1) {
        this.rootView = rootView;
        this.iv1 = iv1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerPlaceholder1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerPlaceholder1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps root as the layout's own top view rather than parent. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.shimmer_placeholder1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerPlaceholder1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv1;
            // The search covers the root's descendants but not the root itself.
            View iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after iv1 is found. A root of another type then
            // throws ClassCastException.
            return new ShimmerPlaceholder1Binding((LinearLayout) rootView, iv1);
        }
        // id can only be R.id.iv1 here, because that is the single lookup that can break out of
        // the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
