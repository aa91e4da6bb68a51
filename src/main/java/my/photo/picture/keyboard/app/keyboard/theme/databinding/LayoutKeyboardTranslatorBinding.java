/*
 * Binds the views of the keyboard translator layout to typed fields, so callers reach them without
 * doing their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and throws on the first one that is absent, so a
 * returned object holds all twenty views. The root itself fills two fields, rootView and
 * keyboardHeight, and getRoot hands it back for placing on screen.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.translator.InternalEditText;

public final class LayoutKeyboardTranslatorBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the root to RelativeLayout, so the layout's top element
   * must be one. It is the same object as keyboardHeight.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewTranslator;

  @NonNull
  public final LinearLayout cvParent;

  @NonNull
  public final AppCompatImageView exchangeLanguage;

  @NonNull
  public final AppCompatImageView imageViewTranslationDropdown;

  /**
   * Not a looked-up child: bind sets it to the root view itself, so it is the same object as
   * rootView and changes made through one show on the other.
   */
  @NonNull
  public final RelativeLayout keyboardHeight;

  @NonNull
  public final LinearLayout linearTranslateDestinationLayout;

  @NonNull
  public final RelativeLayout linearTranslationOriginLayout;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final AppCompatImageView translateBackImg;

  @NonNull
  public final TextView translation;

  @NonNull
  public final TextView translationButton;

  @NonNull
  public final ProgressBar translationProgress;

  @NonNull
  public final LinearLayout translationProgressLin;

  @NonNull
  public final AppCompatImageView translatorClear;

  @NonNull
  public final LinearLayout translatorContainer;

  /**
   * Typed as the app's InternalEditText, so the view under this id in the layout must be of that
   * class. A view of another class there makes bind fail with a ClassCastException at the
   * assignment, not with the missing-view exception.
   */
  @NonNull
  public final InternalEditText translatorEdittext;

  @NonNull
  public final LinearLayout translatorView;

  @NonNull
  public final TextView tvProcessing;

  @NonNull
  public final TextView tvTranslateOriginLayout;

  @NonNull
  public final TextView tvdestinationLanguage;

  /**
   * Stores each reference as given, without checks; bind is the path that makes sure none is null
   * before calling it. Several parameters share a type, such as the LinearLayouts and TextViews,
   * so arguments passed in the wrong order would still compile and bind views to the wrong fields.
   */
  public LayoutKeyboardTranslatorBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewTranslator, @NonNull LinearLayout cvParent,
      @NonNull AppCompatImageView exchangeLanguage,
      @NonNull AppCompatImageView imageViewTranslationDropdown,
      @NonNull RelativeLayout keyboardHeight,
      @NonNull LinearLayout linearTranslateDestinationLayout,
      @NonNull RelativeLayout linearTranslationOriginLayout, @NonNull LinearLayout ll1,
      @NonNull AppCompatImageView translateBackImg, @NonNull TextView translation,
      @NonNull TextView translationButton, @NonNull ProgressBar translationProgress,
      @NonNull LinearLayout translationProgressLin, @NonNull AppCompatImageView translatorClear,
      @NonNull LinearLayout translatorContainer, @NonNull InternalEditText translatorEdittext,
      @NonNull LinearLayout translatorView, @NonNull TextView tvProcessing,
      @NonNull TextView tvTranslateOriginLayout, @NonNull TextView tvdestinationLanguage) {
    this.rootView = rootView;
    this.cardViewTranslator = cardViewTranslator;
    this.cvParent = cvParent;
    this.exchangeLanguage = exchangeLanguage;
    this.imageViewTranslationDropdown = imageViewTranslationDropdown;
    this.keyboardHeight = keyboardHeight;
    this.linearTranslateDestinationLayout = linearTranslateDestinationLayout;
    this.linearTranslationOriginLayout = linearTranslationOriginLayout;
    this.ll1 = ll1;
    this.translateBackImg = translateBackImg;
    this.translation = translation;
    this.translationButton = translationButton;
    this.translationProgress = translationProgress;
    this.translationProgressLin = translationProgressLin;
    this.translatorClear = translatorClear;
    this.translatorContainer = translatorContainer;
    this.translatorEdittext = translatorEdittext;
    this.translatorView = translatorView;
    this.tvProcessing = tvProcessing;
    this.tvTranslateOriginLayout = tvTranslateOriginLayout;
    this.tvdestinationLanguage = tvdestinationLanguage;
  }

  /**
   * Returns the view to add to a window or container; it is the same object stored in
   * keyboardHeight.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent; the
   * caller supplies them when it adds the view somewhere.
   */
  @NonNull
  public static LayoutKeyboardTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root's layout attributes become fitting
   * layout params, and attach is always passed as false there. Attaching, when asked for, happens
   * afterwards through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutKeyboardTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_keyboard_translator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Works through the required ids in a fixed order, setting id before each lookup so that on a
   * miss id still names the view not found. Example: if cvParent is absent, the block breaks with
   * id equal to R.id.cvParent, the later ids are never searched, and the exception text gives that
   * id's resource name.
   */
  @NonNull
  public static LayoutKeyboardTranslatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block is left either by the return at its end or by a break on the first missing
    // view; only a break reaches the throw below.
    missingId: {
      id = R.id.cardViewTranslator;
      CardView cardViewTranslator = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTranslator == null) {
        break missingId;
      }

      id = R.id.cvParent;
      LinearLayout cvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.exchange_language;
      AppCompatImageView exchangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLanguage == null) {
        break missingId;
      }

      id = R.id.imageViewTranslationDropdown;
      AppCompatImageView imageViewTranslationDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTranslationDropdown == null) {
        break missingId;
      }

      // keyboardHeight is the root cast to RelativeLayout rather than a lookup, so it has no null
      // check and leaves id unchanged. A root of another class throws ClassCastException here,
      // before the remaining ids are searched.
      RelativeLayout keyboardHeight = (RelativeLayout) rootView;

      id = R.id.linearTranslateDestinationLayout;
      LinearLayout linearTranslateDestinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearTranslateDestinationLayout == null) {
        break missingId;
      }

      id = R.id.linearTranslationOriginLayout;
      RelativeLayout linearTranslationOriginLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearTranslationOriginLayout == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.translate_back_img;
      AppCompatImageView translateBackImg = ViewBindings.findChildViewById(rootView, id);
      if (translateBackImg == null) {
        break missingId;
      }

      id = R.id.translation;
      TextView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      id = R.id.translationButton;
      TextView translationButton = ViewBindings.findChildViewById(rootView, id);
      if (translationButton == null) {
        break missingId;
      }

      id = R.id.translation_Progress;
      ProgressBar translationProgress = ViewBindings.findChildViewById(rootView, id);
      if (translationProgress == null) {
        break missingId;
      }

      id = R.id.translation_Progress_lin;
      LinearLayout translationProgressLin = ViewBindings.findChildViewById(rootView, id);
      if (translationProgressLin == null) {
        break missingId;
      }

      id = R.id.translator_clear;
      AppCompatImageView translatorClear = ViewBindings.findChildViewById(rootView, id);
      if (translatorClear == null) {
        break missingId;
      }

      id = R.id.translator_container;
      LinearLayout translatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (translatorContainer == null) {
        break missingId;
      }

      id = R.id.translatorEdittext;
      InternalEditText translatorEdittext = ViewBindings.findChildViewById(rootView, id);
      if (translatorEdittext == null) {
        break missingId;
      }

      id = R.id.translatorView;
      LinearLayout translatorView = ViewBindings.findChildViewById(rootView, id);
      if (translatorView == null) {
        break missingId;
      }

      id = R.id.tvProcessing;
      TextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessing == null) {
        break missingId;
      }

      id = R.id.tvTranslateOriginLayout;
      TextView tvTranslateOriginLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateOriginLayout == null) {
        break missingId;
      }

      id = R.id.tvdestinationLanguage;
      TextView tvdestinationLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvdestinationLanguage == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the rootView
      // field, and the arguments follow the constructor's parameter order.
      return new LayoutKeyboardTranslatorBinding((RelativeLayout) rootView, cardViewTranslator,
          cvParent, exchangeLanguage, imageViewTranslationDropdown, keyboardHeight,
          linearTranslateDestinationLayout, linearTranslationOriginLayout, ll1, translateBackImg,
          translation, translationButton, translationProgress, translationProgressLin,
          translatorClear, translatorContainer, translatorEdittext, translatorView, tvProcessing,
          tvTranslateOriginLayout, tvdestinationLanguage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
