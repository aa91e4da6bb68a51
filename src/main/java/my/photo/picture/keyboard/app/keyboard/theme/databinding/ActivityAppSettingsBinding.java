/*
 * Gives typed access to the views of the activity_app_settings layout, whose root is a
 * LinearLayout. Creation runs from inflate to bind to the constructor. bind resolves each required
 * id under the root, wraps the two included layouts in their own bindings, and passes every result
 * to the constructor in field order. The resulting object is a fixed set of references into one
 * inflated tree and keeps no other state. If the layout lacks any listed id, no binding is
 * produced: bind throws and names the first absent id.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivityAppSettingsBinding implements ViewBinding {
  /**
   * Top view of the layout. bind accepts only a root that is a LinearLayout, since it casts to
   * that type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding for the child with id action_bar, not the child view itself; its inner views are
   * reached through it.
   */
  @NonNull
  public final ActionlayoutBinding actionBar;

  @NonNull
  public final GlobalNativeLayoutBinding adRelTopNative;

  @NonNull
  public final ImageView icGame;

  @NonNull
  public final ImageView icNoAd;

  @NonNull
  public final ImageView icSettingAbout;

  @NonNull
  public final ImageView icSettingDiy;

  @NonNull
  public final ImageView icSettingFont;

  @NonNull
  public final ImageView icSettingLanguage;

  @NonNull
  public final ImageView icSettingLocalization;

  @NonNull
  public final ImageView icSettingPreference;

  @NonNull
  public final ImageView icSettingRate;

  @NonNull
  public final ImageView icSettingShare;

  @NonNull
  public final LinearLayout layoutLocalization;

  @NonNull
  public final LinearLayout layoutaboutus;

  @NonNull
  public final LinearLayout layoutbackground;

  @NonNull
  public final LinearLayout layoutfont;

  @NonNull
  public final LinearLayout layoutgame;

  @NonNull
  public final LinearLayout layoutlanguages;

  @NonNull
  public final LinearLayout layoutnoAd;

  @NonNull
  public final LinearLayout layoutpreference;

  @NonNull
  public final LinearLayout layoutrateus;

  @NonNull
  public final LinearLayout layoutshareapp;

  /**
   * Declared and looked up as an ImageView. If that view's tag in the layout becomes another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView llPurchaseBanner;

  @NonNull
  public final ImageView llUserPremiumBanner;

  /**
   * The argument order in bind must match this parameter list exactly. Many parameters share a
   * type, so swapping two ImageView or LinearLayout arguments would still compile but bind views
   * to the wrong fields.
   */
  public ActivityAppSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionlayoutBinding actionBar, @NonNull GlobalNativeLayoutBinding adRelTopNative,
      @NonNull ImageView icGame, @NonNull ImageView icNoAd, @NonNull ImageView icSettingAbout,
      @NonNull ImageView icSettingDiy, @NonNull ImageView icSettingFont,
      @NonNull ImageView icSettingLanguage, @NonNull ImageView icSettingLocalization,
      @NonNull ImageView icSettingPreference, @NonNull ImageView icSettingRate,
      @NonNull ImageView icSettingShare, @NonNull LinearLayout layoutLocalization,
      @NonNull LinearLayout layoutaboutus, @NonNull LinearLayout layoutbackground,
      @NonNull LinearLayout layoutfont, @NonNull LinearLayout layoutgame,
      @NonNull LinearLayout layoutlanguages, @NonNull LinearLayout layoutnoAd,
      @NonNull LinearLayout layoutpreference, @NonNull LinearLayout layoutrateus,
      @NonNull LinearLayout layoutshareapp, @NonNull ImageView llPurchaseBanner,
      @NonNull ImageView llUserPremiumBanner) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.adRelTopNative = adRelTopNative;
    this.icGame = icGame;
    this.icNoAd = icNoAd;
    this.icSettingAbout = icSettingAbout;
    this.icSettingDiy = icSettingDiy;
    this.icSettingFont = icSettingFont;
    this.icSettingLanguage = icSettingLanguage;
    this.icSettingLocalization = icSettingLocalization;
    this.icSettingPreference = icSettingPreference;
    this.icSettingRate = icSettingRate;
    this.icSettingShare = icSettingShare;
    this.layoutLocalization = layoutLocalization;
    this.layoutaboutus = layoutaboutus;
    this.layoutbackground = layoutbackground;
    this.layoutfont = layoutfont;
    this.layoutgame = layoutgame;
    this.layoutlanguages = layoutlanguages;
    this.layoutnoAd = layoutnoAd;
    this.layoutpreference = layoutpreference;
    this.layoutrateus = layoutrateus;
    this.layoutshareapp = layoutshareapp;
    this.llPurchaseBanner = llPurchaseBanner;
    this.llUserPremiumBanner = llUserPremiumBanner;
  }

  /**
   * Hands back the LinearLayout stored by bind; this is the view to place on screen or into a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching, so the root has no
   * container-derived layout params.
   */
  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so this call always returns the layout's own
    // root, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
    // When true, the new root is added as the last child of parent; bind still works on the root,
    // not on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, from action_bar to llUserPremiumBanner. If two ids were both
   * absent, only the earlier one would be reported.
   */
  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // A break leaves id set to the absent view's id; reaching the end of the block returns the
    // binding instead.
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The included binding is given only the action_bar child, so its own lookups search under
      // that child rather than the whole root.
      ActionlayoutBinding binding_actionBar = ActionlayoutBinding.bind(actionBar);

      id = R.id.ad_rel_top_native;
      View adRelTopNative = ViewBindings.findChildViewById(rootView, id);
      if (adRelTopNative == null) {
        break missingId;
      }
      GlobalNativeLayoutBinding binding_adRelTopNative =
          GlobalNativeLayoutBinding.bind(adRelTopNative);

      id = R.id.icGame;
      // The generic lookup casts to ImageView at this assignment, so a same-id view of another
      // type fails here with ClassCastException.
      ImageView icGame = ViewBindings.findChildViewById(rootView, id);
      if (icGame == null) {
        break missingId;
      }

      id = R.id.ic_noAd;
      ImageView icNoAd = ViewBindings.findChildViewById(rootView, id);
      if (icNoAd == null) {
        break missingId;
      }

      id = R.id.ic_setting_about;
      ImageView icSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (icSettingAbout == null) {
        break missingId;
      }

      id = R.id.ic_setting_diy;
      ImageView icSettingDiy = ViewBindings.findChildViewById(rootView, id);
      if (icSettingDiy == null) {
        break missingId;
      }

      id = R.id.ic_setting_font;
      ImageView icSettingFont = ViewBindings.findChildViewById(rootView, id);
      if (icSettingFont == null) {
        break missingId;
      }

      id = R.id.ic_setting_language;
      ImageView icSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (icSettingLanguage == null) {
        break missingId;
      }

      id = R.id.ic_setting_localization;
      ImageView icSettingLocalization = ViewBindings.findChildViewById(rootView, id);
      if (icSettingLocalization == null) {
        break missingId;
      }

      id = R.id.ic_setting_preference;
      ImageView icSettingPreference = ViewBindings.findChildViewById(rootView, id);
      if (icSettingPreference == null) {
        break missingId;
      }

      id = R.id.ic_setting_rate;
      ImageView icSettingRate = ViewBindings.findChildViewById(rootView, id);
      if (icSettingRate == null) {
        break missingId;
      }

      id = R.id.ic_setting_share;
      ImageView icSettingShare = ViewBindings.findChildViewById(rootView, id);
      if (icSettingShare == null) {
        break missingId;
      }

      id = R.id.layoutLocalization;
      LinearLayout layoutLocalization = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocalization == null) {
        break missingId;
      }

      id = R.id.layoutaboutus;
      LinearLayout layoutaboutus = ViewBindings.findChildViewById(rootView, id);
      if (layoutaboutus == null) {
        break missingId;
      }

      id = R.id.layoutbackground;
      LinearLayout layoutbackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutbackground == null) {
        break missingId;
      }

      id = R.id.layoutfont;
      LinearLayout layoutfont = ViewBindings.findChildViewById(rootView, id);
      if (layoutfont == null) {
        break missingId;
      }

      id = R.id.layoutgame;
      LinearLayout layoutgame = ViewBindings.findChildViewById(rootView, id);
      if (layoutgame == null) {
        break missingId;
      }

      id = R.id.layoutlanguages;
      LinearLayout layoutlanguages = ViewBindings.findChildViewById(rootView, id);
      if (layoutlanguages == null) {
        break missingId;
      }

      id = R.id.layoutnoAd;
      LinearLayout layoutnoAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutnoAd == null) {
        break missingId;
      }

      id = R.id.layoutpreference;
      LinearLayout layoutpreference = ViewBindings.findChildViewById(rootView, id);
      if (layoutpreference == null) {
        break missingId;
      }

      id = R.id.layoutrateus;
      LinearLayout layoutrateus = ViewBindings.findChildViewById(rootView, id);
      if (layoutrateus == null) {
        break missingId;
      }

      id = R.id.layoutshareapp;
      LinearLayout layoutshareapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutshareapp == null) {
        break missingId;
      }

      id = R.id.llPurchaseBanner;
      ImageView llPurchaseBanner = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseBanner == null) {
        break missingId;
      }

      id = R.id.llUserPremiumBanner;
      ImageView llUserPremiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (llUserPremiumBanner == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout whose top element is another type fails
      // here, after all children were already found.
      return new ActivityAppSettingsBinding((LinearLayout) rootView, binding_actionBar,
          binding_adRelTopNative, icGame, icNoAd, icSettingAbout, icSettingDiy, icSettingFont,
          icSettingLanguage, icSettingLocalization, icSettingPreference, icSettingRate,
          icSettingShare, layoutLocalization, layoutaboutus, layoutbackground, layoutfont,
          layoutgame, layoutlanguages, layoutnoAd, layoutpreference, layoutrateus, layoutshareapp,
          llPurchaseBanner, llUserPremiumBanner);
    }
    // The resource name has the package:type/entry form. For example, an absent layoutgame would
    // end the message in theme:id/layoutgame.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so a caller never receives
    // a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
