/*
 * Binds the record-audio permission screen, whose layout has no children bound by ID, so the
 * binding holds only its LinearLayout root. inflate loads the layout and passes the root to bind,
 * which rejects null and casts without looking up any children.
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

public final class ActivityPermissionRecordAudioBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityPermissionRecordAudioBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionRecordAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation; when attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.activity_permission_record_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionRecordAudioBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException naming rootView before the cast; a
        // non-null root that is not a LinearLayout throws ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityPermissionRecordAudioBinding((LinearLayout)rootView);
    }
}
