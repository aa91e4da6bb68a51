/*
 * Binds the rv_item_color layout, a LinearLayout root with a single ImageView found by the id
 * iv_preview. inflate builds the tree and delegates to bind, which either returns a binding
 * holding both views or throws when the image is absent.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class RvItemColorBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Only child reference; when built by bind it is a descendant of rootView, never rootView
   * itself, since the lookup skips the root.
   */
  @NonNull
  public final ImageView ivPreview;

  public RvItemColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPreview) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent then adds the root via addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.rv_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemColorBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      return new RvItemColorBinding((LinearLayout) rootView, ivPreview);
    }
    // This line is reached only when the single lookup failed, so id is always R.id.iv_preview
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
