/*
 * Gives typed, final fields for the views of the activity_all_theme_detail layout, so callers do
 * not have to look each one up themselves. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * finds every required id under the root and hands the results to the constructor. Five of the
 * fields are bindings of included layouts, each built by that layout's own bind on the child that
 * was found. Each instance holds only its references, and a binding is either complete or not
 * created: any absent id ends in an exception.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivityAllThemeDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of the included layout found under R.id.actionbar, not the view itself; that view's
   * children are reached through this object.
   */
  @NonNull
  public final ActionbarBinding actionbar;

  @NonNull
  public final ConstraintLayout adRel;

  @NonNull
  public final GlobalNativeLayoutBinding adRelTopNative;

  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final TextView btUnlockTheme;

  @NonNull
  public final CardView cardThemePreview;

  @NonNull
  public final ConstraintLayout clImgMain;

  @NonNull
  public final ConstraintLayout clRecommended;

  @NonNull
  public final ConstraintLayout conThemeDetail;

  @NonNull
  public final ImageView icHot;

  @NonNull
  public final ImageView icNew;

  @NonNull
  public final ImageView icPremium;

  @NonNull
  public final ImageView imgPreview;

  /**
   * Like the other included-layout fields, this is built in bind from the child with the matching
   * id, so it exists only if that child was found.
   */
  @NonNull
  public final GlobalNoNetworkLayoutBinding noInternet;

  @NonNull
  public final GlobalNoDataFoundLayoutBinding noServer;

  @NonNull
  public final NestedScrollView nslMain;

  @NonNull
  public final MaterialRippleLayout rippleUnlockTheme;

  @NonNull
  public final RecyclerView rvRecommended;

  @NonNull
  public final ShimmerRecoomendedThemesBinding slRecommendedLoading;

  @NonNull
  public final ShimmerNewThemeDetailsBinding slThemeDetailMainLoading;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvThemeName;

  /**
   * Stores the given references as they are, with no lookups or checks of its own. bind is the
   * path that makes sure each one came from the same inflated tree.
   */
  public ActivityAllThemeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarBinding actionbar, @NonNull ConstraintLayout adRel,
      @NonNull GlobalNativeLayoutBinding adRelTopNative, @NonNull FrameLayout bannerAdView,
      @NonNull TextView btUnlockTheme, @NonNull CardView cardThemePreview,
      @NonNull ConstraintLayout clImgMain, @NonNull ConstraintLayout clRecommended,
      @NonNull ConstraintLayout conThemeDetail, @NonNull ImageView icHot, @NonNull ImageView icNew,
      @NonNull ImageView icPremium, @NonNull ImageView imgPreview,
      @NonNull GlobalNoNetworkLayoutBinding noInternet,
      @NonNull GlobalNoDataFoundLayoutBinding noServer, @NonNull NestedScrollView nslMain,
      @NonNull MaterialRippleLayout rippleUnlockTheme, @NonNull RecyclerView rvRecommended,
      @NonNull ShimmerRecoomendedThemesBinding slRecommendedLoading,
      @NonNull ShimmerNewThemeDetailsBinding slThemeDetailMainLoading,
      @NonNull TextView tvRecommend, @NonNull TextView tvThemeName) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.adRel = adRel;
    this.adRelTopNative = adRelTopNative;
    this.bannerAdView = bannerAdView;
    this.btUnlockTheme = btUnlockTheme;
    this.cardThemePreview = cardThemePreview;
    this.clImgMain = clImgMain;
    this.clRecommended = clRecommended;
    this.conThemeDetail = conThemeDetail;
    this.icHot = icHot;
    this.icNew = icNew;
    this.icPremium = icPremium;
    this.imgPreview = imgPreview;
    this.noInternet = noInternet;
    this.noServer = noServer;
    this.nslMain = nslMain;
    this.rippleUnlockTheme = rippleUnlockTheme;
    this.rvRecommended = rvRecommended;
    this.slRecommendedLoading = slRecommendedLoading;
    this.slThemeDetailMainLoading = slThemeDetailMainLoading;
    this.tvRecommend = tvRecommend;
    this.tvThemeName = tvThemeName;
  }

  /**
   * Returns the same view that was passed to bind. That is the top of this layout, not any parent
   * it was added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static ActivityAllThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; a null parent with true throws NullPointerException.
   */
  @NonNull
  public static ActivityAllThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can build layout params for the root, but is never told
    // to attach. With attach it would return the parent, and bind needs this layout's own root.
    View root = inflater.inflate(R.layout.activity_all_theme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one that is absent. Views found before
   * it are dropped and no binding is returned.
   */
  @NonNull
  public static ActivityAllThemeDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // If this block completes normally it returns, so the code after it runs only after a break,
    // with id holding the absent view's id.
    missingId: {
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so any check it makes happens before
      // the later ids here are looked up.
      ActionbarBinding binding_actionbar = ActionbarBinding.bind(actionbar);

      id = R.id.ad_rel;
      // findChildViewById is generic, so this assignment casts the result. A view with this id but
      // of another class raises ClassCastException here instead of the missing-view exception.
      ConstraintLayout adRel = ViewBindings.findChildViewById(rootView, id);
      if (adRel == null) {
        break missingId;
      }

      id = R.id.ad_rel_top_native;
      View adRelTopNative = ViewBindings.findChildViewById(rootView, id);
      if (adRelTopNative == null) {
        break missingId;
      }
      GlobalNativeLayoutBinding binding_adRelTopNative =
          GlobalNativeLayoutBinding.bind(adRelTopNative);

      id = R.id.bannerAdView;
      FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.btUnlockTheme;
      TextView btUnlockTheme = ViewBindings.findChildViewById(rootView, id);
      if (btUnlockTheme == null) {
        break missingId;
      }

      id = R.id.cardThemePreview;
      CardView cardThemePreview = ViewBindings.findChildViewById(rootView, id);
      if (cardThemePreview == null) {
        break missingId;
      }

      id = R.id.cl_img_main;
      ConstraintLayout clImgMain = ViewBindings.findChildViewById(rootView, id);
      if (clImgMain == null) {
        break missingId;
      }

      id = R.id.cl_recommended;
      ConstraintLayout clRecommended = ViewBindings.findChildViewById(rootView, id);
      if (clRecommended == null) {
        break missingId;
      }

      id = R.id.con_theme_detail;
      ConstraintLayout conThemeDetail = ViewBindings.findChildViewById(rootView, id);
      if (conThemeDetail == null) {
        break missingId;
      }

      id = R.id.ic_hot;
      ImageView icHot = ViewBindings.findChildViewById(rootView, id);
      if (icHot == null) {
        break missingId;
      }

      id = R.id.ic_new;
      ImageView icNew = ViewBindings.findChildViewById(rootView, id);
      if (icNew == null) {
        break missingId;
      }

      id = R.id.ic_premium;
      ImageView icPremium = ViewBindings.findChildViewById(rootView, id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.no_internet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      GlobalNoNetworkLayoutBinding binding_noInternet = GlobalNoNetworkLayoutBinding.bind(noInternet);

      id = R.id.no_server;
      View noServer = ViewBindings.findChildViewById(rootView, id);
      if (noServer == null) {
        break missingId;
      }
      GlobalNoDataFoundLayoutBinding binding_noServer = GlobalNoDataFoundLayoutBinding.bind(noServer);

      id = R.id.nsl_main;
      NestedScrollView nslMain = ViewBindings.findChildViewById(rootView, id);
      if (nslMain == null) {
        break missingId;
      }

      id = R.id.ripple_unlock_theme;
      MaterialRippleLayout rippleUnlockTheme = ViewBindings.findChildViewById(rootView, id);
      if (rippleUnlockTheme == null) {
        break missingId;
      }

      id = R.id.rv_recommended;
      RecyclerView rvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommended == null) {
        break missingId;
      }

      id = R.id.sl_recommended_loading;
      View slRecommendedLoading = ViewBindings.findChildViewById(rootView, id);
      if (slRecommendedLoading == null) {
        break missingId;
      }
      ShimmerRecoomendedThemesBinding binding_slRecommendedLoading = ShimmerRecoomendedThemesBinding.bind(slRecommendedLoading);

      id = R.id.sl_theme_detail_main_loading;
      View slThemeDetailMainLoading = ViewBindings.findChildViewById(rootView, id);
      if (slThemeDetailMainLoading == null) {
        break missingId;
      }
      ShimmerNewThemeDetailsBinding binding_slThemeDetailMainLoading = ShimmerNewThemeDetailsBinding.bind(slThemeDetailMainLoading);

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvThemeName;
      TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. If bind is given another root
      // type, it fails here with ClassCastException even after every child was found.
      return new ActivityAllThemeDetailBinding((ConstraintLayout) rootView, binding_actionbar,
          adRel, binding_adRelTopNative, bannerAdView, btUnlockTheme, cardThemePreview, clImgMain,
          clRecommended, conThemeDetail, icHot, icNew, icPremium, imgPreview, binding_noInternet,
          binding_noServer, nslMain, rippleUnlockTheme, rvRecommended, binding_slRecommendedLoading,
          binding_slThemeDetailMainLoading, tvRecommend, tvThemeName);
    }
    // getResourceName gives the full package:type/entry name. For example, if ic_hot were absent,
    // the message would end in theme:id/ic_hot, naming the view to restore in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
