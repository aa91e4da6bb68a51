/*
 * Binds shimmer_loading_theme_layout: a ShimmerFrameLayout root that must hold a descendant with
 * id view0. inflate creates the tree and delegates to bind. bind returns a binding with rootView
 * and sfLoading set to the same root object plus view0, or throws if view0 is missing.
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

public final class ShimmerLoadingThemeLayoutBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout sfLoading;

    /**
     * Always non-null once construction goes through bind, since bind throws rather than pass a
     * missing view here.
     */
    @NonNull
    public final View view0;

    public ShimmerLoadingThemeLayoutBinding(@NonNull ShimmerFrameLayout rootView,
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
    public static ShimmerLoadingThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLoadingThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout's own root instead of parent. Calling
        // addView afterwards needs parent to be non-null.
        View root = inflater.inflate(R.layout.shimmer_loading_theme_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLoadingThemeLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting first means a root that is not a ShimmerFrameLayout is reported as
            // ClassCastException before the view0 check.
            ShimmerFrameLayout sfLoading = (ShimmerFrameLayout) rootView;

            id = R.id.view0;
            // A null result means no descendant carries this id, and control jumps past the return
            // to the throw.
            View view0 = ViewBindings.findChildViewById(rootView, id);
            if (view0 == null) {
                break missingId;
            }

            return new ShimmerLoadingThemeLayoutBinding((ShimmerFrameLayout) rootView, sfLoading, view0);
        }
        // Reached only through the break, with id equal to R.id.view0, the single id checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
