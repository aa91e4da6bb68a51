/*
 * Holds typed references to the views of the R.layout.activity_edit_profile layout, so callers
 * reach them as fields instead of looking up ids. The inflate methods build the view tree and hand
 * its root to bind, which finds each required id below that root, wraps the included banner in its
 * own binding, and passes everything to the constructor. All fields are final and set once, so an
 * instance stays tied to the one tree it was built from. A missing id, or a root that is not a
 * ConstraintLayout, stops bind with an exception, so no field is ever left null.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * Instances come from bind or from the public constructor; after that, each field keeps pointing
 * at the same view for the life of the object.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind fills it by casting the view it was given to ConstraintLayout,
   * and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablProfile;

  /**
   * Not a plain view but the binding of the included banner layout; bind builds it from the view
   * found under ad_rel_top, so the banner's own views are reached through this object.
   */
  @NonNull
  public final GlobalBannerLayoutBinding adRelTop;

  @NonNull
  public final LottieAnimationView avUserEditProfile;

  @NonNull
  public final MaterialRippleLayout back;

  @NonNull
  public final TextView btnEditCancel;

  @NonNull
  public final TextView btnEditSave;

  @NonNull
  public final ConstraintLayout clProfileImg;

  /**
   * Differs from clProfileImg only in letter case, yet it comes from a separate id and has a
   * different type (LinearLayout rather than ConstraintLayout), so take care to pick the right
   * one.
   */
  @NonNull
  public final LinearLayout clProfileimg;

  @NonNull
  public final CollapsingToolbarLayout ctbProfileTab;

  @NonNull
  public final EditText etBirthDate;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView ivProfileImg;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Same object as rootView: bind fills both from the cast root view, so a change made through
   * either shows in the other.
   */
  @NonNull
  public final ConstraintLayout mainScrollView;

  @NonNull
  public final ProgressBar pbEditProfile;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final RadioGroup rgGenderTitle;

  @NonNull
  public final RadioGroup rgProfleImgType;

  @NonNull
  public final MaterialRippleLayout rplogout;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvProfileImgTypeTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewRadio;

  public ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablProfile, @NonNull GlobalBannerLayoutBinding adRelTop,
      @NonNull LottieAnimationView avUserEditProfile, @NonNull MaterialRippleLayout back,
      @NonNull TextView btnEditCancel, @NonNull TextView btnEditSave,
      @NonNull ConstraintLayout clProfileImg, @NonNull LinearLayout clProfileimg,
      @NonNull CollapsingToolbarLayout ctbProfileTab, @NonNull EditText etBirthDate,
      @NonNull EditText etEmailId, @NonNull EditText etPhone, @NonNull EditText etUserName,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView ivProfileImg,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout mainScrollView,
      @NonNull ProgressBar pbEditProfile, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioButton rbPrivate, @NonNull RadioButton rbPublic,
      @NonNull RadioGroup rgGenderTitle, @NonNull RadioGroup rgProfleImgType,
      @NonNull MaterialRippleLayout rplogout, @NonNull TextView tvGenderTitle,
      @NonNull TextView tvProfileImgTypeTitle, @NonNull TextView tvUserName,
      @NonNull View viewRadio) {
    this.rootView = rootView;
    this.ablProfile = ablProfile;
    this.adRelTop = adRelTop;
    this.avUserEditProfile = avUserEditProfile;
    this.back = back;
    this.btnEditCancel = btnEditCancel;
    this.btnEditSave = btnEditSave;
    this.clProfileImg = clProfileImg;
    this.clProfileimg = clProfileimg;
    this.ctbProfileTab = ctbProfileTab;
    this.etBirthDate = etBirthDate;
    this.etEmailId = etEmailId;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.imgBack = imgBack;
    this.ivProfileImg = ivProfileImg;
    this.main = main;
    this.mainScrollView = mainScrollView;
    this.pbEditProfile = pbEditProfile;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbPrivate = rbPrivate;
    this.rbPublic = rbPublic;
    this.rgGenderTitle = rgGenderTitle;
    this.rgProfleImgType = rgProfleImgType;
    this.rplogout = rplogout;
    this.tvGenderTitle = tvGenderTitle;
    this.tvProfileImgTypeTitle = tvProfileImgTypeTitle;
    this.tvUserName = tvUserName;
    this.viewRadio = viewRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: the root gets no layout parameters from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent; a given parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Attaching by hand keeps the returned value the layout root; with attachToParent true and a
    // null parent this line throws NullPointerException, so that case needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks the required views in field order and builds the binding; the first id not found ends
   * the search, so one call reports only one missing view even if several are absent.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that could not be found.
    int id;
    // The labelled block is a single failure exit: each step sets id before its lookup, so a break
    // leaves id naming exactly the absent view, and the code after the block runs only on failure
    // because success returns from inside.
    missingId: {
      id = R.id.ablProfile;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent; the result type comes from the variable, so a view of another type
      // under this id fails with ClassCastException rather than yielding null.
      AppBarLayout ablProfile = ViewBindings.findChildViewById(rootView, id);
      if (ablProfile == null) {
        break missingId;
      }

      id = R.id.ad_rel_top;
      View adRelTop = ViewBindings.findChildViewById(rootView, id);
      if (adRelTop == null) {
        break missingId;
      }
      // The view found for the include goes straight to GlobalBannerLayoutBinding.bind, and that
      // nested binding, not the raw view, is what the constructor receives.
      GlobalBannerLayoutBinding binding_adRelTop = GlobalBannerLayoutBinding.bind(adRelTop);

      id = R.id.avUserEditProfile;
      LottieAnimationView avUserEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (avUserEditProfile == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialRippleLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnEditCancel;
      TextView btnEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCancel == null) {
        break missingId;
      }

      id = R.id.btnEditSave;
      TextView btnEditSave = ViewBindings.findChildViewById(rootView, id);
      if (btnEditSave == null) {
        break missingId;
      }

      id = R.id.clProfileImg;
      ConstraintLayout clProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (clProfileImg == null) {
        break missingId;
      }

      id = R.id.clProfileimg;
      LinearLayout clProfileimg = ViewBindings.findChildViewById(rootView, id);
      if (clProfileimg == null) {
        break missingId;
      }

      id = R.id.ctbProfileTab;
      CollapsingToolbarLayout ctbProfileTab = ViewBindings.findChildViewById(rootView, id);
      if (ctbProfileTab == null) {
        break missingId;
      }

      id = R.id.etBirthDate;
      EditText etBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDate == null) {
        break missingId;
      }

      id = R.id.etEmailId;
      EditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivProfileImg;
      ImageView ivProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // No lookup here and no change to id: this field is the root itself, which findChildViewById
      // would never match, and the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout mainScrollView = (ConstraintLayout) rootView;

      id = R.id.pbEditProfile;
      ProgressBar pbEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbEditProfile == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbPrivate;
      RadioButton rbPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rbPrivate == null) {
        break missingId;
      }

      id = R.id.rbPublic;
      RadioButton rbPublic = ViewBindings.findChildViewById(rootView, id);
      if (rbPublic == null) {
        break missingId;
      }

      id = R.id.rgGenderTitle;
      RadioGroup rgGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgGenderTitle == null) {
        break missingId;
      }

      id = R.id.rgProfleImgType;
      RadioGroup rgProfleImgType = ViewBindings.findChildViewById(rootView, id);
      if (rgProfleImgType == null) {
        break missingId;
      }

      id = R.id.rplogout;
      MaterialRippleLayout rplogout = ViewBindings.findChildViewById(rootView, id);
      if (rplogout == null) {
        break missingId;
      }

      id = R.id.tvGenderTitle;
      TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tvProfileImgTypeTitle;
      TextView tvProfileImgTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileImgTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewRadio;
      View viewRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewRadio == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, which is
      // why rootView and mainScrollView end up as the same object.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, ablProfile,
          binding_adRelTop, avUserEditProfile, back, btnEditCancel, btnEditSave, clProfileImg,
          clProfileimg, ctbProfileTab, etBirthDate, etEmailId, etPhone, etUserName, imgBack,
          ivProfileImg, main, mainScrollView, pbEditProfile, rbFemale, rbMale, rbPrivate, rbPublic,
          rgGenderTitle, rgProfleImgType, rplogout, tvGenderTitle, tvProfileImgTypeTitle, tvUserName,
          viewRadio);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is missing; for example, if etPhone were absent, id would still hold R.id.etPhone and
    // the message would name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
