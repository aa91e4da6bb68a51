/*
 * Gives typed access to the views of R.layout.activity_effect: inflate creates the tree and passes
 * its root to bind, which finds each required id below the root and then calls the constructor.
 * Three fields are nested bindings for included layouts (banner, no-data and no-network), built
 * from the views found under their ids; the others are plain views. A missing id ends bind with a
 * NullPointerException that names it, and a root that is not a RelativeLayout fails the final
 * cast.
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

public final class ActivityEffectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GlobalBannerLayoutBinding adRelTop;

  /**
   * Binding of the included no-data layout, made by GlobalNoDataFoundLayoutBinding.bind inside
   * bind; its views are reached through it, not through this class.
   */
  @NonNull
  public final GlobalNoDataFoundLayoutBinding clNoDatalayout;

  @NonNull
  public final GlobalNoNetworkLayoutBinding clNoInternetlayout;

  @NonNull
  public final MaterialRippleLayout effectBackLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialRippleLayout relRemoveAd;

  @NonNull
  public final RecyclerView rvEffect;

  @NonNull
  public final RelativeLayout top;

  public ActivityEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull GlobalBannerLayoutBinding adRelTop,
      @NonNull GlobalNoDataFoundLayoutBinding clNoDatalayout,
      @NonNull GlobalNoNetworkLayoutBinding clNoInternetlayout,
      @NonNull MaterialRippleLayout effectBackLayout, @NonNull ProgressBar progress,
      @NonNull MaterialRippleLayout relRemoveAd, @NonNull RecyclerView rvEffect,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.adRelTop = adRelTop;
    this.clNoDatalayout = clNoDatalayout;
    this.clNoInternetlayout = clNoInternetlayout;
    this.effectBackLayout = effectBackLayout;
    this.progress = progress;
    this.relRemoveAd = relRemoveAd;
    this.rvEffect = rvEffect;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that could not be found.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first required view that
    // was not found; checks run in the order written, starting with ad_rel_top.
    missingId: {
      id = R.id.ad_rel_top;
      View adRelTop = ViewBindings.findChildViewById(rootView, id);
      if (adRelTop == null) {
        break missingId;
      }
      GlobalBannerLayoutBinding binding_adRelTop = GlobalBannerLayoutBinding.bind(adRelTop);

      id = R.id.clNoDatalayout;
      View clNoDatalayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDatalayout == null) {
        break missingId;
      }
      // Each nested binding is made as soon as its view is found, so these bind calls run before
      // the later ids in this method are checked.
      GlobalNoDataFoundLayoutBinding binding_clNoDatalayout = GlobalNoDataFoundLayoutBinding.bind(clNoDatalayout);

      id = R.id.clNoInternetlayout;
      View clNoInternetlayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoInternetlayout == null) {
        break missingId;
      }
      GlobalNoNetworkLayoutBinding binding_clNoInternetlayout = GlobalNoNetworkLayoutBinding.bind(clNoInternetlayout);

      id = R.id.effect_back_layout;
      MaterialRippleLayout effectBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectBackLayout == null) {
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

      id = R.id.rvEffect;
      RecyclerView rvEffect = ViewBindings.findChildViewById(rootView, id);
      if (rvEffect == null) {
        break missingId;
      }

      // top is found by a lookup rather than taken from the root, so it is a separate
      // RelativeLayout below rootView.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is cast only here, so with a root that is not a RelativeLayout all the lookups
      // succeed first and then this line throws ClassCastException.
      return new ActivityEffectBinding((RelativeLayout) rootView, binding_adRelTop,
          binding_clNoDatalayout, binding_clNoInternetlayout, effectBackLayout, progress,
          relRemoveAd, rvEffect, top);
    }
    // Turns the remembered id into its resource name for the message; for example, a missing
    // rvEffect gives a message ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
