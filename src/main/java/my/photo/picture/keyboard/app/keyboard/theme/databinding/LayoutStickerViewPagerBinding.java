/*
 * Binds the sticker pager item layout, a ConstraintLayout root holding a Fresco image view and a
 * text view, to typed fields. Both inflate methods end in bind, which looks up the two children by
 * id and throws naming the first one missing. The root itself also fills relativeItemStickerMain.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class LayoutStickerViewPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout relativeItemStickerMain;

  @NonNull
  public final SimpleDraweeView titleImg;

  @NonNull
  public final TextView tvTextArt;

  public LayoutStickerViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeItemStickerMain, @NonNull SimpleDraweeView titleImg,
      @NonNull TextView tvTextArt) {
    this.rootView = rootView;
    this.relativeItemStickerMain = relativeItemStickerMain;
    this.titleImg = titleImg;
    this.tvTextArt = tvTextArt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickerViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params, because attach is passed as false; attaching
   * is done afterwards by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutStickerViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sticker_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast first and needs no check. Then title_img and tv_text_art are looked up in
   * that order, with id set before each, so a break leaves the missing view's id. If both are
   * absent, only title_img is reported.
   */
  @NonNull
  public static LayoutStickerViewPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id is
      // checked.
      ConstraintLayout relativeItemStickerMain = (ConstraintLayout) rootView;

      id = R.id.title_img;
      SimpleDraweeView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.tv_text_art;
      TextView tvTextArt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextArt == null) {
        break missingId;
      }

      return new LayoutStickerViewPagerBinding((ConstraintLayout) rootView,
          relativeItemStickerMain, titleImg, tvTextArt);
    }
    // Reached only through a break; the message carries the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
