/*
 * Gives typed access to the home screen's content layout, a large tree with forty required
 * children of nine view types. These range from a Toolbar and a FrameLayout to tab icons, tab
 * labels and search fields. inflate creates the tree, and bind walks it, looking up each id in a
 * fixed order. The first absent id ends the walk with a NullPointerException that names it;
 * otherwise every view goes into a final field. Nothing else is computed or cached.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * Holds the views of R.layout.layout_home_content: the home screen's content (tool bar, search
 * bars, fragment frame and bottom tabs), included by activity_home as list_online_ly.
 */
public final class LayoutHomeContentBinding implements ViewBinding {
  /**
   * The inflated root, cast in bind. A root that is not a ConstraintLayout makes bind throw
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout diyRel;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Both guide fields are MaterialRippleLayout views from the materialripple library, found by id
   * in the same way as the platform views.
   */
  @NonNull
  public final MaterialRippleLayout guideStepOneRippleLayout;

  @NonNull
  public final MaterialRippleLayout guideStepTwoRippleLayout;

  @NonNull
  public final ImageView ivCloseGifSearch;

  @NonNull
  public final ImageView ivCloseStickerSearch;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivProAd;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchGif;

  @NonNull
  public final ImageView ivSearchSticker;

  @NonNull
  public final ImageView ivSetting;

  /**
   * The six tab icons, from ivTabCommunity to ivTabTheme, include ivTabDiy. The llTab and tvTab
   * groups have five members each and no DIY entry.
   */
  @NonNull
  public final ImageView ivTabCommunity;

  @NonNull
  public final ImageView ivTabDiy;

  @NonNull
  public final ImageView ivTabHomepage;

  @NonNull
  public final ImageView ivTabProfile;

  @NonNull
  public final ImageView ivTabStore;

  @NonNull
  public final ImageView ivTabTheme;

  /**
   * A TextView, although it shares the iv prefix of the ImageView fields around it.
   */
  @NonNull
  public final TextView ivTopTitle;

  @NonNull
  public final LinearLayout llSearchGif;

  @NonNull
  public final LinearLayout llSearchSticker;

  @NonNull
  public final LinearLayout llSearchWallpaper;

  @NonNull
  public final LinearLayout llTabCommunity;

  @NonNull
  public final LinearLayout llTabHomepage;

  @NonNull
  public final LinearLayout llTabProfile;

  @NonNull
  public final LinearLayout llTabStore;

  @NonNull
  public final LinearLayout llTabTheme;

  /**
   * Like every field, it is set once in the constructor and never replaced.
   */
  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final MaterialRippleLayout mrlLogout;

  @NonNull
  public final MaterialRippleLayout mrlTabDiy;

  @NonNull
  public final RelativeLayout relCommunity;

  @NonNull
  public final RelativeLayout relEnabled;

  /**
   * An EditText, as is relSearchSticker. relCommunity and relEnabled share the rel prefix but are
   * RelativeLayouts.
   */
  @NonNull
  public final EditText relSearchGif;

  @NonNull
  public final EditText relSearchSticker;

  /**
   * The Toolbar class from androidx.appcompat, as imported, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTabCommunity;

  @NonNull
  public final TextView tvTabHomepage;

  @NonNull
  public final TextView tvTabProfile;

  @NonNull
  public final TextView tvTabStore;

  @NonNull
  public final TextView tvTabTheme;

  /**
   * Takes the root plus forty views in alphabetical order of field name, and bind passes them in
   * exactly this order. Fourteen of the parameters are ImageViews, so swapping two of the same
   * type would compile but bind the wrong view. Adding a view means editing the fields, this
   * signature and the call in bind together.
   */
  public LayoutHomeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout diyRel, @NonNull FrameLayout frameContainer,
      @NonNull MaterialRippleLayout guideStepOneRippleLayout,
      @NonNull MaterialRippleLayout guideStepTwoRippleLayout, @NonNull ImageView ivCloseGifSearch,
      @NonNull ImageView ivCloseStickerSearch, @NonNull ImageView ivGame,
      @NonNull ImageView ivProAd, @NonNull ImageView ivSearch, @NonNull ImageView ivSearchGif,
      @NonNull ImageView ivSearchSticker, @NonNull ImageView ivSetting,
      @NonNull ImageView ivTabCommunity, @NonNull ImageView ivTabDiy,
      @NonNull ImageView ivTabHomepage, @NonNull ImageView ivTabProfile,
      @NonNull ImageView ivTabStore, @NonNull ImageView ivTabTheme, @NonNull TextView ivTopTitle,
      @NonNull LinearLayout llSearchGif, @NonNull LinearLayout llSearchSticker,
      @NonNull LinearLayout llSearchWallpaper, @NonNull LinearLayout llTabCommunity,
      @NonNull LinearLayout llTabHomepage, @NonNull LinearLayout llTabProfile,
      @NonNull LinearLayout llTabStore, @NonNull LinearLayout llTabTheme,
      @NonNull ProgressBar mainProgress, @NonNull MaterialRippleLayout mrlLogout,
      @NonNull MaterialRippleLayout mrlTabDiy, @NonNull RelativeLayout relCommunity,
      @NonNull RelativeLayout relEnabled, @NonNull EditText relSearchGif,
      @NonNull EditText relSearchSticker, @NonNull Toolbar toolbar,
      @NonNull TextView tvTabCommunity, @NonNull TextView tvTabHomepage,
      @NonNull TextView tvTabProfile, @NonNull TextView tvTabStore, @NonNull TextView tvTabTheme) {
    this.rootView = rootView;
    this.diyRel = diyRel;
    this.frameContainer = frameContainer;
    this.guideStepOneRippleLayout = guideStepOneRippleLayout;
    this.guideStepTwoRippleLayout = guideStepTwoRippleLayout;
    this.ivCloseGifSearch = ivCloseGifSearch;
    this.ivCloseStickerSearch = ivCloseStickerSearch;
    this.ivGame = ivGame;
    this.ivProAd = ivProAd;
    this.ivSearch = ivSearch;
    this.ivSearchGif = ivSearchGif;
    this.ivSearchSticker = ivSearchSticker;
    this.ivSetting = ivSetting;
    this.ivTabCommunity = ivTabCommunity;
    this.ivTabDiy = ivTabDiy;
    this.ivTabHomepage = ivTabHomepage;
    this.ivTabProfile = ivTabProfile;
    this.ivTabStore = ivTabStore;
    this.ivTabTheme = ivTabTheme;
    this.ivTopTitle = ivTopTitle;
    this.llSearchGif = llSearchGif;
    this.llSearchSticker = llSearchSticker;
    this.llSearchWallpaper = llSearchWallpaper;
    this.llTabCommunity = llTabCommunity;
    this.llTabHomepage = llTabHomepage;
    this.llTabProfile = llTabProfile;
    this.llTabStore = llTabStore;
    this.llTabTheme = llTabTheme;
    this.mainProgress = mainProgress;
    this.mrlLogout = mrlLogout;
    this.mrlTabDiy = mrlTabDiy;
    this.relCommunity = relCommunity;
    this.relEnabled = relEnabled;
    this.relSearchGif = relSearchGif;
    this.relSearchSticker = relSearchSticker;
    this.toolbar = toolbar;
    this.tvTabCommunity = tvTabCommunity;
    this.tvTabHomepage = tvTabHomepage;
    this.tvTabProfile = tvTabProfile;
    this.tvTabStore = tvTabStore;
    this.tvTabTheme = tvTabTheme;
  }

  /**
   * Returns the same root instance every time, typed as ConstraintLayout through a covariant
   * override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. attachToRoot is
    // false, and attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_home_content, parent, false);
    // When attachToParent is true, a null parent would throw here, so that combination needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so on a missing id the root stays in parent even
    // though the call throws.
    return bind(root);
  }

  @NonNull
  public static LayoutHomeContentBinding bind(@NonNull View rootView) {
    // Records which lookup is in progress; it is read only after a failed lookup.
    int id;
    // All forty lookups share this labelled block. Any null result breaks out to the error code
    // below, and the only normal exit is the return at its end.
    missingId: {
      // Each step writes id before its lookup, so on failure id names the view that was absent.
      // For example, if only frame_container is missing, diy_rel passes, id becomes
      // R.id.frame_container, and the break reports it.
      id = R.id.diy_rel;
      RelativeLayout diyRel = ViewBindings.findChildViewById(rootView, id);
      if (diyRel == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.guide_step_one_ripple_layout;
      // findChildViewById is generic, so its result is assigned to MaterialRippleLayout without a
      // written cast. A view of another class under this id would fail with ClassCastException at
      // this assignment.
      MaterialRippleLayout guideStepOneRippleLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideStepOneRippleLayout == null) {
        break missingId;
      }

      id = R.id.guide_step_two_ripple_layout;
      MaterialRippleLayout guideStepTwoRippleLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideStepTwoRippleLayout == null) {
        break missingId;
      }

      id = R.id.iv_close_gif_search;
      ImageView ivCloseGifSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGifSearch == null) {
        break missingId;
      }

      id = R.id.iv_close_sticker_search;
      ImageView ivCloseStickerSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseStickerSearch == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_pro_ad;
      ImageView ivProAd = ViewBindings.findChildViewById(rootView, id);
      if (ivProAd == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_gif;
      ImageView ivSearchGif = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGif == null) {
        break missingId;
      }

      id = R.id.iv_search_sticker;
      ImageView ivSearchSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchSticker == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // The six tab icons are looked up one after another in alphabetical order, and the first
      // missing one in that order is reported.
      id = R.id.iv_tab_community;
      ImageView ivTabCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivTabCommunity == null) {
        break missingId;
      }

      id = R.id.iv_tab_diy;
      ImageView ivTabDiy = ViewBindings.findChildViewById(rootView, id);
      if (ivTabDiy == null) {
        break missingId;
      }

      id = R.id.iv_tab_homepage;
      ImageView ivTabHomepage = ViewBindings.findChildViewById(rootView, id);
      if (ivTabHomepage == null) {
        break missingId;
      }

      id = R.id.iv_tab_profile;
      ImageView ivTabProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivTabProfile == null) {
        break missingId;
      }

      id = R.id.iv_tab_store;
      ImageView ivTabStore = ViewBindings.findChildViewById(rootView, id);
      if (ivTabStore == null) {
        break missingId;
      }

      id = R.id.iv_tab_theme;
      ImageView ivTabTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTabTheme == null) {
        break missingId;
      }

      id = R.id.iv_top_title;
      TextView ivTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTitle == null) {
        break missingId;
      }

      id = R.id.ll_search_gif;
      LinearLayout llSearchGif = ViewBindings.findChildViewById(rootView, id);
      if (llSearchGif == null) {
        break missingId;
      }

      id = R.id.ll_search_sticker;
      LinearLayout llSearchSticker = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSticker == null) {
        break missingId;
      }

      id = R.id.ll_search_wallpaper;
      LinearLayout llSearchWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (llSearchWallpaper == null) {
        break missingId;
      }

      id = R.id.ll_tab_community;
      LinearLayout llTabCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llTabCommunity == null) {
        break missingId;
      }

      id = R.id.ll_tab_homepage;
      LinearLayout llTabHomepage = ViewBindings.findChildViewById(rootView, id);
      if (llTabHomepage == null) {
        break missingId;
      }

      id = R.id.ll_tab_profile;
      LinearLayout llTabProfile = ViewBindings.findChildViewById(rootView, id);
      if (llTabProfile == null) {
        break missingId;
      }

      id = R.id.ll_tab_store;
      LinearLayout llTabStore = ViewBindings.findChildViewById(rootView, id);
      if (llTabStore == null) {
        break missingId;
      }

      id = R.id.ll_tab_theme;
      LinearLayout llTabTheme = ViewBindings.findChildViewById(rootView, id);
      if (llTabTheme == null) {
        break missingId;
      }

      // A missing progress bar is reported only after all twenty-seven earlier lookups have
      // passed, because lookups stop at the first failure.
      id = R.id.main_progress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      // The two ripple containers, mrl_logout and mrl_tab_diy, use the same generic lookup as the
      // platform views.
      id = R.id.mrl_logout;
      MaterialRippleLayout mrlLogout = ViewBindings.findChildViewById(rootView, id);
      if (mrlLogout == null) {
        break missingId;
      }

      id = R.id.mrl_tab_diy;
      MaterialRippleLayout mrlTabDiy = ViewBindings.findChildViewById(rootView, id);
      if (mrlTabDiy == null) {
        break missingId;
      }

      id = R.id.rel_community;
      RelativeLayout relCommunity = ViewBindings.findChildViewById(rootView, id);
      if (relCommunity == null) {
        break missingId;
      }

      id = R.id.rel_enabled;
      RelativeLayout relEnabled = ViewBindings.findChildViewById(rootView, id);
      if (relEnabled == null) {
        break missingId;
      }

      // The first of the two EditText lookups. A view of another class under rel_search_gif would
      // raise ClassCastException at this assignment.
      id = R.id.rel_search_gif;
      EditText relSearchGif = ViewBindings.findChildViewById(rootView, id);
      if (relSearchGif == null) {
        break missingId;
      }

      id = R.id.rel_search_sticker;
      EditText relSearchSticker = ViewBindings.findChildViewById(rootView, id);
      if (relSearchSticker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tab_community;
      TextView tvTabCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCommunity == null) {
        break missingId;
      }

      id = R.id.tv_tab_homepage;
      TextView tvTabHomepage = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHomepage == null) {
        break missingId;
      }

      id = R.id.tv_tab_profile;
      TextView tvTabProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTabProfile == null) {
        break missingId;
      }

      id = R.id.tv_tab_store;
      TextView tvTabStore = ViewBindings.findChildViewById(rootView, id);
      if (tvTabStore == null) {
        break missingId;
      }

      // The last lookup. Once tv_tab_theme is found, all forty views are non-null and the
      // constructor call can go ahead.
      id = R.id.tv_tab_theme;
      TextView tvTabTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTheme == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. Because many neighbouring arguments share a
      // type, a misordered pair would still compile but put views in the wrong fields.
      return new LayoutHomeContentBinding((ConstraintLayout) rootView, diyRel, frameContainer,
          guideStepOneRippleLayout, guideStepTwoRippleLayout, ivCloseGifSearch,
          ivCloseStickerSearch, ivGame, ivProAd, ivSearch, ivSearchGif, ivSearchSticker, ivSetting,
          ivTabCommunity, ivTabDiy, ivTabHomepage, ivTabProfile, ivTabStore, ivTabTheme, ivTopTitle,
          llSearchGif, llSearchSticker, llSearchWallpaper, llTabCommunity, llTabHomepage,
          llTabProfile, llTabStore, llTabTheme, mainProgress, mrlLogout, mrlTabDiy, relCommunity,
          relEnabled, relSearchGif, relSearchSticker, toolbar, tvTabCommunity, tvTabHomepage,
          tvTabProfile, tvTabStore, tvTabTheme);
    }
    // Reached only through a break; getResourceName maps id to text such as
    // package:id/tv_tab_store for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name appended, instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
