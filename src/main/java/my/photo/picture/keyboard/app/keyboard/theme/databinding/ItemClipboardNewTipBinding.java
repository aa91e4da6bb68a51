/*
 * Binds one clipboard tip row: the root ConstraintLayout, a tip image and the copied-text view.
 * bind looks up the two children by id and returns a binding only when both are found; otherwise
 * it throws.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * Holds the views of R.layout.item_clipboard_new_tip: one clipboard tip row; the root is also
 * clClipboardnewItem.
 */
public final class ItemClipboardNewTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind takes it from the root by cast instead of by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clClipboardnewItem;

  @NonNull
  public final ImageView ivTipImg;

  @NonNull
  public final TextView tvClipboardCopiedText;

  public ItemClipboardNewTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClipboardnewItem, @NonNull ImageView ivTipImg,
      @NonNull TextView tvClipboardCopiedText) {
    this.rootView = rootView;
    this.clClipboardnewItem = clClipboardnewItem;
    this.ivTipImg = ivTipImg;
    this.tvClipboardCopiedText = tvClipboardCopiedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClipboardNewTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClipboardNewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clipboard_new_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClipboardNewTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before a missing child can be reported. No null check is needed, because this is the root
      // view itself.
      ConstraintLayout clClipboardnewItem = (ConstraintLayout) rootView;

      id = R.id.iv_tip_img;
      ImageView ivTipImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTipImg == null) {
        break missingId;
      }

      id = R.id.tv_clipboard_copied_text;
      TextView tvClipboardCopiedText = ViewBindings.findChildViewById(rootView, id);
      if (tvClipboardCopiedText == null) {
        break missingId;
      }

      // rootView and clClipboardnewItem are passed as the same reference, cast twice.
      return new ItemClipboardNewTipBinding((ConstraintLayout) rootView, clClipboardnewItem,
          ivTipImg, tvClipboardCopiedText);
    }
    // id holds the failed lookup's id here. For example, it is R.id.tv_clipboard_copied_text when
    // the image was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
