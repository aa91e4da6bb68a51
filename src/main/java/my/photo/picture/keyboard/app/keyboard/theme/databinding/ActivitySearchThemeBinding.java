/*
 * Binds the activity_search_theme layout to typed fields, including three sub-layouts that are
 * exposed as their own binding objects rather than as plain views. The inflate overloads create
 * the layout and pass its root to bind. bind finds each id in a fixed order and wraps the three
 * sub-layout roots with the matching binding class's bind method. It constructs the object only
 * after every lookup has succeeded. A missing id ends the search and raises an exception naming
 * that id, so construction through bind never leaves a field unset.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.chip.ChipGroup;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivitySearchThemeBinding implements ViewBinding {
  /**
   * ConstraintLayout root returned by getRoot. bind casts the given view to this type after all
   * lookups pass, so a root of another class fails with ClassCastException.
   */
  public final ConstraintLayout rootView;

  /**
   * Holds a GlobalBannerLayoutBinding built from the view found at R.id.ad_rel_top, not that view
   * itself.
   */
  @NonNull
  public final GlobalBannerLayoutBinding adRelTop;

  @NonNull
  public final ImageView backClose;

  @NonNull
  public final MaterialRippleLayout backTheme;

  @NonNull
  public final ChipGroup chipCloud;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Like adRelTop, this is a nested binding built from the view with id clNoDatalayout.
   * clNoInternetlayout below is built the same way from its own id.
   */
  @NonNull
  public final GlobalNoDataFoundLayoutBinding clNoDatalayout;

  @NonNull
  public final GlobalNoNetworkLayoutBinding clNoInternetlayout;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final AutoCompleteTextView edtSearch;

  @NonNull
  public final MaterialRippleLayout layBackClose;

  @NonNull
  public final RelativeLayout layouttop;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ChipGroup mostUsed;

  @NonNull
  public final TextView mostUsedText;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ConstraintLayout relMostUsed;

  @NonNull
  public final RecyclerView rlSearch;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ScrollView tagsLaoyut;

  @NonNull
  public final ImageView tempimg;

  /**
   * Assigns each argument without checking it. The three nested bindings must already be built by
   * the caller, as bind does, and the parameter order must match bind's call.
   */
  public ActivitySearchThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalBannerLayoutBinding adRelTop, @NonNull ImageView backClose,
      @NonNull MaterialRippleLayout backTheme, @NonNull ChipGroup chipCloud,
      @NonNull ConstraintLayout clMain, @NonNull GlobalNoDataFoundLayoutBinding clNoDatalayout,
      @NonNull GlobalNoNetworkLayoutBinding clNoInternetlayout, @NonNull ConstraintLayout clTag,
      @NonNull AutoCompleteTextView edtSearch, @NonNull MaterialRippleLayout layBackClose,
      @NonNull RelativeLayout layouttop, @NonNull TextView moreText, @NonNull ChipGroup mostUsed,
      @NonNull TextView mostUsedText, @NonNull ProgressBar pbLoading,
      @NonNull ConstraintLayout relMostUsed, @NonNull RecyclerView rlSearch,
      @NonNull ImageView search, @NonNull ScrollView tagsLaoyut, @NonNull ImageView tempimg) {
    this.rootView = rootView;
    this.adRelTop = adRelTop;
    this.backClose = backClose;
    this.backTheme = backTheme;
    this.chipCloud = chipCloud;
    this.clMain = clMain;
    this.clNoDatalayout = clNoDatalayout;
    this.clNoInternetlayout = clNoInternetlayout;
    this.clTag = clTag;
    this.edtSearch = edtSearch;
    this.layBackClose = layBackClose;
    this.layouttop = layouttop;
    this.moreText = moreText;
    this.mostUsed = mostUsed;
    this.mostUsedText = mostUsedText;
    this.pbLoading = pbLoading;
    this.relMostUsed = relMostUsed;
    this.rlSearch = rlSearch;
    this.search = search;
    this.tagsLaoyut = tagsLaoyut;
    this.tempimg = tempimg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment by delegating to the three-argument overload with null
   * and false.
   */
  @NonNull
  public static ActivitySearchThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivitySearchThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, which is
    // what the ConstraintLayout cast in bind needs. Attachment is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_search_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains all twenty ids checked below, whether that root came from
   * inflate or from elsewhere.
   */
  @NonNull
  public static ActivitySearchThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the failing id. For
    // example, if ad_rel_top, back_close and back_theme are found but chip_cloud is absent, id
    // ends as R.id.chip_cloud and the later ids are never looked up.
    missingId: {
      id = R.id.ad_rel_top;
      // Fetched as a plain View, because only the nested binding created from it needs a concrete
      // type.
      View adRelTop = ViewBindings.findChildViewById(rootView, id);
      if (adRelTop == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives a null root.
      // The same check-then-wrap order repeats for clNoDatalayout and clNoInternetlayout.
      GlobalBannerLayoutBinding binding_adRelTop = GlobalBannerLayoutBinding.bind(adRelTop);

      id = R.id.back_close;
      ImageView backClose = ViewBindings.findChildViewById(rootView, id);
      if (backClose == null) {
        break missingId;
      }

      id = R.id.back_theme;
      MaterialRippleLayout backTheme = ViewBindings.findChildViewById(rootView, id);
      if (backTheme == null) {
        break missingId;
      }

      id = R.id.chip_cloud;
      ChipGroup chipCloud = ViewBindings.findChildViewById(rootView, id);
      if (chipCloud == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clNoDatalayout;
      View clNoDatalayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDatalayout == null) {
        break missingId;
      }
      GlobalNoDataFoundLayoutBinding binding_clNoDatalayout =
          GlobalNoDataFoundLayoutBinding.bind(clNoDatalayout);

      id = R.id.clNoInternetlayout;
      View clNoInternetlayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoInternetlayout == null) {
        break missingId;
      }
      GlobalNoNetworkLayoutBinding binding_clNoInternetlayout =
          GlobalNoNetworkLayoutBinding.bind(clNoInternetlayout);

      id = R.id.cl_tag;
      ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AutoCompleteTextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.lay_back_close;
      MaterialRippleLayout layBackClose = ViewBindings.findChildViewById(rootView, id);
      if (layBackClose == null) {
        break missingId;
      }

      id = R.id.layouttop;
      RelativeLayout layouttop = ViewBindings.findChildViewById(rootView, id);
      if (layouttop == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.most_used;
      ChipGroup mostUsed = ViewBindings.findChildViewById(rootView, id);
      if (mostUsed == null) {
        break missingId;
      }

      id = R.id.most_used_text;
      TextView mostUsedText = ViewBindings.findChildViewById(rootView, id);
      if (mostUsedText == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rel_most_used;
      ConstraintLayout relMostUsed = ViewBindings.findChildViewById(rootView, id);
      if (relMostUsed == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RecyclerView rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tags_laoyut;
      ScrollView tagsLaoyut = ViewBindings.findChildViewById(rootView, id);
      if (tagsLaoyut == null) {
        break missingId;
      }

      id = R.id.tempimg;
      ImageView tempimg = ViewBindings.findChildViewById(rootView, id);
      if (tempimg == null) {
        break missingId;
      }

      // Passes the three nested bindings in place of the raw views found for ad_rel_top,
      // clNoDatalayout and clNoInternetlayout.
      return new ActivitySearchThemeBinding((ConstraintLayout) rootView, binding_adRelTop, backClose,
          backTheme, chipCloud, clMain, binding_clNoDatalayout, binding_clNoInternetlayout, clTag,
          edtSearch, layBackClose, layouttop, moreText, mostUsed, mostUsedText, pbLoading,
          relMostUsed, rlSearch, search, tagsLaoyut, tempimg);
    }
    // Builds the exception text from the resource name of the first missing id, for example one
    // ending in id/chip_cloud for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
