/*
 * Gives typed access to the views of shimmer_loading_community_layout, whose top-level view is a
 * ShimmerFrameLayout. Both inflate overloads end in bind, and bind can also wrap a view tree that
 * was inflated elsewhere.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ShimmerLoadingCommunityLayoutBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * Holds the very same object as rootView, because bind casts the single root view once for
     * each field.
     */
    @NonNull
    public final ShimmerFrameLayout sfLoading;

    public ShimmerLoadingCommunityLayoutBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout sfLoading) {
        this.rootView = rootView;
        this.sfLoading = sfLoading;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLoadingCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLoadingCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding by hand keeps root pointing at the layout's own top view rather
        // than at parent, which is what bind expects. Parent still supplies the layout params. A
        // true attachToParent needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.shimmer_loading_community_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLoadingCommunityLayoutBinding bind(@NonNull View rootView) {
        // Without this check a null would pass the casts below and yield a binding with null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is any other view type.
        ShimmerFrameLayout sfLoading = (ShimmerFrameLayout) rootView;

        return new ShimmerLoadingCommunityLayoutBinding((ShimmerFrameLayout) rootView, sfLoading);
    }
}
