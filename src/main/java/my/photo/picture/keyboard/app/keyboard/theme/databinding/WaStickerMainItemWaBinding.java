/*
 * Holds typed references to the views of a sticker pack card, whose root is a CardView: a sticker
 * icon, three further ImageViews and two ConstraintLayout containers. The inflate methods create
 * the card and pass it to bind, and bind can also wrap an existing view. bind searches six child
 * ids in a fixed order and throws a NullPointerException naming the first one that is missing. The
 * row container field is taken from the root rather than found by id.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class WaStickerMainItemWaBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout relMain;

  @NonNull
  public final ImageView rlStickerPackHot;

  @NonNull
  public final ImageView rlStickerPackNew;

  @NonNull
  public final ImageView stickerIcon;

  @NonNull
  public final ConstraintLayout stickerLay;

  @NonNull
  public final ImageView stickerPremiumRel;

  /**
   * bind sets this to the root itself, so it is the same CardView as rootView and never triggers
   * the missing-view error.
   */
  @NonNull
  public final CardView stickerStoreRowContainer;

  public WaStickerMainItemWaBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout relMain, @NonNull ImageView rlStickerPackHot,
      @NonNull ImageView rlStickerPackNew, @NonNull ImageView stickerIcon,
      @NonNull ConstraintLayout stickerLay, @NonNull ImageView stickerPremiumRel,
      @NonNull CardView stickerStoreRowContainer) {
    this.rootView = rootView;
    this.relMain = relMain;
    this.rlStickerPackHot = rlStickerPackHot;
    this.rlStickerPackNew = rlStickerPackNew;
    this.stickerIcon = stickerIcon;
    this.stickerLay = stickerLay;
    this.stickerPremiumRel = stickerPremiumRel;
    this.stickerStoreRowContainer = stickerStoreRowContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WaStickerMainItemWaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaStickerMainItemWaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call, so the parent only shapes layout params; attaching is done
    // below when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.wa_sticker_main_item_wa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaStickerMainItemWaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding that view's id, which skips
    // the return and reaches the throw.
    missingId: {
      id = R.id.relMain;
      ConstraintLayout relMain = ViewBindings.findChildViewById(rootView, id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.rl_sticker_pack_hot;
      ImageView rlStickerPackHot = ViewBindings.findChildViewById(rootView, id);
      if (rlStickerPackHot == null) {
        break missingId;
      }

      id = R.id.rl_sticker_pack_new;
      ImageView rlStickerPackNew = ViewBindings.findChildViewById(rootView, id);
      if (rlStickerPackNew == null) {
        break missingId;
      }

      id = R.id.sticker_icon;
      ImageView stickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (stickerIcon == null) {
        break missingId;
      }

      id = R.id.sticker_lay;
      ConstraintLayout stickerLay = ViewBindings.findChildViewById(rootView, id);
      if (stickerLay == null) {
        break missingId;
      }

      id = R.id.sticker_premium_rel;
      ImageView stickerPremiumRel = ViewBindings.findChildViewById(rootView, id);
      if (stickerPremiumRel == null) {
        break missingId;
      }

      // The cast comes after all six lookups have passed, so a root that is not a CardView throws
      // ClassCastException only once every child was found.
      CardView stickerStoreRowContainer = (CardView) rootView;

      return new WaStickerMainItemWaBinding((CardView) rootView, relMain, rlStickerPackHot,
          rlStickerPackNew, stickerIcon, stickerLay, stickerPremiumRel, stickerStoreRowContainer);
    }
    // For example, if rl_sticker_pack_new is missing, relMain and rl_sticker_pack_hot are found
    // and id holds R.id.rl_sticker_pack_new, so its resource name ends the message; sticker_icon
    // and the ids after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
