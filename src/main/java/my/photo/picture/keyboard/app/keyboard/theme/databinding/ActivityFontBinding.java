/*
 * Gives typed access to the views of R.layout.activity_font through the same inflate-then-bind
 * flow: inflate builds the tree, and bind finds each required id below the root in field order and
 * passes the results to the constructor. The banner and no-network includes are exposed as their
 * own bindings, built from the views found under their ids. rlActionbar is never looked up; it is
 * the root view itself, so it and rootView are one object.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivityFontBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GlobalBannerLayoutBinding adRelTop;

  /**
   * Binding of the included no-network layout, built in bind from the view under
   * clNoInternetlayout.
   */
  @NonNull
  public final GlobalNoNetworkLayoutBinding clNoInternetlayout;

  @NonNull
  public final MaterialRippleLayout fontRippleLay;

  @NonNull
  public final RelativeLayout layouttop;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialRippleLayout relRemoveAd;

  /**
   * Same object as rootView; bind fills both from the root view, so they cannot refer to different
   * layouts.
   */
  @NonNull
  public final RelativeLayout rlActionbar;

  @NonNull
  public final RecyclerView rvFonts;

  public ActivityFontBinding(@NonNull RelativeLayout rootView,
      @NonNull GlobalBannerLayoutBinding adRelTop,
      @NonNull GlobalNoNetworkLayoutBinding clNoInternetlayout,
      @NonNull MaterialRippleLayout fontRippleLay, @NonNull RelativeLayout layouttop,
      @NonNull ProgressBar progress, @NonNull MaterialRippleLayout relRemoveAd,
      @NonNull RelativeLayout rlActionbar, @NonNull RecyclerView rvFonts) {
    this.rootView = rootView;
    this.adRelTop = adRelTop;
    this.clNoInternetlayout = clNoInternetlayout;
    this.fontRippleLay = fontRippleLay;
    this.layouttop = layouttop;
    this.progress = progress;
    this.relRemoveAd = relRemoveAd;
    this.rlActionbar = rlActionbar;
    this.rvFonts = rvFonts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent; attaching is done by
    // hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that could not be found.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first absent view, and
    // only that one is reported.
    missingId: {
      id = R.id.ad_rel_top;
      View adRelTop = ViewBindings.findChildViewById(rootView, id);
      if (adRelTop == null) {
        break missingId;
      }
      // The include's view is bound at once, and the constructor gets this nested binding instead
      // of the raw view.
      GlobalBannerLayoutBinding binding_adRelTop = GlobalBannerLayoutBinding.bind(adRelTop);

      id = R.id.clNoInternetlayout;
      View clNoInternetlayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoInternetlayout == null) {
        break missingId;
      }
      GlobalNoNetworkLayoutBinding binding_clNoInternetlayout = GlobalNoNetworkLayoutBinding.bind(clNoInternetlayout);

      id = R.id.font_ripple_lay;
      MaterialRippleLayout fontRippleLay = ViewBindings.findChildViewById(rootView, id);
      if (fontRippleLay == null) {
        break missingId;
      }

      id = R.id.layouttop;
      RelativeLayout layouttop = ViewBindings.findChildViewById(rootView, id);
      if (layouttop == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rel_remove_ad;
      MaterialRippleLayout relRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (relRemoveAd == null) {
        break missingId;
      }

      // No id is set here because nothing is searched; if the root is not a RelativeLayout, this
      // cast throws ClassCastException before rvFonts is even checked.
      RelativeLayout rlActionbar = (RelativeLayout) rootView;

      id = R.id.rvFonts;
      RecyclerView rvFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvFonts == null) {
        break missingId;
      }

      // Reached only after rvFonts is found, so every argument is non-null; the root is cast once
      // more for rootView.
      return new ActivityFontBinding((RelativeLayout) rootView, binding_adRelTop,
          binding_clNoInternetlayout, fontRippleLay, layouttop, progress, relRemoveAd, rlActionbar,
          rvFonts);
    }
    // Converts the remembered id into its resource name so the message identifies the missing
    // view, e.g. the rvFonts entry when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
