/*
 * Binds the emojicon_grid layout, whose root is itself the GridView, so bind looks up no children
 * and both fields point at the same view.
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

public final class EmojiconGridBinding implements ViewBinding {
    @NonNull
    public final GridView EmojiGridView;
    @NonNull
    public final GridView rootView;

    public EmojiconGridBinding(@NonNull GridView rootView, @NonNull GridView EmojiGridView) {
        this.rootView = rootView;
        this.EmojiGridView = EmojiGridView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public GridView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EmojiconGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiconGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.emojicon_grid, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiconGridBinding bind(@NonNull View rootView) {
        // Without this check a null rootView would pass the cast below and yield a binding whose
        // two fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a GridView fails here with ClassCastException; the same reference is
        // passed as both rootView and EmojiGridView.
        GridView gridView = (GridView) rootView;
        return new EmojiconGridBinding(gridView, gridView);
    }
}
