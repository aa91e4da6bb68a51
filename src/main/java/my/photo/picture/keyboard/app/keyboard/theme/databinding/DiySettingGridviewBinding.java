/*
 * Binds the diy_setting_gridview layout, a RelativeLayout root holding one GridView with id
 * setting; inflate builds the tree, and bind checks that the grid exists before wrapping both
 * views.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class DiySettingGridviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final GridView setting;

    public DiySettingGridviewBinding(@NonNull RelativeLayout rootView, @NonNull GridView setting) {
        this.root = rootView;
        this.setting = setting;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DiySettingGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiySettingGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diy_setting_gridview, parent, false);
        // attachToParent true requires a non-null parent, because the view is added with addView
        // after inflating with attachToRoot false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiySettingGridviewBinding bind(@NonNull View rootView) {
        // Only one lookup exists, so id never changes: if the GridView is missing, the exception
        // message names setting.
        int id = R.id.setting;
        GridView setting = (GridView) ViewBindings.findChildViewById(rootView, R.id.setting);
        if (setting != null) {
            // The cast of rootView to RelativeLayout happens only after the grid is found, and it
            // throws ClassCastException for a root of any other type.
            return new DiySettingGridviewBinding((RelativeLayout) rootView, setting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
