/*
 * Binds the keyboard top bar layout: inflate builds R.layout.layout_keyboard_top_view and hands
 * its root to bind, which resolves 26 child views by ID, takes rlTop from the root itself, and
 * passes all of them to the constructor. Lookups run one after another, and the first one that
 * finds nothing stops binding with an exception naming that ID, so a binding returned by bind
 * holds no null view. The fields are final and set once, so a binding keeps pointing at the same
 * view objects for its whole life.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class LayoutKeyboardTopViewBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout returned by getRoot; bind sets rlTop to this same object.
   */
  public final RelativeLayout rootView;

  /**
   * Bound from the ID clipboardcopydata as a LinearLayout; a view of another class under that ID
   * makes the assignment in bind fail with ClassCastException.
   */
  public final LinearLayout clipboardcopydata;

  public final RelativeLayout contentContainer;

  /**
   * copieddata is a TextView while copieddata1 below is an AppCompatImageView; the two come from
   * separate IDs despite their similar names.
   */
  public final TextView copieddata;

  public final AppCompatImageView copieddata1;

  /**
   * Typed as plain View, so bind accepts a view of any class found under empty_space.
   */
  public final View emptySpace;

  public final AppCompatImageView imageTopViewAllMenu;

  public final AppCompatImageView imageTopViewClose;

  public final AppCompatImageView imageTopViewEmoji;

  public final AppCompatImageView imageTopViewFancyFont;

  public final AppCompatImageView imageTopViewGame;

  public final AppCompatImageView imageTopViewTheme;

  public final AppCompatImageView imageTopViewVoice;

  public final AppCompatImageView imageViewTopViewBackground;

  public final RecyclerView mCandidateViewRecyclerView;

  public final LinearLayout mainMenuLay;

  /**
   * Nine MaterialRippleLayout fields follow, each bound from its own mrlTopView ID and kept apart
   * from the imageTopView image fields.
   */
  public final MaterialRippleLayout mrlTopViewAllMenus;

  public final MaterialRippleLayout mrlTopViewArt;

  public final MaterialRippleLayout mrlTopViewClose;

  public final MaterialRippleLayout mrlTopViewEmoji;

  public final MaterialRippleLayout mrlTopViewFancy;

  public final MaterialRippleLayout mrlTopViewGame;

  public final MaterialRippleLayout mrlTopViewSetting;

  public final MaterialRippleLayout mrlTopViewTheme;

  public final MaterialRippleLayout mrlTopViewVoice;

  public final RelativeLayout relativeCandidateView;

  /**
   * Never looked up by ID: bind fills it with the root cast to RelativeLayout, so rlTop and
   * rootView are the same object.
   */
  public final RelativeLayout rlTop;

  public final TextView tvCandidateViewRemoved;

  /**
   * Parameter names are offset from the field names: parameter copieddata1 fills field copieddata,
   * and parameter copieddata2 fills field copieddata1, so match arguments by position and type,
   * not by name. No argument is checked for null here; that guarantee comes only from bind.
   */
  public LayoutKeyboardTopViewBinding(RelativeLayout rootView1, LinearLayout clipboardcopydata1,
      RelativeLayout contentContainer1, TextView copieddata1, AppCompatImageView copieddata2,
      View emptySpace1, AppCompatImageView imageTopViewAllMenu1,
      AppCompatImageView imageTopViewClose1, AppCompatImageView imageTopViewEmoji1,
      AppCompatImageView imageTopViewFancyFont1, AppCompatImageView imageTopViewGame1,
      AppCompatImageView imageTopViewTheme1, AppCompatImageView imageTopViewVoice1,
      AppCompatImageView imageViewTopViewBackground1,
      RecyclerView mCandidateViewRecyclerView1, LinearLayout mainMenuLay1,
      MaterialRippleLayout mrlTopViewAllMenus1, MaterialRippleLayout mrlTopViewArt1,
      MaterialRippleLayout mrlTopViewClose1, MaterialRippleLayout mrlTopViewEmoji1,
      MaterialRippleLayout mrlTopViewFancy1, MaterialRippleLayout mrlTopViewGame1,
      MaterialRippleLayout mrlTopViewSetting1, MaterialRippleLayout mrlTopViewTheme1,
      MaterialRippleLayout mrlTopViewVoice1, RelativeLayout relativeCandidateView1,
      RelativeLayout rlTop1, TextView tvCandidateViewRemoved1) {
    this.rootView = rootView1;
    this.clipboardcopydata = clipboardcopydata1;
    this.contentContainer = contentContainer1;
    this.copieddata = copieddata1;
    this.copieddata1 = copieddata2;
    this.emptySpace = emptySpace1;
    this.imageTopViewAllMenu = imageTopViewAllMenu1;
    this.imageTopViewClose = imageTopViewClose1;
    this.imageTopViewEmoji = imageTopViewEmoji1;
    this.imageTopViewFancyFont = imageTopViewFancyFont1;
    this.imageTopViewGame = imageTopViewGame1;
    this.imageTopViewTheme = imageTopViewTheme1;
    this.imageTopViewVoice = imageTopViewVoice1;
    this.imageViewTopViewBackground = imageViewTopViewBackground1;
    this.mCandidateViewRecyclerView = mCandidateViewRecyclerView1;
    this.mainMenuLay = mainMenuLay1;
    this.mrlTopViewAllMenus = mrlTopViewAllMenus1;
    this.mrlTopViewArt = mrlTopViewArt1;
    this.mrlTopViewClose = mrlTopViewClose1;
    this.mrlTopViewEmoji = mrlTopViewEmoji1;
    this.mrlTopViewFancy = mrlTopViewFancy1;
    this.mrlTopViewGame = mrlTopViewGame1;
    this.mrlTopViewSetting = mrlTopViewSetting1;
    this.mrlTopViewTheme = mrlTopViewTheme1;
    this.mrlTopViewVoice = mrlTopViewVoice1;
    this.relativeCandidateView = relativeCandidateView1;
    this.rlTop = rlTop1;
    this.tvCandidateViewRemoved = tvCandidateViewRemoved1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent, the root's layout attributes have no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent is used only for layout params; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_keyboard_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardTopViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; a break leaves it on the failing ID, which the code after the
    // labeled block reports.
    int id;
    missingId: {
      id = R.id.clipboardcopydata;
      // findChildViewById searches descendants of the root, not the root itself, and returns null
      // rather than throwing when the ID is absent.
      LinearLayout clipboardcopydata1 = ViewBindings.findChildViewById(rootView, id);
      if (clipboardcopydata1 == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer1 == null) {
        break missingId;
      }

      id = R.id.copieddata;
      TextView copieddata1 = ViewBindings.findChildViewById(rootView, id);
      if (copieddata1 == null) {
        break missingId;
      }

      id = R.id.copieddata1;
      AppCompatImageView copieddata11 = ViewBindings.findChildViewById(rootView, id);
      if (copieddata11 == null) {
        break missingId;
      }

      id = R.id.empty_space;
      View emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.imageTopViewAllMenu;
      AppCompatImageView imageTopViewAllMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageTopViewAllMenu == null) {
        break missingId;
      }

      id = R.id.imageTopViewClose;
      AppCompatImageView imageTopViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageTopViewClose == null) {
        break missingId;
      }

      id = R.id.imageTopViewEmoji;
      AppCompatImageView imageTopViewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imageTopViewEmoji == null) {
        break missingId;
      }

      id = R.id.imageTopViewFancyFont;
      AppCompatImageView imageTopViewFancyFont = ViewBindings.findChildViewById(rootView, id);
      if (imageTopViewFancyFont == null) {
        break missingId;
      }

      id = R.id.imageTopViewGame;
      AppCompatImageView imageTopViewGame = ViewBindings.findChildViewById(rootView, id);
      if (imageTopViewGame == null) {
        break missingId;
      }

      id = R.id.imageTopViewTheme;
      AppCompatImageView imageTopViewTheme = ViewBindings.findChildViewById(rootView, id);
      if (imageTopViewTheme == null) {
        break missingId;
      }

      id = R.id.imageTopViewVoice;
      AppCompatImageView imageTopViewVoice = ViewBindings.findChildViewById(rootView, id);
      if (imageTopViewVoice == null) {
        break missingId;
      }

      id = R.id.imageViewTopViewBackground;
      AppCompatImageView imageViewTopViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTopViewBackground == null) {
        break missingId;
      }

      // The RecyclerView is only located here; bind sets no adapter or layout manager on it.
      id = R.id.mCandidateViewRecyclerView;
      RecyclerView mCandidateViewRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mCandidateViewRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.mainMenuLay;
      LinearLayout mainMenuLay1 = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuLay1 == null) {
        break missingId;
      }

      id = R.id.mrlTopViewAllMenus;
      MaterialRippleLayout mrlTopViewAllMenus = ViewBindings.findChildViewById(rootView, id);
      if (mrlTopViewAllMenus == null) {
        break missingId;
      }

      id = R.id.mrlTopViewArt;
      MaterialRippleLayout mrlTopViewArt = ViewBindings.findChildViewById(rootView, id);
      if (mrlTopViewArt == null) {
        break missingId;
      }

      id = R.id.mrlTopViewClose;
      MaterialRippleLayout mrlTopViewClose = ViewBindings.findChildViewById(rootView, id);
      if (mrlTopViewClose == null) {
        break missingId;
      }

      id = R.id.mrlTopViewEmoji;
      MaterialRippleLayout mrlTopViewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (mrlTopViewEmoji == null) {
        break missingId;
      }

      id = R.id.mrlTopViewFancy;
      MaterialRippleLayout mrlTopViewFancy = ViewBindings.findChildViewById(rootView, id);
      if (mrlTopViewFancy == null) {
        break missingId;
      }

      id = R.id.mrlTopViewGame;
      MaterialRippleLayout mrlTopViewGame = ViewBindings.findChildViewById(rootView, id);
      if (mrlTopViewGame == null) {
        break missingId;
      }

      id = R.id.mrlTopViewSetting;
      MaterialRippleLayout mrlTopViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (mrlTopViewSetting == null) {
        break missingId;
      }

      id = R.id.mrlTopViewTheme;
      MaterialRippleLayout mrlTopViewTheme = ViewBindings.findChildViewById(rootView, id);
      if (mrlTopViewTheme == null) {
        break missingId;
      }

      id = R.id.mrlTopViewVoice;
      MaterialRippleLayout mrlTopViewVoice = ViewBindings.findChildViewById(rootView, id);
      if (mrlTopViewVoice == null) {
        break missingId;
      }

      id = R.id.relativeCandidateView;
      RelativeLayout relativeCandidateView1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeCandidateView1 == null) {
        break missingId;
      }

      // rlTop takes the root by cast instead of an ID lookup, so it cannot break out of the block;
      // a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlTop1 = (RelativeLayout) rootView;

      id = R.id.tvCandidateViewRemoved;
      TextView tvCandidateViewRemoved1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateViewRemoved1 == null) {
        break missingId;
      }

      // Arguments follow the constructor's positional order: local copieddata1 is the TextView for
      // field copieddata, copieddata11 is the image view for field copieddata1, and rlTop1 and the
      // first argument are the same root.
      return new LayoutKeyboardTopViewBinding((RelativeLayout) rootView, clipboardcopydata1,
          contentContainer1, copieddata1, copieddata11, emptySpace, imageTopViewAllMenu,
          imageTopViewClose, imageTopViewEmoji, imageTopViewFancyFont, imageTopViewGame,
          imageTopViewTheme, imageTopViewVoice, imageViewTopViewBackground, mCandidateViewRecyclerView1,
          mainMenuLay1, mrlTopViewAllMenus, mrlTopViewArt, mrlTopViewClose, mrlTopViewEmoji,
          mrlTopViewFancy, mrlTopViewGame, mrlTopViewSetting, mrlTopViewTheme, mrlTopViewVoice,
          relativeCandidateView1, rlTop1, tvCandidateViewRemoved1);
    }
    // Reached only by break. getResourceName gives the package-qualified name; for example, a
    // layout lacking tvCandidateViewRemoved passes the 25 earlier lookups, breaks at the last one,
    // and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
