/*
 * Binds the emojicon_item layout: a FrameLayout root holding one EmojiconTextView, from the
 * hani.momanii emoji library, with id emojicon_icon. bind finds that child and wraps it together
 * with the root, or throws naming the missing id.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class EmojiconItemBinding implements ViewBinding {
    @NonNull
    public final EmojiconTextView emojiconIcon;
    @NonNull
    public final FrameLayout rootView;

    public EmojiconItemBinding(@NonNull FrameLayout rootView, @NonNull EmojiconTextView emojiconIcon) {
        this.rootView = rootView;
        this.emojiconIcon = emojiconIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EmojiconItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so a parent passed here only shapes the layout params;
        // attachToParent true then adds the view with addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.emojicon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiconItemBinding bind(@NonNull View rootView) {
        int id = R.id.emojicon_icon;
        // The cast to EmojiconTextView means a plain TextView under emojicon_icon throws
        // ClassCastException rather than reaching the missing-view message.
        EmojiconTextView emojiconIcon = (EmojiconTextView) ViewBindings.findChildViewById(rootView, R.id.emojicon_icon);
        if (emojiconIcon != null) {
            // The FrameLayout cast of rootView happens only after the child is found, and it
            // throws ClassCastException for a root of another type.
            return new EmojiconItemBinding((FrameLayout) rootView, emojiconIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
