/*
 * Holds the views of the preview layout as non-null final fields. bind looks up each required id
 * under the root in a fixed order, keeping the current id in a local; the first lookup that comes
 * back null breaks out of the labelled block, and the id left in that local becomes the resource
 * name in the NullPointerException. Both inflate forms end in bind, so they fail the same way.
 */
package com.elnofen.pickerandroid.photopicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnofen.pickerandroid.photopicker.R;

/**
 * Holds the views of R.layout.activity_image_show: the full-size photo preview with its credit and
 * the cancel / select buttons.
 */
public final class ActivityImageShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUnsplashImg;

  @NonNull
  public final Button setCancel;

  @NonNull
  public final Button setSelect;

  @NonNull
  public final TextView tvPhotoByName;

  @NonNull
  public final TextView tvPhotoUnsplash;

  public ActivityImageShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUnsplashImg, @NonNull Button setCancel, @NonNull Button setSelect,
      @NonNull TextView tvPhotoByName, @NonNull TextView tvPhotoUnsplash) {
    this.rootView = rootView;
    this.ivUnsplashImg = ivUnsplashImg;
    this.setCancel = setCancel;
    this.setSelect = setSelect;
    this.tvPhotoByName = tvPhotoByName;
    this.tvPhotoUnsplash = tvPhotoUnsplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent; addView
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageShowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so a layout missing several views reports only the first of them.
    missingId: {
      id = R.id.iv_unsplash_img;
      ImageView ivUnsplashImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUnsplashImg == null) {
        break missingId;
      }

      id = R.id.set_cancel;
      Button setCancel = ViewBindings.findChildViewById(rootView, id);
      if (setCancel == null) {
        break missingId;
      }

      id = R.id.set_select;
      Button setSelect = ViewBindings.findChildViewById(rootView, id);
      if (setSelect == null) {
        break missingId;
      }

      id = R.id.tv_photo_by_name;
      TextView tvPhotoByName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoByName == null) {
        break missingId;
      }

      id = R.id.tv_photo_unsplash;
      TextView tvPhotoUnsplash = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoUnsplash == null) {
        break missingId;
      }

      // rootView must itself be the ConstraintLayout root; any other root type throws
      // ClassCastException here.
      return new ActivityImageShowBinding((ConstraintLayout) rootView, ivUnsplashImg, setCancel,
          setSelect, tvPhotoByName, tvPhotoUnsplash);
    }
    // For example, without set_select the message ends in the full name "<package>:id/set_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
