/*
 * Binds the item_keyboard_layout layout, a LinearLayout root with one required Button stored in
 * GridItemButton. Both inflate paths end in bind, which checks that the button exists before
 * building the holder and otherwise throws a NullPointerException carrying the button's resource
 * name.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemKeyboardLayoutBinding implements ViewBinding {
    @NonNull
    public final Button GridItemButton;
    @NonNull
    public final LinearLayout rootView;

    public ItemKeyboardLayoutBinding(@NonNull LinearLayout linearLayout,
            @NonNull Button button) {
        this.rootView = linearLayout;
        // GridItemButton is a direct reference into the inflated tree, so changes made through it
        // show in whatever hierarchy rootView is part of.
        this.GridItemButton = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemKeyboardLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemKeyboardLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_keyboard_layout, viewGroup, false);
        if (z) {
            // Runs only when z is true; viewGroup must then be non-null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemKeyboardLayoutBinding bind(@NonNull View view) {
        int i = R.id.GridItemButton;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            // A root that is not a LinearLayout fails this cast with ClassCastException, after the
            // button lookup has already succeeded.
            return new ItemKeyboardLayoutBinding((LinearLayout) view, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
