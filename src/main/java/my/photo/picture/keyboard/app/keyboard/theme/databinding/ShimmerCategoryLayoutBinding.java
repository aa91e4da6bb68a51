/*
 * Binds the shimmer_category_layout layout: its root is cast to ConstraintLayout and one
 * descendant with id view0 is kept as a plain View. Both inflate overloads end in bind, which
 * throws rather than return a partly filled instance.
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

public final class ShimmerCategoryLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View view0;

    public ShimmerCategoryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View view0) {
        this.rootView = rootView;
        this.view0 = view0;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params taken from
        // parent; addView then attaches it only when requested.
        View root = inflater.inflate(R.layout.shimmer_category_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerCategoryLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.view0;
        // The search covers only the root's descendants, so a root that itself has id view0 does
        // not satisfy it and the lookup returns null.
        View view0 = ViewBindings.findChildViewById(rootView, id);
        if (view0 == null) {
            // getResourceName turns the numeric id into its package:type/entry form for the
            // exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ShimmerCategoryLayoutBinding((ConstraintLayout) rootView, view0);
    }
}
