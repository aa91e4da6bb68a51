/*
 * Binds the item_kamoji_category layout, a ConstraintLayout root with one required TextView kept
 * in kamojiart. inflate creates the view detached, optionally adds it to the given parent, and
 * passes it to bind, which fails with a NullPointerException naming kamojiart when that child is
 * absent.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemKamojiCategoryBinding implements ViewBinding {
    @NonNull
    public final TextView kamojiart;
    @NonNull
    public final ConstraintLayout rootView;

    public ItemKamojiCategoryBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull TextView textView) {
        // Both fields are final, so a holder keeps pointing at the same two views for its whole
        // lifetime.
        this.rootView = constraintLayout;
        this.kamojiart = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemKamojiCategoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout attributes are not resolved against any container
        // and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemKamojiCategoryBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_kamoji_category, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemKamojiCategoryBinding bind(@NonNull View view) {
        int i = R.id.kamojiart;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The ConstraintLayout cast runs only after the child is found; a root of another type
            // then throws ClassCastException.
            return new ItemKamojiCategoryBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
