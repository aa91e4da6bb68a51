/*
 * Wraps the view_alertsbadge_for_update_in_drawer layout, whose root is a RelativeLayout, in a
 * ViewBinding holder. Callers either inflate the layout through the two inflate overloads, which
 * both end in bind, or pass an existing root straight to bind. No child views are looked up, so
 * the holder carries only the root.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ViewAlertsbadgeForUpdateInDrawerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public ViewAlertsbadgeForUpdateInDrawerBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAlertsbadgeForUpdateInDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAlertsbadgeForUpdateInDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it, and attaching
        // is done by hand below. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_alertsbadge_for_update_in_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAlertsbadgeForUpdateInDrawerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewAlertsbadgeForUpdateInDrawerBinding((RelativeLayout) rootView);
    }
}
