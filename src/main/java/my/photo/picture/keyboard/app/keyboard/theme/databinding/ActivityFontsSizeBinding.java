/*
 * Holds typed references to the views of the activity_fonts_size layout so callers can reach them
 * without repeated id lookups. A caller either uses inflate, which builds the layout and passes
 * its root to bind, or calls bind directly on a root that is already inflated. bind finds every
 * required child by id, wraps the included banner view in its own GlobalBannerLayoutBinding, and
 * passes everything to the constructor. The first id that is not found stops the process with an
 * exception naming it. Once built, the final fields point at the same views that sit in the
 * hierarchy under getRoot.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivityFontsSizeBinding implements ViewBinding {
  /**
   * Root of the layout, also returned by getRoot; bind casts the given view to RelativeLayout, so
   * a root of any other class fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ChngePreviewColorBtn;

  @NonNull
  public final RelativeLayout TopBar;

  /**
   * Not a view but a nested binding over the included banner layout, built in bind from the view
   * with id ad_rel_top; the banner's own children are reached through its fields.
   */
  @NonNull
  public final GlobalBannerLayoutBinding adRelTop;

  @NonNull
  public final ImageView btnlarge;

  @NonNull
  public final ImageView btnmedium;

  @NonNull
  public final ImageView btnsmall;

  @NonNull
  public final CheckBox checkNumeric;

  @NonNull
  public final View previewTextColorview;

  @NonNull
  public final RelativeLayout relFancy;

  @NonNull
  public final RelativeLayout relNumeric;

  @NonNull
  public final SeekBar seekBarLandHeight;

  @NonNull
  public final SeekBar seekBarTextSize;

  @NonNull
  public final SeekBar seekbarportraitkey;

  @NonNull
  public final MaterialRippleLayout settingfontRippleLay;

  @NonNull
  public final MaterialRippleLayout tempChngePreviewColorBtn;

  @NonNull
  public final MaterialRippleLayout temptextColorBtn;

  @NonNull
  public final AppCompatImageView textColorBtn;

  @NonNull
  public final View textColorview;

  @NonNull
  public final TextView textView7;

  /**
   * Stores each reference as given; bind is the path that confirms every view was found before
   * calling this.
   */
  public ActivityFontsSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ChngePreviewColorBtn, @NonNull RelativeLayout TopBar,
      @NonNull GlobalBannerLayoutBinding adRelTop, @NonNull ImageView btnlarge,
      @NonNull ImageView btnmedium, @NonNull ImageView btnsmall, @NonNull CheckBox checkNumeric,
      @NonNull View previewTextColorview, @NonNull RelativeLayout relFancy,
      @NonNull RelativeLayout relNumeric, @NonNull SeekBar seekBarLandHeight,
      @NonNull SeekBar seekBarTextSize, @NonNull SeekBar seekbarportraitkey,
      @NonNull MaterialRippleLayout settingfontRippleLay,
      @NonNull MaterialRippleLayout tempChngePreviewColorBtn,
      @NonNull MaterialRippleLayout temptextColorBtn, @NonNull AppCompatImageView textColorBtn,
      @NonNull View textColorview, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.ChngePreviewColorBtn = ChngePreviewColorBtn;
    this.TopBar = TopBar;
    this.adRelTop = adRelTop;
    this.btnlarge = btnlarge;
    this.btnmedium = btnmedium;
    this.btnsmall = btnsmall;
    this.checkNumeric = checkNumeric;
    this.previewTextColorview = previewTextColorview;
    this.relFancy = relFancy;
    this.relNumeric = relNumeric;
    this.seekBarLandHeight = seekBarLandHeight;
    this.seekBarTextSize = seekBarTextSize;
    this.seekbarportraitkey = seekbarportraitkey;
    this.settingfontRippleLay = settingfontRippleLay;
    this.tempChngePreviewColorBtn = tempChngePreviewColorBtn;
    this.temptextColorBtn = temptextColorBtn;
    this.textColorBtn = textColorBtn;
    this.textColorview = textColorview;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attachment, so the root gets no layout parameters
   * from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityFontsSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, is passed to the inflater so the root gets layout parameters that fit
   * it; attaching is done separately below, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ActivityFontsSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view and from returning the parent in
    // place of the new root, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_fonts_size, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontsSizeBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break it names the view that was not
    // found.
    int id;
    // Every lookup either succeeds and falls through or breaks out of this labeled block; the
    // return inside runs only when all succeed, so reaching the code after the block always means
    // a required view was missing.
    missingId: {
      id = R.id.ChngePreviewColorBtn;
      // findChildViewById returns null when no view under rootView has this id; the result takes
      // the local variable's type, so a view of another class fails with ClassCastException.
      AppCompatImageView ChngePreviewColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (ChngePreviewColorBtn == null) {
        break missingId;
      }

      id = R.id.TopBar;
      RelativeLayout TopBar = ViewBindings.findChildViewById(rootView, id);
      if (TopBar == null) {
        break missingId;
      }

      id = R.id.ad_rel_top;
      View adRelTop = ViewBindings.findChildViewById(rootView, id);
      if (adRelTop == null) {
        break missingId;
      }
      // The included view is handed to GlobalBannerLayoutBinding.bind before the lookups that
      // follow, and the constructor receives that binding rather than the raw view.
      GlobalBannerLayoutBinding binding_adRelTop = GlobalBannerLayoutBinding.bind(adRelTop);

      id = R.id.btnlarge;
      ImageView btnlarge = ViewBindings.findChildViewById(rootView, id);
      if (btnlarge == null) {
        break missingId;
      }

      id = R.id.btnmedium;
      ImageView btnmedium = ViewBindings.findChildViewById(rootView, id);
      if (btnmedium == null) {
        break missingId;
      }

      id = R.id.btnsmall;
      ImageView btnsmall = ViewBindings.findChildViewById(rootView, id);
      if (btnsmall == null) {
        break missingId;
      }

      id = R.id.check_numeric;
      CheckBox checkNumeric = ViewBindings.findChildViewById(rootView, id);
      if (checkNumeric == null) {
        break missingId;
      }

      id = R.id.previewTextColorview;
      View previewTextColorview = ViewBindings.findChildViewById(rootView, id);
      if (previewTextColorview == null) {
        break missingId;
      }

      id = R.id.rel_fancy;
      RelativeLayout relFancy = ViewBindings.findChildViewById(rootView, id);
      if (relFancy == null) {
        break missingId;
      }

      id = R.id.rel_numeric;
      RelativeLayout relNumeric = ViewBindings.findChildViewById(rootView, id);
      if (relNumeric == null) {
        break missingId;
      }

      id = R.id.seekBarLandHeight;
      SeekBar seekBarLandHeight = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLandHeight == null) {
        break missingId;
      }

      id = R.id.seekBarTextSize;
      SeekBar seekBarTextSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTextSize == null) {
        break missingId;
      }

      id = R.id.seekbarportraitkey;
      SeekBar seekbarportraitkey = ViewBindings.findChildViewById(rootView, id);
      if (seekbarportraitkey == null) {
        break missingId;
      }

      id = R.id.settingfont_ripple_lay;
      MaterialRippleLayout settingfontRippleLay = ViewBindings.findChildViewById(rootView, id);
      if (settingfontRippleLay == null) {
        break missingId;
      }

      id = R.id.tempChngePreviewColorBtn;
      MaterialRippleLayout tempChngePreviewColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (tempChngePreviewColorBtn == null) {
        break missingId;
      }

      id = R.id.temptextColorBtn;
      MaterialRippleLayout temptextColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (temptextColorBtn == null) {
        break missingId;
      }

      id = R.id.textColorBtn;
      AppCompatImageView textColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (textColorBtn == null) {
        break missingId;
      }

      id = R.id.textColorview;
      View textColorview = ViewBindings.findChildViewById(rootView, id);
      if (textColorview == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, such as the
      // three SeekBars, so a swap would still compile but wire the wrong fields.
      return new ActivityFontsSizeBinding((RelativeLayout) rootView, ChngePreviewColorBtn, TopBar,
          binding_adRelTop, btnlarge, btnmedium, btnsmall, checkNumeric, previewTextColorview,
          relFancy, relNumeric, seekBarLandHeight, seekBarTextSize, seekbarportraitkey,
          settingfontRippleLay, tempChngePreviewColorBtn, temptextColorBtn, textColorBtn,
          textColorview, textView7);
    }
    // Reached only through a break, so id holds the one lookup that failed; getResourceName turns
    // that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking btnmedium yields a message ending in id/btnmedium.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
