/*
 * Wraps shimmer_loading_main_theme_layout, a ShimmerFrameLayout root that must contain a
 * descendant with id view0. The inflate overloads build the tree and pass it to bind. bind either
 * returns a binding holding the root, in both rootView and sfLoading, and that descendant, or it
 * throws an exception that names the id it could not find.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ShimmerLoadingMainThemeLayoutBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout sfLoading;

    /**
     * A required descendant: bind refuses to build a binding without it.
     */
    @NonNull
    public final View view0;

    public ShimmerLoadingMainThemeLayoutBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout sfLoading, @NonNull View view0) {
        this.rootView = rootView;
        this.sfLoading = sfLoading;
        this.view0 = view0;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLoadingMainThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLoadingMainThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the layout's top view. A non-null parent is required
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.shimmer_loading_main_theme_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLoadingMainThemeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls to the error path. At that
        // point id still holds the last id looked up, so the message names the view that was
        // absent.
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException even if view0 is present.
            ShimmerFrameLayout sfLoading = (ShimmerFrameLayout) rootView;

            id = R.id.view0;
            // findChildViewById searches below the root and skips the root view itself.
            View view0 = ViewBindings.findChildViewById(rootView, id);
            if (view0 == null) {
                break missingId;
            }

            return new ShimmerLoadingMainThemeLayoutBinding((ShimmerFrameLayout) rootView, sfLoading, view0);
        }
        // The label and this String share the name missingId, which Java allows because labels
        // live in their own namespace. getResourceName turns the numeric id into its readable
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
