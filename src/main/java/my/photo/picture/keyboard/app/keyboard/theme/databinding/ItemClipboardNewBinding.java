/*
 * Binds the newer clipboard item: a ConstraintLayout root, exposed a second time as
 * clClipboardnewItem, and one text view. inflate builds the tree and hands it to bind, which casts
 * the root and then finds the text view by ID.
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

public final class ItemClipboardNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClipboardnewItem;

  @NonNull
  public final TextView tvClipboardCopiedText;

  /**
   * rootView and clClipboardnewItem receive the same view when called from bind, so changes made
   * through either field affect one object.
   */
  public ItemClipboardNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClipboardnewItem, @NonNull TextView tvClipboardCopiedText) {
    this.rootView = rootView;
    this.clClipboardnewItem = clClipboardnewItem;
    this.tvClipboardCopiedText = tvClipboardCopiedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClipboardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClipboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; with attachToParent true, addView needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.item_clipboard_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClipboardNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before the missing-view check can report anything.
      ConstraintLayout clClipboardnewItem = (ConstraintLayout) rootView;

      id = R.id.tv_clipboard_copied_text;
      TextView tvClipboardCopiedText = ViewBindings.findChildViewById(rootView, id);
      if (tvClipboardCopiedText == null) {
        break missingId;
      }

      return new ItemClipboardNewBinding((ConstraintLayout) rootView, clClipboardnewItem,
          tvClipboardCopiedText);
    }
    // Reached only when tv_clipboard_copied_text is absent, since it is the sole lookup, so id
    // still holds that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
