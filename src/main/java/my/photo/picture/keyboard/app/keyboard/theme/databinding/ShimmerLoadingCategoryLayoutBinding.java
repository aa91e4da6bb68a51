/*
 * Binds the shimmer_loading_category_layout layout, whose root is a ShimmerFrameLayout, with no
 * child lookups. The root doubles as sfLoading, so for an instance built by bind, rootLayout,
 * sfLoading and getRoot all refer to one object.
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

public final class ShimmerLoadingCategoryLayoutBinding implements ViewBinding {
    public final ShimmerFrameLayout rootLayout;

    @NonNull
    public final ShimmerFrameLayout sfLoading;

    public ShimmerLoadingCategoryLayoutBinding(ShimmerFrameLayout rootLayout,
            ShimmerFrameLayout sfLoading) {
        this.rootLayout = rootLayout;
        this.sfLoading = sfLoading;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ShimmerLoadingCategoryLayoutBinding bind(@NonNull View view) {
        // A null root is rejected here with the message rootView, before the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a ShimmerFrameLayout; no id search is
        // needed because sfLoading is the root itself.
        ShimmerFrameLayout sfLoading = (ShimmerFrameLayout) view;
        return new ShimmerLoadingCategoryLayoutBinding(sfLoading, sfLoading);
    }

    @NonNull
    public static ShimmerLoadingCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLoadingCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        // container supplies the root's layout params even though attach is off; addView attaches
        // the root only on request.
        View view = inflater.inflate(R.layout.shimmer_loading_category_layout, container, false);
        if (attachToParent) {
            container.addView(view);
        }
        return bind(view);
    }
}
