/*
 * Wraps the full sticker item layout: a ConstraintLayout root that holds one SimpleDraweeView for
 * the sticker image. The inflate methods create that view and hand it to bind, which looks up
 * sticker_view and throws a NullPointerException naming it if it is absent.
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

public final class WaStickerFullItemWaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView stickerView;

  public WaStickerFullItemWaBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView stickerView) {
    this.rootView = rootView;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaStickerFullItemWaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaStickerFullItemWaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only supplies layout params; the view is attached below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.wa_sticker_full_item_wa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaStickerFullItemWaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sticker_view;
      SimpleDraweeView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      // Reached only after sticker_view was found; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new WaStickerFullItemWaBinding((ConstraintLayout) rootView, stickerView);
    }
    // At this point id can only hold R.id.sticker_view, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
