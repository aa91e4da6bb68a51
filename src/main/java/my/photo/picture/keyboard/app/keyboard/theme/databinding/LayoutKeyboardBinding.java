/*
 * Turns the inflated layout_keyboard view tree into one object whose final fields point at its
 * required child views, so keyboard code can reach them without repeated id lookups. The inflate
 * overloads build the tree from the layout resource and then pass its root to bind; bind can also
 * be called directly on a tree that already exists. bind looks up each id in a fixed order, wraps
 * each included sub-layout in its own binding class, and throws on the first id it cannot find, so
 * a returned instance has no null fields. The instance only stores references; the views stay in
 * the hierarchy they were found in.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.services.MyKeyboardView;

/**
 * Instances are fixed holders: every field is final and set once by the constructor, so a
 * populated binding comes either from bind or inflate, or from a caller passing every view to the
 * constructor by hand.
 */
public final class LayoutKeyboardBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to RelativeLayout in bind and handed back unchanged by getRoot;
   * the other view fields come from lookups under it.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  /**
   * A nested binding rather than a view: bind finds the view with this id and calls the sub-layout
   * binding's own bind on it, so the children of that included layout are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutForceUpdatePopupBinding appUpdateLy;

  @NonNull
  public final RelativeLayout constraintBanners;

  @NonNull
  public final FrameLayout contentFramelayout;

  @NonNull
  public final RelativeLayout contents;

  @NonNull
  public final RelativeLayout contents1;

  @NonNull
  public final ImageView gifImageview;

  @NonNull
  public final AppCompatImageView imageClipboardOneOnOff;

  @NonNull
  public final AppCompatImageView imageVeveViewClose;

  @NonNull
  public final AppCompatImageView imageViewBannerAll;

  @NonNull
  public final AppCompatImageView imageViewFancyFontClose;

  @NonNull
  public final AppCompatImageView imageViewMainLayoutBack;

  @NonNull
  public final AppCompatImageView imageViewMainLayoutKeyboard;

  @NonNull
  public final AppCompatImageView imageViewMoreBackground;

  @NonNull
  public final AppCompatImageView imageViewTitleBarBackground;

  /**
   * Like appUpdateLy, each include field from here through includeTranslator wraps one included
   * layout's root in that layout's binding class.
   */
  @NonNull
  public final LayoutKeyboardClipboardOneBinding includeClipboardOne;

  @NonNull
  public final LayoutKeyboardClipboardTwoBinding includeClipboardTwo;

  @NonNull
  public final LayoutKeyboardEmojiBinding includeEmoji;

  @NonNull
  public final LayoutKeyboardLangBinding includeLang;

  @NonNull
  public final LayoutKeyboardMenusBinding includeMenus;

  @NonNull
  public final LayoutKeyboardNetworkBinding includeNetwork;

  @NonNull
  public final LayoutKeyboardTemplateBinding includeTemplet;

  @NonNull
  public final LayoutKeyboardTopViewBinding includeTopView;

  @NonNull
  public final LayoutKeyboardTranslatorBinding includeTranslator;

  /**
   * Typed as MyKeyboardView, so the element with id keyboard in the layout must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MyKeyboardView keyboard;

  @NonNull
  public final RelativeLayout keyboardHeight;

  @NonNull
  public final ConstraintLayout keyboardTopContainer;

  @NonNull
  public final RelativeLayout keyboardfancyfontLayout;

  @NonNull
  public final ListView keyboardlang;

  @NonNull
  public final LinearLayout keyboardly;

  @NonNull
  public final MaterialRippleLayout mrlFancyFontBack;

  @NonNull
  public final MaterialRippleLayout mrlFancyFontMore;

  @NonNull
  public final MaterialRippleLayout mrlTitleBarMenuBack;

  @NonNull
  public final MaterialRippleLayout mrlTitleBarMenuKeyboard;

  @NonNull
  public final RelativeLayout optionMenus;

  @NonNull
  public final RelativeLayout relativeTitleBarMenu;

  @NonNull
  public final RelativeLayout relativeTopLayouts;

  /**
   * Unlike appUpdateLy this is a plain RelativeLayout reference found under its own id, with no
   * nested binding built around it.
   */
  @NonNull
  public final RelativeLayout rlAppUpdateLy;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is set anywhere in this class,
   * so the code using the binding has to attach both.
   */
  @NonNull
  public final RecyclerView rvFancyFont;

  @NonNull
  public final ImageButton setKeyboardLay1Btn;

  @NonNull
  public final ImageButton setKeyboardLay2Btn;

  /**
   * Another nested binding, built in bind from the view with id shimmer_ad_layout.
   */
  @NonNull
  public final ShimmerAdLayoutKeyboardBinding shimmerAdLayout;

  @NonNull
  public final LinearLayout tsvLlContainer;

  @NonNull
  public final RecyclerView tsvRvGifs;

  @NonNull
  public final TextView tvBannerCancel;

  @NonNull
  public final TextView tvBannerGet;

  @NonNull
  public final AppCompatTextView tvCommonAllTitle;

  @NonNull
  public final AppCompatTextView tvFancyFontMore;

  @NonNull
  public final FrameLayout veveAdView;

  @NonNull
  public final AppCompatImageView view;

  /**
   * Stores the given references as they are, with no null or type checks of its own; bind calls
   * this only after every lookup has succeeded. Argument order must match the call at the end of
   * bind, since many parameters share a type and a swapped pair would still compile.
   */
  public LayoutKeyboardBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adContainer,
      @NonNull LayoutForceUpdatePopupBinding appUpdateLy,
      @NonNull RelativeLayout constraintBanners, @NonNull FrameLayout contentFramelayout,
      @NonNull RelativeLayout contents, @NonNull RelativeLayout contents1,
      @NonNull ImageView gifImageview, @NonNull AppCompatImageView imageClipboardOneOnOff,
      @NonNull AppCompatImageView imageVeveViewClose,
      @NonNull AppCompatImageView imageViewBannerAll,
      @NonNull AppCompatImageView imageViewFancyFontClose,
      @NonNull AppCompatImageView imageViewMainLayoutBack,
      @NonNull AppCompatImageView imageViewMainLayoutKeyboard,
      @NonNull AppCompatImageView imageViewMoreBackground,
      @NonNull AppCompatImageView imageViewTitleBarBackground,
      @NonNull LayoutKeyboardClipboardOneBinding includeClipboardOne,
      @NonNull LayoutKeyboardClipboardTwoBinding includeClipboardTwo,
      @NonNull LayoutKeyboardEmojiBinding includeEmoji, @NonNull LayoutKeyboardLangBinding includeLang,
      @NonNull LayoutKeyboardMenusBinding includeMenus,
      @NonNull LayoutKeyboardNetworkBinding includeNetwork,
      @NonNull LayoutKeyboardTemplateBinding includeTemplet,
      @NonNull LayoutKeyboardTopViewBinding includeTopView,
      @NonNull LayoutKeyboardTranslatorBinding includeTranslator, @NonNull MyKeyboardView keyboard,
      @NonNull RelativeLayout keyboardHeight, @NonNull ConstraintLayout keyboardTopContainer,
      @NonNull RelativeLayout keyboardfancyfontLayout, @NonNull ListView keyboardlang,
      @NonNull LinearLayout keyboardly, @NonNull MaterialRippleLayout mrlFancyFontBack,
      @NonNull MaterialRippleLayout mrlFancyFontMore,
      @NonNull MaterialRippleLayout mrlTitleBarMenuBack,
      @NonNull MaterialRippleLayout mrlTitleBarMenuKeyboard, @NonNull RelativeLayout optionMenus,
      @NonNull RelativeLayout relativeTitleBarMenu, @NonNull RelativeLayout relativeTopLayouts,
      @NonNull RelativeLayout rlAppUpdateLy, @NonNull RecyclerView rvFancyFont,
      @NonNull ImageButton setKeyboardLay1Btn, @NonNull ImageButton setKeyboardLay2Btn,
      @NonNull ShimmerAdLayoutKeyboardBinding shimmerAdLayout,
      @NonNull LinearLayout tsvLlContainer, @NonNull RecyclerView tsvRvGifs,
      @NonNull TextView tvBannerCancel, @NonNull TextView tvBannerGet,
      @NonNull AppCompatTextView tvCommonAllTitle, @NonNull AppCompatTextView tvFancyFontMore,
      @NonNull FrameLayout veveAdView, @NonNull AppCompatImageView view) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.appUpdateLy = appUpdateLy;
    this.constraintBanners = constraintBanners;
    this.contentFramelayout = contentFramelayout;
    this.contents = contents;
    this.contents1 = contents1;
    this.gifImageview = gifImageview;
    this.imageClipboardOneOnOff = imageClipboardOneOnOff;
    this.imageVeveViewClose = imageVeveViewClose;
    this.imageViewBannerAll = imageViewBannerAll;
    this.imageViewFancyFontClose = imageViewFancyFontClose;
    this.imageViewMainLayoutBack = imageViewMainLayoutBack;
    this.imageViewMainLayoutKeyboard = imageViewMainLayoutKeyboard;
    this.imageViewMoreBackground = imageViewMoreBackground;
    this.imageViewTitleBarBackground = imageViewTitleBarBackground;
    this.includeClipboardOne = includeClipboardOne;
    this.includeClipboardTwo = includeClipboardTwo;
    this.includeEmoji = includeEmoji;
    this.includeLang = includeLang;
    this.includeMenus = includeMenus;
    this.includeNetwork = includeNetwork;
    this.includeTemplet = includeTemplet;
    this.includeTopView = includeTopView;
    this.includeTranslator = includeTranslator;
    this.keyboard = keyboard;
    this.keyboardHeight = keyboardHeight;
    this.keyboardTopContainer = keyboardTopContainer;
    this.keyboardfancyfontLayout = keyboardfancyfontLayout;
    this.keyboardlang = keyboardlang;
    this.keyboardly = keyboardly;
    this.mrlFancyFontBack = mrlFancyFontBack;
    this.mrlFancyFontMore = mrlFancyFontMore;
    this.mrlTitleBarMenuBack = mrlTitleBarMenuBack;
    this.mrlTitleBarMenuKeyboard = mrlTitleBarMenuKeyboard;
    this.optionMenus = optionMenus;
    this.relativeTitleBarMenu = relativeTitleBarMenu;
    this.relativeTopLayouts = relativeTopLayouts;
    this.rlAppUpdateLy = rlAppUpdateLy;
    this.rvFancyFont = rvFancyFont;
    this.setKeyboardLay1Btn = setKeyboardLay1Btn;
    this.setKeyboardLay2Btn = setKeyboardLay2Btn;
    this.shimmerAdLayout = shimmerAdLayout;
    this.tsvLlContainer = tsvLlContainer;
    this.tsvRvGifs = tsvRvGifs;
    this.tvBannerCancel = tvBannerCancel;
    this.tvBannerGet = tvBannerGet;
    this.tvCommonAllTitle = tvCommonAllTitle;
    this.tvFancyFontMore = tvFancyFontMore;
    this.veveAdView = veveAdView;
    this.view = view;
  }

  /**
   * Satisfies ViewBinding so generic code can take the top view of any binding; here it is the
   * same RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when there is no container yet: inflates with a null parent and no attachment, so the
   * root gets no layout params from a parent and the caller must add it to a container itself.
   */
  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates layout_keyboard and binds it in one step. If attachToParent is true, parent must not
   * be null, because parent.addView is then called on it directly and a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches the root itself; the parent is still
    // passed so the root can get layout params that fit it. With attachToRoot true, LayoutInflater
    // would return the parent instead of the inflated root, and bind would then be given the wrong
    // view.
    View root = inflater.inflate(R.layout.layout_keyboard, parent, false);
    // Attaching here, after inflation, keeps the local root pointing at the inflated layout, so
    // bind below gets the same view whether or not it was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the tree under rootView once per required id, in the same order as the fields, and
   * builds the binding only when all are found. id is reassigned before each lookup, so after an
   * early exit it still holds the id that was missing, which the code after the block uses for the
   * error message.
   */
  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as a forward jump: each break missingId skips to the code after the
    // block, while a full pass returns from inside it, so the throw runs only on failure. The
    // label and the String local declared after the block may share a name because Java keeps
    // labels and variables in separate namespaces.
    missingId: {
      // Underscored resource names map to camelCase fields, as ad_container becomes adContainer
      // and content_framelayout becomes contentFramelayout; renaming an id in the layout without
      // updating R.id here stops this class from compiling.
      id = R.id.ad_container;
      // findChildViewById is generic, so its result is cast to the declared local type at this
      // assignment; a view with this id but another class throws ClassCastException here instead
      // of reaching the null check. A null result means no view under rootView carries the id.
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.appUpdateLy;
      // Included layouts are looked up as plain View, since only their own binding class deals
      // with their inner views; that binding is built right after the null check.
      View appUpdateLy = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateLy == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything thrown inside the nested bind surfaces at this
      // point and the remaining ids are not checked.
      LayoutForceUpdatePopupBinding binding_appUpdateLy = LayoutForceUpdatePopupBinding.bind(appUpdateLy);

      id = R.id.constraintBanners;
      RelativeLayout constraintBanners = ViewBindings.findChildViewById(rootView, id);
      if (constraintBanners == null) {
        break missingId;
      }

      id = R.id.content_framelayout;
      FrameLayout contentFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (contentFramelayout == null) {
        break missingId;
      }

      id = R.id.contents;
      RelativeLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.contents1;
      RelativeLayout contents1 = ViewBindings.findChildViewById(rootView, id);
      if (contents1 == null) {
        break missingId;
      }

      id = R.id.gif_imageview;
      ImageView gifImageview = ViewBindings.findChildViewById(rootView, id);
      if (gifImageview == null) {
        break missingId;
      }

      id = R.id.imageClipboardOneOnOff;
      AppCompatImageView imageClipboardOneOnOff = ViewBindings.findChildViewById(rootView, id);
      if (imageClipboardOneOnOff == null) {
        break missingId;
      }

      id = R.id.imageVeveViewClose;
      AppCompatImageView imageVeveViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageVeveViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewBannerAll;
      AppCompatImageView imageViewBannerAll = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBannerAll == null) {
        break missingId;
      }

      id = R.id.imageViewFancyFontClose;
      AppCompatImageView imageViewFancyFontClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFancyFontClose == null) {
        break missingId;
      }

      id = R.id.imageViewMainLayoutBack;
      AppCompatImageView imageViewMainLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMainLayoutBack == null) {
        break missingId;
      }

      id = R.id.imageViewMainLayoutKeyboard;
      AppCompatImageView imageViewMainLayoutKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMainLayoutKeyboard == null) {
        break missingId;
      }

      id = R.id.imageViewMoreBackground;
      AppCompatImageView imageViewMoreBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoreBackground == null) {
        break missingId;
      }

      id = R.id.imageViewTitleBarBackground;
      AppCompatImageView imageViewTitleBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitleBarBackground == null) {
        break missingId;
      }

      // From here through includeTranslator the same two steps repeat for each include: find its
      // root by id and stop if missing, then bind it with the matching sub-layout binding before
      // moving on.
      id = R.id.includeClipboardOne;
      View includeClipboardOne = ViewBindings.findChildViewById(rootView, id);
      if (includeClipboardOne == null) {
        break missingId;
      }
      LayoutKeyboardClipboardOneBinding binding_includeClipboardOne = LayoutKeyboardClipboardOneBinding.bind(includeClipboardOne);

      id = R.id.includeClipboardTwo;
      View includeClipboardTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeClipboardTwo == null) {
        break missingId;
      }
      LayoutKeyboardClipboardTwoBinding binding_includeClipboardTwo = LayoutKeyboardClipboardTwoBinding.bind(includeClipboardTwo);

      id = R.id.includeEmoji;
      View includeEmoji = ViewBindings.findChildViewById(rootView, id);
      if (includeEmoji == null) {
        break missingId;
      }
      LayoutKeyboardEmojiBinding binding_includeEmoji = LayoutKeyboardEmojiBinding.bind(includeEmoji);

      id = R.id.includeLang;
      View includeLang = ViewBindings.findChildViewById(rootView, id);
      if (includeLang == null) {
        break missingId;
      }
      LayoutKeyboardLangBinding binding_includeLang = LayoutKeyboardLangBinding.bind(includeLang);

      id = R.id.includeMenus;
      View includeMenus = ViewBindings.findChildViewById(rootView, id);
      if (includeMenus == null) {
        break missingId;
      }
      LayoutKeyboardMenusBinding binding_includeMenus = LayoutKeyboardMenusBinding.bind(includeMenus);

      id = R.id.includeNetwork;
      View includeNetwork = ViewBindings.findChildViewById(rootView, id);
      if (includeNetwork == null) {
        break missingId;
      }
      LayoutKeyboardNetworkBinding binding_includeNetwork = LayoutKeyboardNetworkBinding.bind(includeNetwork);

      id = R.id.includeTemplet;
      View includeTemplet = ViewBindings.findChildViewById(rootView, id);
      if (includeTemplet == null) {
        break missingId;
      }
      LayoutKeyboardTemplateBinding binding_includeTemplet = LayoutKeyboardTemplateBinding.bind(includeTemplet);

      id = R.id.includeTopView;
      View includeTopView = ViewBindings.findChildViewById(rootView, id);
      if (includeTopView == null) {
        break missingId;
      }
      LayoutKeyboardTopViewBinding binding_includeTopView = LayoutKeyboardTopViewBinding.bind(includeTopView);

      id = R.id.includeTranslator;
      View includeTranslator = ViewBindings.findChildViewById(rootView, id);
      if (includeTranslator == null) {
        break missingId;
      }
      LayoutKeyboardTranslatorBinding binding_includeTranslator = LayoutKeyboardTranslatorBinding.bind(includeTranslator);

      // Because the first missing id ends the search, the reported id depends on this order: if
      // both keyboard and keyboard_height are absent, the message names keyboard, and
      // keyboard_height is never looked up.
      id = R.id.keyboard;
      MyKeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.keyboard_height;
      RelativeLayout keyboardHeight = ViewBindings.findChildViewById(rootView, id);
      if (keyboardHeight == null) {
        break missingId;
      }

      id = R.id.keyboard_top_container;
      ConstraintLayout keyboardTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTopContainer == null) {
        break missingId;
      }

      id = R.id.keyboardfancyfontLayout;
      RelativeLayout keyboardfancyfontLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardfancyfontLayout == null) {
        break missingId;
      }

      id = R.id.keyboardlang;
      ListView keyboardlang = ViewBindings.findChildViewById(rootView, id);
      if (keyboardlang == null) {
        break missingId;
      }

      id = R.id.keyboardly;
      LinearLayout keyboardly = ViewBindings.findChildViewById(rootView, id);
      if (keyboardly == null) {
        break missingId;
      }

      id = R.id.mrlFancyFontBack;
      MaterialRippleLayout mrlFancyFontBack = ViewBindings.findChildViewById(rootView, id);
      if (mrlFancyFontBack == null) {
        break missingId;
      }

      id = R.id.mrlFancyFontMore;
      MaterialRippleLayout mrlFancyFontMore = ViewBindings.findChildViewById(rootView, id);
      if (mrlFancyFontMore == null) {
        break missingId;
      }

      id = R.id.mrlTitleBarMenuBack;
      MaterialRippleLayout mrlTitleBarMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (mrlTitleBarMenuBack == null) {
        break missingId;
      }

      id = R.id.mrlTitleBarMenuKeyboard;
      MaterialRippleLayout mrlTitleBarMenuKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (mrlTitleBarMenuKeyboard == null) {
        break missingId;
      }

      id = R.id.optionMenus;
      RelativeLayout optionMenus = ViewBindings.findChildViewById(rootView, id);
      if (optionMenus == null) {
        break missingId;
      }

      id = R.id.relativeTitleBarMenu;
      RelativeLayout relativeTitleBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitleBarMenu == null) {
        break missingId;
      }

      id = R.id.relativeTopLayouts;
      RelativeLayout relativeTopLayouts = ViewBindings.findChildViewById(rootView, id);
      if (relativeTopLayouts == null) {
        break missingId;
      }

      id = R.id.rlAppUpdateLy;
      RelativeLayout rlAppUpdateLy = ViewBindings.findChildViewById(rootView, id);
      if (rlAppUpdateLy == null) {
        break missingId;
      }

      id = R.id.rvFancyFont;
      RecyclerView rvFancyFont = ViewBindings.findChildViewById(rootView, id);
      if (rvFancyFont == null) {
        break missingId;
      }

      id = R.id.setKeyboardLay1Btn;
      ImageButton setKeyboardLay1Btn = ViewBindings.findChildViewById(rootView, id);
      if (setKeyboardLay1Btn == null) {
        break missingId;
      }

      id = R.id.setKeyboardLay2Btn;
      ImageButton setKeyboardLay2Btn = ViewBindings.findChildViewById(rootView, id);
      if (setKeyboardLay2Btn == null) {
        break missingId;
      }

      // The id shimmer_ad_layout becomes the field shimmerAdLayout by the same underscore rule,
      // and like the other includes it is wrapped in its own binding class.
      id = R.id.shimmer_ad_layout;
      View shimmerAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdLayout == null) {
        break missingId;
      }
      ShimmerAdLayoutKeyboardBinding binding_shimmerAdLayout = ShimmerAdLayoutKeyboardBinding.bind(shimmerAdLayout);

      id = R.id.tsv_ll_container;
      LinearLayout tsvLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (tsvLlContainer == null) {
        break missingId;
      }

      id = R.id.tsv_rv_gifs;
      RecyclerView tsvRvGifs = ViewBindings.findChildViewById(rootView, id);
      if (tsvRvGifs == null) {
        break missingId;
      }

      id = R.id.tvBannerCancel;
      TextView tvBannerCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCancel == null) {
        break missingId;
      }

      id = R.id.tvBannerGet;
      TextView tvBannerGet = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerGet == null) {
        break missingId;
      }

      id = R.id.tvCommonAllTitle;
      AppCompatTextView tvCommonAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonAllTitle == null) {
        break missingId;
      }

      id = R.id.tvFancyFontMore;
      AppCompatTextView tvFancyFontMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFancyFontMore == null) {
        break missingId;
      }

      id = R.id.veveAdView;
      FrameLayout veveAdView = ViewBindings.findChildViewById(rootView, id);
      if (veveAdView == null) {
        break missingId;
      }

      // Last lookup in the sequence; getting past this check means every required id was found,
      // and only then is the root cast and the object built.
      id = R.id.view;
      AppCompatImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups, so a root of another
      // class fails with ClassCastException rather than with the missing-id message, and only when
      // every child was found.
      return new LayoutKeyboardBinding((RelativeLayout) rootView, adContainer, binding_appUpdateLy,
          constraintBanners, contentFramelayout, contents, contents1, gifImageview,
          imageClipboardOneOnOff, imageVeveViewClose, imageViewBannerAll, imageViewFancyFontClose,
          imageViewMainLayoutBack, imageViewMainLayoutKeyboard, imageViewMoreBackground,
          imageViewTitleBarBackground, binding_includeClipboardOne, binding_includeClipboardTwo,
          binding_includeEmoji, binding_includeLang, binding_includeMenus, binding_includeNetwork,
          binding_includeTemplet, binding_includeTopView, binding_includeTranslator, keyboard,
          keyboardHeight, keyboardTopContainer, keyboardfancyfontLayout, keyboardlang, keyboardly,
          mrlFancyFontBack, mrlFancyFontMore, mrlTitleBarMenuBack, mrlTitleBarMenuKeyboard,
          optionMenus, relativeTitleBarMenu, relativeTopLayouts, rlAppUpdateLy, rvFancyFont,
          setKeyboardLay1Btn, setKeyboardLay2Btn, binding_shimmerAdLayout, tsvLlContainer,
          tsvRvGifs, tvBannerCancel, tvBannerGet, tvCommonAllTitle, tvFancyFontMore, veveAdView,
          view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so with contents missing the text is Missing required view with ID:
    // followed by the app package and :id/contents.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding exists on this path, since the constructor is only called after the last check,
    // so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
