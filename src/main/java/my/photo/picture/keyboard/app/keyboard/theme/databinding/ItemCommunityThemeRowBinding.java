/*
 * Binds a community theme row. Two image views and five text views are found by id beneath the
 * inflated root and stored in final fields. Any absent id makes bind throw with that id's name, so
 * a returned binding is always complete.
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
 * Holds the views of R.layout.item_community_theme_row: a community theme's preview (with its
 * animated background over it), title, creator and its like, dislike and download counts.
 */
public final class ItemCommunityThemeRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThemeGif;

  @NonNull
  public final ImageView ivThemePreview;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * A caller that builds a binding directly must supply non-null views itself, because only bind
   * verifies them.
   */
  public ItemCommunityThemeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivThemeGif, @NonNull ImageView ivThemePreview,
      @NonNull TextView tvDislike, @NonNull TextView tvDownload, @NonNull TextView tvLike,
      @NonNull TextView tvTitle, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivThemeGif = ivThemeGif;
    this.ivThemePreview = ivThemePreview;
    this.tvDislike = tvDislike;
    this.tvDownload = tvDownload;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityThemeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so no parent-derived LayoutParams are
    // applied to the row root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityThemeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_theme_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityThemeRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: the two images first, then the text views in alphabetical
    // order. When several views are missing, the earliest one in this order is reported.
    missingId: {
      // id is set before each lookup so that the failing id survives the break. For example, with
      // tv_like missing, id is R.id.tv_like at the error.
      id = R.id.iv_theme_gif;
      ImageView ivThemeGif = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeGif == null) {
        break missingId;
      }

      id = R.id.iv_theme_preview;
      ImageView ivThemePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivThemePreview == null) {
        break missingId;
      }

      id = R.id.tv_dislike;
      TextView tvDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvDislike == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root of another type throws ClassCastException
      // here, after all lookups have passed.
      return new ItemCommunityThemeRowBinding((ConstraintLayout) rootView, ivThemeGif,
          ivThemePreview, tvDislike, tvDownload, tvLike, tvTitle, tvUsername);
    }
    // Reached only through a break; getResourceName gives a name such as package:id/tv_username
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
