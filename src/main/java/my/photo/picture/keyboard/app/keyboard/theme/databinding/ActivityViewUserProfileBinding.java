/*
 * Gives typed access to the views of the user-profile layout. inflate builds the view tree and
 * hands its root to bind, which looks up every required child by id in a fixed order. bind either
 * returns a binding holding them all or throws with the name of the first id it did not find.
 * Three included sub-layouts are wrapped in their own binding objects instead of being stored as
 * bare views.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * Holds the views of R.layout.activity_view_user_profile: a community user's profile: counts and
 * the themes they uploaded.
 */
public final class ActivityViewUserProfileBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the supplied root to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding for an included layout, built in bind from the view found under
   * R.id.ad_rel_top.
   */
  @NonNull
  public final GlobalBannerLayoutBinding adRelTop;

  @NonNull
  public final RecyclerView gridUserThemeData;

  @NonNull
  public final ImageView icGuideLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * This field and includeNoNetwork are also nested bindings, each built from the view under its
   * own include id.
   */
  @NonNull
  public final GlobalNoDataFoundLayoutBinding includeNoDataFound;

  @NonNull
  public final GlobalNoNetworkLayoutBinding includeNoNetwork;

  @NonNull
  public final ImageView ivProfileImg;

  @NonNull
  public final ProgressBar staticProgress;

  @NonNull
  public final TextView tvDisLikeCount;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvRatingcnt;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the given views without checking them; bind is the path that guarantees each one was
   * found.
   */
  public ActivityViewUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalBannerLayoutBinding adRelTop, @NonNull RecyclerView gridUserThemeData,
      @NonNull ImageView icGuideLayout, @NonNull AppCompatImageView imgBack,
      @NonNull GlobalNoDataFoundLayoutBinding includeNoDataFound,
      @NonNull GlobalNoNetworkLayoutBinding includeNoNetwork, @NonNull ImageView ivProfileImg,
      @NonNull ProgressBar staticProgress, @NonNull TextView tvDisLikeCount,
      @NonNull TextView tvDownloadCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvRatingcnt, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.adRelTop = adRelTop;
    this.gridUserThemeData = gridUserThemeData;
    this.icGuideLayout = icGuideLayout;
    this.imgBack = imgBack;
    this.includeNoDataFound = includeNoDataFound;
    this.includeNoNetwork = includeNoNetwork;
    this.ivProfileImg = ivProfileImg;
    this.staticProgress = staticProgress;
    this.tvDisLikeCount = tvDisLikeCount;
    this.tvDownloadCount = tvDownloadCount;
    this.tvLikeCount = tvLikeCount;
    this.tvRatingcnt = tvRatingcnt;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root gets no LayoutParams derived from a
   * parent.
   */
  @NonNull
  public static ActivityViewUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // without adding the view; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_view_user_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block, and the code after the block runs
    // only on failure, because the success path returns.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, a missing img_back leaves id equal to R.id.img_back.
      id = R.id.ad_rel_top;
      View adRelTop = ViewBindings.findChildViewById(rootView, id);
      if (adRelTop == null) {
        break missingId;
      }
      // The banner binding is built as soon as its view is found, before the remaining lookups
      // run.
      GlobalBannerLayoutBinding binding_adRelTop = GlobalBannerLayoutBinding.bind(adRelTop);

      id = R.id.grid_user_theme_data;
      RecyclerView gridUserThemeData = ViewBindings.findChildViewById(rootView, id);
      if (gridUserThemeData == null) {
        break missingId;
      }

      id = R.id.ic_guide_layout;
      ImageView icGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (icGuideLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.include_no_data_found;
      View includeNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (includeNoDataFound == null) {
        break missingId;
      }
      GlobalNoDataFoundLayoutBinding binding_includeNoDataFound = GlobalNoDataFoundLayoutBinding.bind(includeNoDataFound);

      id = R.id.include_no_network;
      View includeNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNetwork == null) {
        break missingId;
      }
      GlobalNoNetworkLayoutBinding binding_includeNoNetwork = GlobalNoNetworkLayoutBinding.bind(includeNoNetwork);

      id = R.id.iv_profile_img;
      ImageView ivProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.static_progress;
      ProgressBar staticProgress = ViewBindings.findChildViewById(rootView, id);
      if (staticProgress == null) {
        break missingId;
      }

      id = R.id.tv_dis_like_count;
      TextView tvDisLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDisLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_download_count;
      TextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_ratingcnt;
      TextView tvRatingcnt = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingcnt == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The arguments must follow the
      // constructor's parameter order.
      return new ActivityViewUserProfileBinding((ConstraintLayout) rootView, binding_adRelTop,
          gridUserThemeData, icGuideLayout, imgBack, binding_includeNoDataFound,
          binding_includeNoNetwork, ivProfileImg, staticProgress, tvDisLikeCount, tvDownloadCount,
          tvLikeCount, tvRatingcnt, tvUserName);
    }
    // getResourceName turns the failing id into text of the form package:id/entry, so the message
    // shows a name such as tv_user_name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception instead of being left as a null field, so every
    // field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
