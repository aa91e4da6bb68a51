/*
 * Binds a clip list row, a LinearLayout root with a text view and an image view, to typed fields.
 * inflate produces the view and bind resolves both children by ID, throwing with the ID's name if
 * either is absent.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemClipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView clipTxt;

  @NonNull
  public final ImageView imgDel;

  public ItemClipBinding(@NonNull LinearLayout rootView, @NonNull TextView clipTxt,
      @NonNull ImageView imgDel) {
    this.rootView = rootView;
    this.clipTxt = clipTxt;
    this.imgDel = imgDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is consulted for layout params only; attaching happens by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clip_txt is checked first, so if both children are missing the error names clip_txt and
      // img_del is never looked up.
      id = R.id.clip_txt;
      TextView clipTxt = ViewBindings.findChildViewById(rootView, id);
      if (clipTxt == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed; another root type throws
      // ClassCastException.
      return new ItemClipBinding((LinearLayout) rootView, clipTxt, imgDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
