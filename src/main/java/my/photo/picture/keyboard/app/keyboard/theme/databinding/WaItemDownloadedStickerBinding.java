/*
 * Holds typed references to the views of one downloaded sticker pack row, whose root is a
 * RelativeLayout: drag and menu icons, title and file size texts, an animation indicator, several
 * nested layouts and a RecyclerView. The inflate methods create the row view and pass it to bind,
 * and bind can also wrap an existing view. bind checks eleven child ids in a fixed order and stops
 * at the first missing one with a NullPointerException that names it. The row container field is
 * not looked up; it is taken from the root itself.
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

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * All fields are final and assigned once in the constructor; when the binding is built through
 * bind, rootView and stickerStoreRowContainer are the same object.
 */
public final class WaItemDownloadedStickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RelativeLayout stickerLay;

  @NonNull
  public final ImageView stickerPackAnimationIndicator;

  @NonNull
  public final TextView stickerPackFilesize;

  @NonNull
  public final LinearLayout stickerPackInfo;

  @NonNull
  public final TextView stickerPackTitle;

  @NonNull
  public final RelativeLayout stickerPacksLay;

  @NonNull
  public final RelativeLayout stickerPacksListItemImageList;

  /**
   * Not found by id: bind sets it to the root view, so it can never cause a missing-view error.
   */
  @NonNull
  public final RelativeLayout stickerStoreRowContainer;

  @NonNull
  public final RecyclerView tsvRvGifs;

  @NonNull
  public final RelativeLayout viewStickerArea;

  public WaItemDownloadedStickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDrag,
      @NonNull ImageView ivMenu, @NonNull RelativeLayout stickerLay,
      @NonNull ImageView stickerPackAnimationIndicator, @NonNull TextView stickerPackFilesize,
      @NonNull LinearLayout stickerPackInfo, @NonNull TextView stickerPackTitle,
      @NonNull RelativeLayout stickerPacksLay,
      @NonNull RelativeLayout stickerPacksListItemImageList,
      @NonNull RelativeLayout stickerStoreRowContainer, @NonNull RecyclerView tsvRvGifs,
      @NonNull RelativeLayout viewStickerArea) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.ivMenu = ivMenu;
    this.stickerLay = stickerLay;
    this.stickerPackAnimationIndicator = stickerPackAnimationIndicator;
    this.stickerPackFilesize = stickerPackFilesize;
    this.stickerPackInfo = stickerPackInfo;
    this.stickerPackTitle = stickerPackTitle;
    this.stickerPacksLay = stickerPacksLay;
    this.stickerPacksListItemImageList = stickerPacksListItemImageList;
    this.stickerStoreRowContainer = stickerStoreRowContainer;
    this.tsvRvGifs = tsvRvGifs;
    this.viewStickerArea = viewStickerArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaItemDownloadedStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaItemDownloadedStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the parent only supplies layout params; adding the view to the
    // parent is done separately below.
    View root = inflater.inflate(R.layout.wa_item_downloaded_sticker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaItemDownloadedStickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, which skips the constructor call and leaves id set
    // to the view that was missing.
    missingId: {
      id = R.id.ivDrag;
      // findChildViewById searches the root's descendants and returns null when none has the id; a
      // found view of the wrong type instead fails the assignment with ClassCastException.
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.sticker_lay;
      RelativeLayout stickerLay = ViewBindings.findChildViewById(rootView, id);
      if (stickerLay == null) {
        break missingId;
      }

      id = R.id.sticker_pack_animation_indicator;
      ImageView stickerPackAnimationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackAnimationIndicator == null) {
        break missingId;
      }

      id = R.id.sticker_pack_filesize;
      TextView stickerPackFilesize = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackFilesize == null) {
        break missingId;
      }

      id = R.id.sticker_pack_info;
      LinearLayout stickerPackInfo = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackInfo == null) {
        break missingId;
      }

      id = R.id.sticker_pack_title;
      TextView stickerPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackTitle == null) {
        break missingId;
      }

      id = R.id.sticker_packs_lay;
      RelativeLayout stickerPacksLay = ViewBindings.findChildViewById(rootView, id);
      if (stickerPacksLay == null) {
        break missingId;
      }

      id = R.id.sticker_packs_list_item_image_list;
      RelativeLayout stickerPacksListItemImageList = ViewBindings.findChildViewById(rootView, id);
      if (stickerPacksListItemImageList == null) {
        break missingId;
      }

      // The root is reused here through a cast, so a root that is not a RelativeLayout throws
      // ClassCastException before tsv_rv_gifs is searched.
      RelativeLayout stickerStoreRowContainer = (RelativeLayout) rootView;

      id = R.id.tsv_rv_gifs;
      RecyclerView tsvRvGifs = ViewBindings.findChildViewById(rootView, id);
      if (tsvRvGifs == null) {
        break missingId;
      }

      id = R.id.viewStickerArea;
      RelativeLayout viewStickerArea = ViewBindings.findChildViewById(rootView, id);
      if (viewStickerArea == null) {
        break missingId;
      }

      return new WaItemDownloadedStickerBinding((RelativeLayout) rootView, ivDrag, ivMenu, stickerLay,
          stickerPackAnimationIndicator, stickerPackFilesize, stickerPackInfo, stickerPackTitle,
          stickerPacksLay, stickerPacksListItemImageList, stickerStoreRowContainer, tsvRvGifs,
          viewStickerArea);
    }
    // For example, if sticker_pack_title is missing, the first six lookups pass and id holds
    // R.id.sticker_pack_title, so the message names it; sticker_packs_lay and the later ids are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
