/*
 * Binding for the activity_alert layout, which exposes no child views: bind only checks and casts
 * the root, and inflate inflates, then optionally attaches, before calling it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivityAlertBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ActivityAlertBinding(ConstraintLayout $root) {
        this.root = $root;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_alert, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlertBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException named after rootView; the cast below
        // then requires a ConstraintLayout root and throws ClassCastException otherwise.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityAlertBinding((ConstraintLayout) rootView);
    }
}
