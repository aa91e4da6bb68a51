/*
 * Binds the layout_keyboard_lang layout to typed fields. inflate builds the tree and passes its
 * root to bind, which finds close and then closelist by id and throws on the first one that is
 * absent. The root itself is cast to RelativeLayout and stored as both rootView and lang.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class LayoutKeyboardLangBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout close;
    @NonNull
    public final AppCompatImageView closelist;
    @NonNull
    public final RelativeLayout lang;
    /**
     * Stores the arguments without null checks; only objects made by bind are sure to hold real
     * views.
     */
    public LayoutKeyboardLangBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout close,
            @NonNull AppCompatImageView closelist, @NonNull RelativeLayout lang) {
        this.rootView = rootView;
        this.close = close;
        this.closelist = closelist;
        this.lang = lang;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutKeyboardLangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKeyboardLangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind needs. A
        // non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.layout_keyboard_lang, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutKeyboardLangBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            LinearLayout close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.closelist;
            AppCompatImageView closelist = ViewBindings.findChildViewById(rootView, id);
            if (closelist == null) {
                break missingId;
            }

            // The root is taken by cast because findChildViewById matches only descendants. It is
            // the same object as rootView, and a non-RelativeLayout root throws
            // ClassCastException.
            RelativeLayout lang = (RelativeLayout) rootView;

            return new LayoutKeyboardLangBinding((RelativeLayout) rootView, close, closelist, lang);
        }
        // Reached only through a break. id names the first missing view, and close is checked
        // before closelist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
