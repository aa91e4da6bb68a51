/*
 * Wraps shimmer_theme_layout, a ConstraintLayout root that must contain descendants view0 and
 * view1. inflate produces the tree and delegates to bind, which checks view0 first and then view1.
 * The first one that is missing stops the process with an exception naming it. When both exist,
 * bind casts the root and builds the binding.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ShimmerThemeLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View view0;

    @NonNull
    public final View view1;

    public ShimmerThemeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View view0,
            @NonNull View view1) {
        this.rootView = rootView;
        this.view0 = view0;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the layout's top view, not parent. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.shimmer_theme_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerThemeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break from either check below skips the return and reaches the throw, with id still
        // set to the id that failed.
        missingId: {
            id = R.id.view0;
            View view0 = ViewBindings.findChildViewById(rootView, id);
            if (view0 == null) {
                break missingId;
            }

            // Reached only when view0 was found. If both are missing, only view0 is reported,
            // because the first break happens before this id is assigned.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Casts after both lookups succeed, so a missing child is reported ahead of a
            // non-ConstraintLayout root, which would raise ClassCastException.
            return new ShimmerThemeLayoutBinding((ConstraintLayout) rootView, view0, view1);
        }
        // For example, if view0 exists but view1 does not, id equals R.id.view1 here and the
        // message ends with view1's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
