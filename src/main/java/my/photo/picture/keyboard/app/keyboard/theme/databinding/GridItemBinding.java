/*
 * Binds one grid cell, a FrameLayout root holding a CardView and six image views, to typed fields.
 * Both inflate overloads funnel into bind, which looks up all seven children by ID in field order
 * and builds the binding only when every one is found. Unlike the layouts whose root doubles as a
 * field, here the root is separate from all the child fields.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class GridItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView cameraImageGallery;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView flSelection;

  @NonNull
  public final ImageView gridItem;

  @NonNull
  public final ImageView icUnsplashMore;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgTick;

  /**
   * Takes the views as given; bind is the usual caller and passes them in the same order as the
   * fields.
   */
  public GridItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView cameraImageGallery,
      @NonNull CardView card, @NonNull ImageView flSelection, @NonNull ImageView gridItem,
      @NonNull ImageView icUnsplashMore, @NonNull ImageView imgPremium,
      @NonNull ImageView imgTick) {
    this.rootView = rootView;
    this.cameraImageGallery = cameraImageGallery;
    this.card = card;
    this.flSelection = flSelection;
    this.gridItem = gridItem;
    this.icUnsplashMore = icUnsplashMore;
    this.imgPremium = imgPremium;
    this.imgTick = imgTick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only and attachment follows by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in sequence and the first null breaks out with id set to that view's ID,
    // so a layout missing both card and imgTick reports only card, and later children are not
    // searched.
    missingId: {
      id = R.id.camera_image_gallery;
      ImageView cameraImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (cameraImageGallery == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.flSelection;
      ImageView flSelection = ViewBindings.findChildViewById(rootView, id);
      if (flSelection == null) {
        break missingId;
      }

      id = R.id.grid_item;
      ImageView gridItem = ViewBindings.findChildViewById(rootView, id);
      if (gridItem == null) {
        break missingId;
      }

      id = R.id.ic_unsplash_more;
      ImageView icUnsplashMore = ViewBindings.findChildViewById(rootView, id);
      if (icUnsplashMore == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // The root cast to FrameLayout throws ClassCastException if the layout's root is another
      // type.
      return new GridItemBinding((FrameLayout) rootView, cameraImageGallery, card, flSelection,
          gridItem, icUnsplashMore, imgPremium, imgTick);
    }
    // The resource name of the failing ID goes into the NullPointerException message, giving a
    // readable view name instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
