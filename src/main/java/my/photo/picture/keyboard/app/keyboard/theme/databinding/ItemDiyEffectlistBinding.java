/*
 * Binds the item_diy_effectlist layout, whose root is a RelativeLayout, to final fields for its
 * six required child views. The inflate overloads inflate the layout, attach it when asked and
 * return bind on the new root, so both paths go through the same checks. bind looks up the six ids
 * in order and stops at the first one it cannot find.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.progressbar.CircleProgressBar;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemDiyEffectlistBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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

  public ItemDiyEffectlistBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiyEffectlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiyEffectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent is given, so the inflater returns the item root. Adding
    // it to parent is done by hand below.
    View root = inflater.inflate(R.layout.item_diy_effectlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiyEffectlistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks out with id still
    // set to the id being searched, so later ids are not checked.
    missingId: {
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

      // The root cast happens only after all six lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException here, not a missing-view error.
      return new ItemDiyEffectlistBinding((RelativeLayout) rootView, effectImgs, flSelection,
          imageTick, imageView1, imgPremium, progressDownload);
    }
    // For example, a layout lacking imgPremium ends here with id == R.id.imgPremium, and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
