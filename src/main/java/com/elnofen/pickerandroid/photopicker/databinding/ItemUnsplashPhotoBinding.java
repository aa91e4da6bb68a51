/*
 * Binds one grid cell: four required views under a FrameLayout root. They are found in the order
 * checked image, photo, overlay, text. The overlay is typed as plain View, so any widget with that
 * id satisfies bind, while the other three must be of their declared types, or the typed
 * assignment throws ClassCastException.
 */
package com.elnofen.pickerandroid.photopicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnofen.pickerandroid.photopicker.R;

/**
 * Holds the views of R.layout.item_unsplash_photo: one photo card of the picker grid: the photo,
 * its selection overlay and tick, the photographer.
 */
public final class ItemUnsplashPhotoBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so getRoot hands callers the same FrameLayout that bind cast, with no
   * further cast needed.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView itemUnsplashPhotoCheckedImageView;

  @NonNull
  public final ImageView itemUnsplashPhotoImageView;

  @NonNull
  public final View itemUnsplashPhotoOverlay;

  @NonNull
  public final TextView itemUnsplashPhotoTextView;

  public ItemUnsplashPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemUnsplashPhotoCheckedImageView,
      @NonNull ImageView itemUnsplashPhotoImageView, @NonNull View itemUnsplashPhotoOverlay,
      @NonNull TextView itemUnsplashPhotoTextView) {
    this.rootView = rootView;
    this.itemUnsplashPhotoCheckedImageView = itemUnsplashPhotoCheckedImageView;
    this.itemUnsplashPhotoImageView = itemUnsplashPhotoImageView;
    this.itemUnsplashPhotoOverlay = itemUnsplashPhotoOverlay;
    this.itemUnsplashPhotoTextView = itemUnsplashPhotoTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnsplashPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are dropped, since only
    // a parent can turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnsplashPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a RecyclerView cell, pass the RecyclerView as parent with attachToParent false: the cell
    // gets its layout params, and RecyclerView attaches the cell itself.
    View root = inflater.inflate(R.layout.item_unsplash_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnsplashPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still naming it; success returns from inside the
    // block, so the throw below runs only after a break.
    missingId: {
      id = R.id.item_unsplash_photo_checked_image_view;
      ImageView itemUnsplashPhotoCheckedImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemUnsplashPhotoCheckedImageView == null) {
        break missingId;
      }

      id = R.id.item_unsplash_photo_image_view;
      ImageView itemUnsplashPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemUnsplashPhotoImageView == null) {
        break missingId;
      }

      id = R.id.item_unsplash_photo_overlay;
      View itemUnsplashPhotoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (itemUnsplashPhotoOverlay == null) {
        break missingId;
      }

      id = R.id.item_unsplash_photo_text_view;
      TextView itemUnsplashPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemUnsplashPhotoTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the cell's root is not a FrameLayout.
      return new ItemUnsplashPhotoBinding((FrameLayout) rootView, itemUnsplashPhotoCheckedImageView,
          itemUnsplashPhotoImageView, itemUnsplashPhotoOverlay, itemUnsplashPhotoTextView);
    }
    // For example, a cell without the tick reports
    // "<package>:id/item_unsplash_photo_checked_image_view", since that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
