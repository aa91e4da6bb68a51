/*
 * Wraps the sticker preview layout: a ConstraintLayout root that also serves as the popup
 * container, plus one SimpleDraweeView for the expanded sticker. The inflate methods create the
 * layout and hand it to bind, which finds that image by id and throws a NullPointerException
 * naming it when it is absent.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class WaStickerPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When the binding is built through bind, this is the same object as rootView, not a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout popup;

  @NonNull
  public final SimpleDraweeView stickerDetailsExpandedSticker;

  public WaStickerPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout popup, @NonNull SimpleDraweeView stickerDetailsExpandedSticker) {
    this.rootView = rootView;
    this.popup = popup;
    this.stickerDetailsExpandedSticker = stickerDetailsExpandedSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaStickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaStickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching the view below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wa_sticker_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaStickerPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check.
      ConstraintLayout popup = (ConstraintLayout) rootView;

      id = R.id.sticker_details_expanded_sticker;
      SimpleDraweeView stickerDetailsExpandedSticker = ViewBindings.findChildViewById(rootView, id);
      if (stickerDetailsExpandedSticker == null) {
        break missingId;
      }

      return new WaStickerPreviewBinding((ConstraintLayout) rootView, popup,
          stickerDetailsExpandedSticker);
    }
    // There is only one lookup, so id here always holds R.id.sticker_details_expanded_sticker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
