/*
 * Wraps the shimmer_category_items layout, whose root must be a LinearLayout and which exposes no
 * child views. bind searches no ids, so its only checks are the explicit null test and the cast.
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

public final class ShimmerCategoryItemsBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public ShimmerCategoryItemsBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ShimmerCategoryItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the root's layout params, while attaching is left to the addView call
        // below.
        View view = inflater.inflate(R.layout.shimmer_category_items, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ShimmerCategoryItemsBinding.bind(view);
    }

    @NonNull
    public static ShimmerCategoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerCategoryItemsBinding bind(@NonNull View view) {
      // A null root fails here with a NullPointerException whose message is rootView, before the
      // cast is reached.
      if (view == null) {
        throw new NullPointerException("rootView");
      }
      return new ShimmerCategoryItemsBinding((LinearLayout) view);
    }
}
