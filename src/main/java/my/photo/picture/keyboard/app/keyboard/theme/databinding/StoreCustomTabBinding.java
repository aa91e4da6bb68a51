/*
 * Wraps the store custom tab layout, which has one bound child. inflate builds
 * R.layout.store_custom_tab and passes the root to bind. bind finds the tvTabName text view and
 * pairs it with the ConstraintLayout root, throwing if the text view is missing.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class StoreCustomTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvTabName;

    public StoreCustomTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvTabName) {
        this.rootView = rootView;
        this.tvTabName = tvTabName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the tab root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreCustomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the tab root itself is returned; addView attaches it only
        // on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.store_custom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreCustomTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup, so after a break the message below names tvTabName.
            id = R.id.tvTabName;
            AppCompatTextView tvTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvTabName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new StoreCustomTabBinding((ConstraintLayout) rootView, tvTabName);
        }
        // Converts the failed id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
