/*
 * Binds the kamoji_grid_layout layout, whose root is itself the GridView, so bind does no child
 * lookups: it only checks for null and casts. Both fields therefore point at one object, and
 * inflate simply builds the layout and passes its root to bind.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class KamojiGridLayoutBinding implements ViewBinding {
    @NonNull
    public final GridView rootView;

    @NonNull
    public final GridView KamojiEmojiGridView;

    public KamojiGridLayoutBinding(@NonNull GridView rootView,
            @NonNull GridView KamojiEmojiGridView) {
        this.rootView = rootView;
        this.KamojiEmojiGridView = KamojiEmojiGridView;
    }

    @Override
    @NonNull
    public GridView getRoot() {
        return rootView;
    }

    @NonNull
    public static KamojiGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KamojiGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kamoji_grid_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KamojiGridLayoutBinding bind(@NonNull View rootView) {
        // The @NonNull mark on the parameter is not enforced at run time, so this check gives a
        // null argument its own message before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a GridView throws ClassCastException here. The same object then fills
        // both constructor arguments.
        GridView KamojiEmojiGridView = (GridView) rootView;

        return new KamojiGridLayoutBinding((GridView) rootView, KamojiEmojiGridView);
    }
}
