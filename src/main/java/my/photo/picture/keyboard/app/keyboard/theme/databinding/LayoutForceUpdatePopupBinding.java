/*
 * Binds the update pop-up's RelativeLayout root to its text view and close image. bind looks up
 * both children first and only then checks them, throwing with the name of a missing one.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * Holds the views of R.layout.layout_force_update_popup: the keyboard's update pop-up, included by
 * layout_keyboard: its update text and its close button.
 */
public final class LayoutForceUpdatePopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView updateNow;

  @NonNull
  public final AppCompatImageView updateClose;

  public LayoutForceUpdatePopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView updateNow,
      @NonNull AppCompatImageView updateClose) {
    this.rootView = rootView;
    this.updateNow = updateNow;
    this.updateClose = updateClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForceUpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is added only after inflation,
   * and bind runs after that.
   */
  @NonNull
  public static LayoutForceUpdatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_force_update_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForceUpdatePopupBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before any lookup is made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both lookups always run before either result is checked.
    TextView updateNow = ViewBindings.findChildViewById(rootView, R.id.updateNow);
    AppCompatImageView updateClose = ViewBindings.findChildViewById(rootView, R.id.updateClose);
    if (updateNow == null || updateClose == null) {
      // When both views are missing, updateNow is reported because the condition tests it first.
      // updateClose is named only when updateNow was found.
      String missing = rootView.getResources().getResourceName(updateNow == null ? R.id.updateNow : R.id.updateClose);
      throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
    // The cast throws ClassCastException if the root is not a RelativeLayout, the type used by the
    // field and by getRoot.
    return new LayoutForceUpdatePopupBinding((RelativeLayout) rootView, updateNow, updateClose);
  }
}
