/*
 * Binds shimmer_new_theme_details, whose root must contain four descendants, looked up in the
 * order view0, view1, view10 and view2. inflate produces the tree and calls bind. bind stops at
 * the first id it cannot find and throws with that id's resource name. If all four are found, it
 * casts the root to ShimmerFrameLayout and builds the binding. The constructor takes the children
 * in that same order, after the root.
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

public final class ShimmerNewThemeDetailsBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final View view0;

    @NonNull
    public final View view1;

    @NonNull
    public final View view10;

    @NonNull
    public final View view2;

    public ShimmerNewThemeDetailsBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View view0,
            @NonNull View view1, @NonNull View view10, @NonNull View view2) {
        this.rootView = rootView;
        this.view0 = view0;
        this.view1 = view1;
        this.view10 = view10;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerNewThemeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerNewThemeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout's top view itself. Parent is dereferenced only
        // when attachToParent is true, so then it must be non-null.
        View root = inflater.inflate(R.layout.shimmer_new_theme_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerNewThemeDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup. For example, if view0 and view1 exist but view10
        // does not, the break happens at the third check with id equal to R.id.view10. The message
        // names view10, and view2 is never searched.
        missingId: {
            id = R.id.view0;
            View view0 = ViewBindings.findChildViewById(rootView, id);
            if (view0 == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The lookup order fixes which id is reported when several are missing: only the first
            // missing one is named.
            id = R.id.view10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Here the root is cast only after all four lookups succeed, so a missing child is
            // reported before a wrong root type, which would raise ClassCastException.
            return new ShimmerNewThemeDetailsBinding((ShimmerFrameLayout) rootView, view0, view1, view10, view2);
        }
        // The local String shares its name with the label, and Java allows this because labels
        // have a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
