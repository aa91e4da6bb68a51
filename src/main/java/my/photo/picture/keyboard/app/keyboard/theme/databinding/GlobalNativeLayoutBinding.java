/*
 * Holds typed references to the native ad layout: a FrameLayout ad container and a RelativeLayout
 * text-loading area under a ConstraintLayout root. The inflate overloads inflate the layout and
 * delegate to bind, which looks up adView and then rl_text_loading by id and stops with a
 * NullPointerException naming the first one missing.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * The fields are final and non-null once built, since the constructor is only reached after both
 * lookups succeed.
 */
public final class GlobalNativeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final RelativeLayout rlTextLoading;

  public GlobalNativeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView, @NonNull RelativeLayout rlTextLoading) {
    this.rootView = rootView;
    this.adView = adView;
    this.rlTextLoading = rlTextLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent after inflation only on request; parent must be non-null then.
    View root = inflater.inflate(R.layout.global_native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalNativeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // adView is checked first, so if both views are missing only adView is named in the error.
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // id is updated before this lookup so a break here reports rl_text_loading.
      id = R.id.rl_text_loading;
      RelativeLayout rlTextLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlTextLoading == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new GlobalNativeLayoutBinding((ConstraintLayout) rootView, adView, rlTextLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
