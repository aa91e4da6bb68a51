/*
 * Wraps the sticker list item layout, whose root view is itself the SimpleDraweeView, so no child
 * lookup takes place and bind never reports a missing id.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class WaStickerListBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  /**
   * When the binding is built through bind, this is the same object as rootView, because bind
   * passes the root for both arguments.
   */
  @NonNull
  public final SimpleDraweeView stickerViewData;

  public WaStickerListBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView stickerViewData) {
    this.rootView = rootView;
    this.stickerViewData = stickerViewData;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static WaStickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wa_sticker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaStickerListBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is just rootView, before the
    // cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SimpleDraweeView throws ClassCastException here.
    SimpleDraweeView stickerViewData = (SimpleDraweeView) rootView;

    return new WaStickerListBinding((SimpleDraweeView) rootView, stickerViewData);
  }
}
