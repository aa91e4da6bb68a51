/*
 * Binds the kamoji_item layout, keeping its ConstraintLayout root and three TextView children as
 * fields. inflate builds the layout and calls bind. bind finds the three children by ID in order
 * before building the object; the first one missing stops the search and is reported by name in a
 * NullPointerException.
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

public final class KamojiItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnAddKaomoji;

    @NonNull
    public final TextView kamojiart;

    @NonNull
    public final TextView tvKamoji;

    public KamojiItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAddKaomoji,
            @NonNull TextView kamojiart, @NonNull TextView tvKamoji) {
        this.rootView = rootView;
        this.btnAddKaomoji = btnAddKaomoji;
        this.kamojiart = kamojiart;
        this.tvKamoji = tvKamoji;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KamojiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KamojiItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from the parent
        // without adding it, so addView below is the only attach step.
        View root = inflater.inflate(R.layout.kamoji_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KamojiItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Lookups run btn_add_kaomoji, kamojiart, tv_kamoji. With kamojiart missing, id equals
        // R.id.kamojiart at the break and tv_kamoji is not searched.
        missingId: {
            id = R.id.btn_add_kaomoji;
            TextView btnAddKaomoji = ViewBindings.findChildViewById(rootView, id);
            if (btnAddKaomoji == null) {
                break missingId;
            }

            id = R.id.kamojiart;
            TextView kamojiart = ViewBindings.findChildViewById(rootView, id);
            if (kamojiart == null) {
                break missingId;
            }

            id = R.id.tv_kamoji;
            TextView tvKamoji = ViewBindings.findChildViewById(rootView, id);
            if (tvKamoji == null) {
                break missingId;
            }

            // All three children were found. The cast requires the root to be a ConstraintLayout
            // and throws ClassCastException otherwise.
            return new KamojiItemBinding((ConstraintLayout) rootView, btnAddKaomoji, kamojiart,
                    tvKamoji);
        }
        // The numeric ID is turned into its full resource name, so the exception text names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
