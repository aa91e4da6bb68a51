/*
 * Holds typed references to the views of the store-theme screen layout, which has a collapsing app
 * bar, a slider pager, category tabs, a theme pager, a progress overlay and three included state
 * layouts. Callers either inflate the layout through one of the inflate overloads, which then
 * delegate to bind, or call bind on a view they already inflated. bind looks up each required
 * child by id and fails on the first one missing, so a built instance always has every field set.
 * The nested network-error, server-error and shimmer bindings are built from their include roots
 * inside bind.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * Immutable holder: every reference is final and set once by the constructor, so views swapped in
 * the hierarchy later are not reflected here.
 */
public final class FragmentStoreThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final AppBarLayout llAppbar;

  @NonNull
  public final TabLayout llCategorTabs;

  @NonNull
  public final CollapsingToolbarLayout llCollapsible;

  @NonNull
  public final CoordinatorLayout llMain;

  /**
   * Binding of the included no-network layout, not a plain view; its own children are reached
   * through this object.
   */
  @NonNull
  public final GlobalNoNetworkLayoutBinding llNetworkError;

  @NonNull
  public final GlobalNoDataFoundLayoutBinding llServerError;

  /**
   * Binding of the included shimmer placeholder layout, built in bind from the include's root
   * view.
   */
  @NonNull
  public final ShimmerLoadingMainThemeLayoutBinding llShimmerLoading;

  @NonNull
  public final ConstraintLayout llSlider;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ViewPager2 sliderPager;

  @NonNull
  public final ViewPager2 themeViewPager;

  public FragmentStoreThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgress, @NonNull AppBarLayout llAppbar,
      @NonNull TabLayout llCategorTabs, @NonNull CollapsingToolbarLayout llCollapsible,
      @NonNull CoordinatorLayout llMain, @NonNull GlobalNoNetworkLayoutBinding llNetworkError,
      @NonNull GlobalNoDataFoundLayoutBinding llServerError,
      @NonNull ShimmerLoadingMainThemeLayoutBinding llShimmerLoading,
      @NonNull ConstraintLayout llSlider, @NonNull ProgressBar progress,
      @NonNull ViewPager2 sliderPager, @NonNull ViewPager2 themeViewPager) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.llAppbar = llAppbar;
    this.llCategorTabs = llCategorTabs;
    this.llCollapsible = llCollapsible;
    this.llMain = llMain;
    this.llNetworkError = llNetworkError;
    this.llServerError = llServerError;
    this.llShimmerLoading = llShimmerLoading;
    this.llSlider = llSlider;
    this.progress = progress;
    this.sliderPager = sliderPager;
    this.themeViewPager = themeViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the method always
    // receives the inflated root rather than the parent, and bind runs on that root.
    View root = inflater.inflate(R.layout.fragment_store_theme, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching; a failed lookup breaks out of this block
    // with id still naming the missing view, and code after the block turns it into an error.
    missingId: {
      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.ll_appbar;
      AppBarLayout llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }

      id = R.id.ll_categor_tabs;
      TabLayout llCategorTabs = ViewBindings.findChildViewById(rootView, id);
      if (llCategorTabs == null) {
        break missingId;
      }

      id = R.id.ll_collapsible;
      CollapsingToolbarLayout llCollapsible = ViewBindings.findChildViewById(rootView, id);
      if (llCollapsible == null) {
        break missingId;
      }

      id = R.id.ll_main;
      CoordinatorLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // Included layouts are found as plain View and then wrapped in their own binding, whose bind
      // validates that layout's children in turn.
      id = R.id.ll_network_error;
      View llNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkError == null) {
        break missingId;
      }
      GlobalNoNetworkLayoutBinding binding_llNetworkError = GlobalNoNetworkLayoutBinding.bind(llNetworkError);

      id = R.id.ll_server_error;
      View llServerError = ViewBindings.findChildViewById(rootView, id);
      if (llServerError == null) {
        break missingId;
      }
      GlobalNoDataFoundLayoutBinding binding_llServerError = GlobalNoDataFoundLayoutBinding.bind(llServerError);

      id = R.id.ll_shimmer_loading;
      View llShimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerLoading == null) {
        break missingId;
      }
      ShimmerLoadingMainThemeLayoutBinding binding_llShimmerLoading = ShimmerLoadingMainThemeLayoutBinding.bind(llShimmerLoading);

      id = R.id.ll_slider;
      ConstraintLayout llSlider = ViewBindings.findChildViewById(rootView, id);
      if (llSlider == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.slider_pager;
      ViewPager2 sliderPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderPager == null) {
        break missingId;
      }

      id = R.id.theme_view_pager;
      ViewPager2 themeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (themeViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root has another type throws
      // ClassCastException.
      return new FragmentStoreThemeBinding((ConstraintLayout) rootView, clProgress, llAppbar,
          llCategorTabs, llCollapsible, llMain, binding_llNetworkError, binding_llServerError,
          binding_llShimmerLoading, llSlider, progress, sliderPager, themeViewPager);
    }
    // Resolves the id to its full resource name, so if ll_main were absent the message would end
    // with the package, type id and entry ll_main; only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
