/*
 * Binds the write-permission screen, whose layout has no children bound by ID, so the binding
 * holds only its ConstraintLayout root. inflate loads the layout and passes the root to bind,
 * which rejects null and casts without looking up any children.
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

public final class ActivityPermissionWriteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityPermissionWriteBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionWriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation; when attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.activity_permission_write, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionWriteBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException naming rootView before the cast; a
        // non-null root that is not a ConstraintLayout throws ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityPermissionWriteBinding((ConstraintLayout)rootView);
    }
}
