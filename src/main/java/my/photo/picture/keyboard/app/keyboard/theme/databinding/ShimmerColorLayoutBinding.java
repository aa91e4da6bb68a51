/*
 * Binds the shimmer_color_layout layout into a ConstraintLayout root plus one descendant with id
 * view0, held as a plain View. It follows the same steps as the category shimmer binding and
 * differs only in the layout it inflates. Its fields carry no @NonNull marks, but bind never
 * builds an instance with either field null.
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

public final class ShimmerColorLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final View view0;

    public ShimmerColorLayoutBinding(ConstraintLayout rootLayout, View view0) {
        this.rootLayout = rootLayout;
        this.view0 = view0;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ShimmerColorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root gets its layout params from it; attaching happens only
        // through addView when attachToParent is true.
        View view = inflater.inflate(R.layout.shimmer_color_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ShimmerColorLayoutBinding.bind(view);
    }

    @NonNull
    public static ShimmerColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerColorLayoutBinding bind(@NonNull View view) {
        int id = R.id.view0;
        View view0 = ViewBindings.findChildViewById(view, id);
        if (view0 == null) {
            // A missing view0 is reported by its resource name in package:type/entry form, not by
            // its integer value.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The cast requires the root to be a ConstraintLayout.
        return new ShimmerColorLayoutBinding((ConstraintLayout) view, view0);
    }
}
