/*
 * Binds a row that shows one of the user's community themes. bind searches the inflated root for
 * eight required children in a fixed order, from cl_main_theme to tv_theme_title. It either wraps
 * them with the root in a new binding or throws with the name of the first one missing. Each
 * lookup searches the whole subtree under the root, so views inside nested containers such as
 * ll_main are found the same way as direct children.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * Holds the views of R.layout.item_community_my_theme_row: one row of the user's community themes:
 * preview, title, creator and status.
 */
public final class ItemCommunityMyThemeRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by id. It is a different view from rootView, which is the cast
   * root.
   */
  @NonNull
  public final ConstraintLayout clMainTheme;

  @NonNull
  public final ImageView ivThemeGifBg;

  @NonNull
  public final ImageView ivThemePreview;

  @NonNull
  public final ImageView ivThemeStatus;

  /**
   * Found by id like the leaf views; the binding records no nesting between its fields.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvThemeStatus;

  @NonNull
  public final TextView tvThemeTitle;

  /**
   * Assigns the given views as they are; only bind checks that each one was found.
   */
  public ItemCommunityMyThemeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainTheme, @NonNull ImageView ivThemeGifBg,
      @NonNull ImageView ivThemePreview, @NonNull ImageView ivThemeStatus,
      @NonNull LinearLayout llMain, @NonNull TextView tvCreatorName,
      @NonNull TextView tvThemeStatus, @NonNull TextView tvThemeTitle) {
    this.rootView = rootView;
    this.clMainTheme = clMainTheme;
    this.ivThemeGifBg = ivThemeGifBg;
    this.ivThemePreview = ivThemePreview;
    this.ivThemeStatus = ivThemeStatus;
    this.llMain = llMain;
    this.tvCreatorName = tvCreatorName;
    this.tvThemeStatus = tvThemeStatus;
    this.tvThemeTitle = tvThemeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityMyThemeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is supplied with attachToParent false, the row gets LayoutParams for that parent
   * but is not added. A container that adds its own children, such as a RecyclerView, needs
   * exactly that.
   */
  @NonNull
  public static ItemCommunityMyThemeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_my_theme_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityMyThemeRowBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break on the first null lookup. Views found before that point are
    // discarded, and no partial binding is returned.
    missingId: {
      // Each lookup writes its id into id first. If cl_main_theme is missing, id equals
      // R.id.cl_main_theme at the break, and that name is reported.
      id = R.id.cl_main_theme;
      ConstraintLayout clMainTheme = ViewBindings.findChildViewById(rootView, id);
      if (clMainTheme == null) {
        break missingId;
      }

      id = R.id.iv_theme_gif_bg;
      ImageView ivThemeGifBg = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeGifBg == null) {
        break missingId;
      }

      id = R.id.iv_theme_preview;
      ImageView ivThemePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivThemePreview == null) {
        break missingId;
      }

      id = R.id.iv_theme_status;
      ImageView ivThemeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeStatus == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_creator_name;
      TextView tvCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tv_theme_status;
      TextView tvThemeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeStatus == null) {
        break missingId;
      }

      id = R.id.tv_theme_title;
      TextView tvThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The arguments must follow the constructor's
      // parameter order, which is alphabetical by field name after the root.
      return new ItemCommunityMyThemeRowBinding((ConstraintLayout) rootView, clMainTheme,
          ivThemeGifBg, ivThemePreview, ivThemeStatus, llMain, tvCreatorName, tvThemeStatus,
          tvThemeTitle);
    }
    // Uses the root's Resources to turn the failed id into package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
