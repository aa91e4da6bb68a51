/*
 * Binds shimmer_recoomended_themes: a ShimmerFrameLayout root that must hold a descendant with id
 * view2. inflate builds the tree and hands it to bind. bind searches for view2 and returns a
 * binding of root and child, or throws with the missing id's resource name.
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

public final class ShimmerRecoomendedThemesBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * The single child that bind requires, typed as a plain View.
     */
    @NonNull
    public final View view2;

    public ShimmerRecoomendedThemesBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View view2) {
        this.rootView = rootView;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerRecoomendedThemesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerRecoomendedThemesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than parent, while parent
        // still supplies the layout params. Manual attachment needs a non-null parent.
        View root = inflater.inflate(R.layout.shimmer_recoomended_themes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerRecoomendedThemesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view2;
            // Looks only at descendants of the root, never at the root view itself.
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a wrong root type surfaces as
            // ClassCastException only when view2 exists.
            return new ShimmerRecoomendedThemesBinding((ShimmerFrameLayout) rootView, view2);
        }
        // The only id that can reach this point is R.id.view2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
