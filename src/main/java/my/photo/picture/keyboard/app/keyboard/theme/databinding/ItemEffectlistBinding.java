/*
 * Binds the item_effectlist layout, rooted at a ConstraintLayout, to final fields for six required
 * children. These are the same child ids that ItemDiyEffectlistBinding looks up. The inflate
 * overloads inflate the layout, optionally attach it, and pass the root to bind. bind finds each
 * id in order and throws a NullPointerException naming the first one it cannot find.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.progressbar.CircleProgressBar;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemEffectlistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout effectImgs;

  @NonNull
  public final ImageView flSelection;

  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final CircleProgressBar progressDownload;

  public ItemEffectlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout effectImgs, @NonNull ImageView flSelection,
      @NonNull ImageView imageTick, @NonNull ImageView imageView1, @NonNull ImageView imgPremium,
      @NonNull CircleProgressBar progressDownload) {
    this.rootView = rootView;
    this.effectImgs = effectImgs;
    this.flSelection = flSelection;
    this.imageTick = imageTick;
    this.imageView1 = imageView1;
    this.imgPremium = imgPremium;
    this.progressDownload = progressDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is ConstraintLayout, so callers get the root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemEffectlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. When a parent is given, it supplies
    // layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_effectlist, parent, false);
    // A non-null parent is needed whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectlistBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and falls through to the throw, with id holding
    // whichever lookup failed.
    missingId: {
      // For example, with effect_imgs absent, the very first lookup breaks and none of the other
      // five ids are checked.
      id = R.id.effect_imgs;
      FrameLayout effectImgs = ViewBindings.findChildViewById(rootView, id);
      if (effectImgs == null) {
        break missingId;
      }

      id = R.id.flSelection;
      ImageView flSelection = ViewBindings.findChildViewById(rootView, id);
      if (flSelection == null) {
        break missingId;
      }

      id = R.id.imageTick;
      ImageView imageTick = ViewBindings.findChildViewById(rootView, id);
      if (imageTick == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.progress_download;
      CircleProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass. A root of another type
      // throws ClassCastException.
      return new ItemEffectlistBinding((ConstraintLayout) rootView, effectImgs, flSelection,
          imageTick, imageView1, imgPremium, progressDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
