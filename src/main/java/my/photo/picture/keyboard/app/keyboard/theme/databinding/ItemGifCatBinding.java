/*
 * Binds the item_gif_cat layout to typed fields: a ConstraintLayout root, an image preview and a
 * category-name text. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by ID and either returns a filled binding or throws, naming the first child
 * it could not find. Callers use getRoot to place the item and the two public fields to set its
 * picture and text.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemGifCatBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mImgPreview;

  @NonNull
  public final TextView mTxtCatName;

  public ItemGifCatBinding(ConstraintLayout rootView, AppCompatImageView mImgPreview,
      TextView mTxtCatName) {
    this.rootView = rootView;
    this.mImgPreview = mImgPreview;
    this.mTxtCatName = mTxtCatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGifCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGifCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is what bind needs; parent, when given, still supplies the layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_gif_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGifCatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mImgPreview;
      AppCompatImageView mImgPreview = ViewBindings.findChildViewById(rootView, id);
      if (mImgPreview == null) {
        break missingId;
      }

      id = R.id.mTxtCatName;
      TextView mTxtCatName = ViewBindings.findChildViewById(rootView, id);
      if (mTxtCatName == null) {
        break missingId;
      }

      return new ItemGifCatBinding((ConstraintLayout) rootView, mImgPreview, mTxtCatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
