/*
 * Wraps the inflated emoji-panel tree and exposes thirteen child views, plus the binding of an
 * included layout, as final fields. inflate creates the tree and hands it to bind, which looks up
 * each id under the root in a fixed order, the include first, and builds the binding only once all
 * of them are found. The first id that cannot be found ends binding with an exception carrying its
 * resource name, so no instance ever holds a null view. Callers reach the emoji grid through
 * includeEmojicons and the panel's own views directly.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * Holds the views of R.layout.layout_keyboard_emoji: the keyboard's emoji panel, included by
 * layout_keyboard (the emoji page, the GIF page, the page of sticker / kaomoji / text-art pieces
 * and the bar of sub-tabs with back and delete).
 */
public final class LayoutKeyboardEmojiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not a View but the binding object of the included layout, built from the include's root view
   * during bind, so its children are reached one level down.
   */
  @NonNull
  public final EmojiconsBinding includeEmojicons;

  @NonNull
  public final RecyclerView rvGifCategories;

  @NonNull
  public final LinearLayout llEmojiPieces;

  @NonNull
  public final LinearLayout llEmojiPieceTabs;

  @NonNull
  public final TextView tvEmojiMore;

  @NonNull
  public final ViewPager vpEmojiPieces;

  @NonNull
  public final TextView tvEmojiBack;

  @NonNull
  public final TextView tvSubEmoji;

  @NonNull
  public final TextView tvSubGif;

  @NonNull
  public final TextView tvSubSticker;

  @NonNull
  public final TextView tvSubKaomoji;

  @NonNull
  public final TextView tvSubTextart;

  @NonNull
  public final ImageView ivEmojiDelete;

  /**
   * Takes already-found views in the same order that bind passes them; calling it directly skips
   * every lookup check.
   */
  public LayoutKeyboardEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull EmojiconsBinding includeEmojicons,
      @NonNull RecyclerView rvGifCategories,
      @NonNull LinearLayout llEmojiPieces,
      @NonNull LinearLayout llEmojiPieceTabs,
      @NonNull TextView tvEmojiMore,
      @NonNull ViewPager vpEmojiPieces,
      @NonNull TextView tvEmojiBack,
      @NonNull TextView tvSubEmoji,
      @NonNull TextView tvSubGif,
      @NonNull TextView tvSubSticker,
      @NonNull TextView tvSubKaomoji,
      @NonNull TextView tvSubTextart,
      @NonNull ImageView ivEmojiDelete) {
    this.rootView = rootView;
    this.includeEmojicons = includeEmojicons;
    this.rvGifCategories = rvGifCategories;
    this.llEmojiPieces = llEmojiPieces;
    this.llEmojiPieceTabs = llEmojiPieceTabs;
    this.tvEmojiMore = tvEmojiMore;
    this.vpEmojiPieces = vpEmojiPieces;
    this.tvEmojiBack = tvEmojiBack;
    this.tvSubEmoji = tvSubEmoji;
    this.tvSubGif = tvSubGif;
    this.tvSubSticker = tvSubSticker;
    this.tvSubKaomoji = tvSubKaomoji;
    this.tvSubTextart = tvSubTextart;
    this.ivEmojiDelete = ivEmojiDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are discarded and the panel stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added after inflation, which
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_keyboard_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardEmojiBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it still holds the one that failed and
    // the code after the block reports that id.
    missingId: {
      id = R.id.include_emojicons;
      View includeEmojicons = ViewBindings.findChildViewById(rootView, id);
      if (includeEmojicons == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found; any failure inside
      // EmojiconsBinding.bind propagates from here before the panel's remaining views are looked
      // up.
      EmojiconsBinding binding_includeEmojicons = EmojiconsBinding.bind(includeEmojicons);
      id = R.id.rv_gif_categories;
      RecyclerView rvGifCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvGifCategories == null) {
        break missingId;
      }
      id = R.id.ll_emoji_pieces;
      LinearLayout llEmojiPieces = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiPieces == null) {
        break missingId;
      }
      id = R.id.ll_emoji_piece_tabs;
      LinearLayout llEmojiPieceTabs = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiPieceTabs == null) {
        break missingId;
      }
      id = R.id.tv_emoji_more;
      TextView tvEmojiMore = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiMore == null) {
        break missingId;
      }
      id = R.id.vp_emoji_pieces;
      ViewPager vpEmojiPieces = ViewBindings.findChildViewById(rootView, id);
      if (vpEmojiPieces == null) {
        break missingId;
      }
      id = R.id.tv_emoji_back;
      TextView tvEmojiBack = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiBack == null) {
        break missingId;
      }
      id = R.id.tv_sub_emoji;
      TextView tvSubEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvSubEmoji == null) {
        break missingId;
      }
      id = R.id.tv_sub_gif;
      TextView tvSubGif = ViewBindings.findChildViewById(rootView, id);
      if (tvSubGif == null) {
        break missingId;
      }
      id = R.id.tv_sub_sticker;
      TextView tvSubSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvSubSticker == null) {
        break missingId;
      }
      id = R.id.tv_sub_kaomoji;
      TextView tvSubKaomoji = ViewBindings.findChildViewById(rootView, id);
      if (tvSubKaomoji == null) {
        break missingId;
      }
      id = R.id.tv_sub_textart;
      TextView tvSubTextart = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTextart == null) {
        break missingId;
      }
      // The delete icon is the last lookup; reaching the return below means every view was found.
      id = R.id.iv_emoji_delete;
      ImageView ivEmojiDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiDelete == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, and the root cast assumes the
      // layout's top element is a RelativeLayout, throwing ClassCastException otherwise.
      return new LayoutKeyboardEmojiBinding((RelativeLayout) rootView, binding_includeEmojicons,
          rvGifCategories, llEmojiPieces, llEmojiPieceTabs, tvEmojiMore, vpEmojiPieces, tvEmojiBack,
          tvSubEmoji, tvSubGif, tvSubSticker, tvSubKaomoji, tvSubTextart, ivEmojiDelete);
    }
    // Turns the numeric id into its full resource name, in the form
    // my.photo.picture.keyboard.app.keyboard.theme:id/tv_sub_gif, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
