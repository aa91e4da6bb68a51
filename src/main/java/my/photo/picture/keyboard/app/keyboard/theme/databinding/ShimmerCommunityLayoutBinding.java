/*
 * Binds the shimmer_community_layout layout: a ConstraintLayout root plus six descendants with ids
 * view0 through view5, each held as a plain View. Both inflate overloads funnel into bind. bind
 * searches the six ids in ascending order and either returns an instance with every field set or
 * throws a NullPointerException naming the first id it could not find.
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

public final class ShimmerCommunityLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View view0;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    public ShimmerCommunityLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View view0,
                                          @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
                                          @NonNull View view5) {
        this.rootView = rootView;
        this.view0 = view0;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating against parent with attach forced off gives the root parent-derived layout
        // params, and addView attaches it only on request.
        View root = inflater.inflate(R.layout.shimmer_community_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerCommunityLayoutBinding bind(@NonNull View rootView) {
        // Nested ifs play the part of a labeled block. id is updated just before each lookup, and
        // any null falls through to the shared throw below. For example, with view0 to view2
        // present and view3 absent, the message names view3, and view4 and view5 are never
        // searched.
        int id = R.id.view0;
        View view0 = ViewBindings.findChildViewById(rootView, id);
        if (view0 != null) {
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 != null) {
                id = R.id.view2;
                View view2 = ViewBindings.findChildViewById(rootView, id);
                if (view2 != null) {
                    id = R.id.view3;
                    View view3 = ViewBindings.findChildViewById(rootView, id);
                    if (view3 != null) {
                        id = R.id.view4;
                        View view4 = ViewBindings.findChildViewById(rootView, id);
                        if (view4 != null) {
                            id = R.id.view5;
                            View view5 = ViewBindings.findChildViewById(rootView, id);
                            if (view5 != null) {
                                // Reached only when all six lookups succeed; the cast requires the
                                // root to be a ConstraintLayout.
                                return new ShimmerCommunityLayoutBinding((ConstraintLayout) rootView, view0, view1,
                                        view2, view3, view4, view5);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, with id still holding that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
