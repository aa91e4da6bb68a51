/*
 * Maps the item_home_colorful_sticker layout onto fields: a CardView root, one main image, and
 * three overlay images named premium, hot and new. bind fills the binding only when all four
 * images are found beneath the root, and otherwise throws with the name of the first one missing.
 * inflate builds the tree and delegates to bind. The effectImgs field is not a separate child; it
 * is the root card itself.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemHomeColorfulStickerBinding implements ViewBinding {
  public final CardView rootView;

  @NonNull
  public final CardView effectImgs;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivStickerHot;

  @NonNull
  public final ImageView ivStickerNew;

  public ItemHomeColorfulStickerBinding(CardView rootView, CardView effectImgs,
      ImageView imageView1, ImageView ivPremium, ImageView ivStickerHot, ImageView ivStickerNew) {
    this.rootView = rootView;
    this.effectImgs = effectImgs;
    this.imageView1 = imageView1;
    this.ivPremium = ivPremium;
    this.ivStickerHot = ivStickerHot;
    this.ivStickerNew = ivStickerNew;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeColorfulStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeColorfulStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_colorful_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeColorfulStickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is used directly as effectImgs with no lookup, so no missing-view error can come
      // from it. rootView and effectImgs are the same CardView, and a root of any other type
      // throws a ClassCastException here.
      CardView effectImgs = (CardView) rootView;

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // Each of the three overlay images is required; a layout lacking any one of them makes bind
      // throw rather than leave a field null.
      id = R.id.iv_premium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.iv_sticker_hot;
      ImageView ivStickerHot = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerHot == null) {
        break missingId;
      }

      id = R.id.iv_sticker_new;
      ImageView ivStickerNew = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerNew == null) {
        break missingId;
      }

      return new ItemHomeColorfulStickerBinding((CardView) rootView, effectImgs, imageView1,
          ivPremium, ivStickerHot, ivStickerNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
