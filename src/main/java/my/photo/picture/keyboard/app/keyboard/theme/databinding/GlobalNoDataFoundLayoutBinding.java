/*
 * Holds typed references to the no-data-found layout: a ConstraintLayout root with an image, a
 * ripple refresh wrapper and a text view. Both inflate overloads end in bind, which resolves each
 * child by ID and builds the instance, and bind can also be called directly on a view that is
 * already inflated. The rootView and clServerError fields refer to the same view object.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class GlobalNoDataFoundLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clServerError;

  @NonNull
  public final ImageView ivServerError;

  @NonNull
  public final MaterialRippleLayout mrlServerRefresh;

  @NonNull
  public final TextView tvThemeNotFound;

  public GlobalNoDataFoundLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clServerError, @NonNull ImageView ivServerError,
      @NonNull MaterialRippleLayout mrlServerRefresh, @NonNull TextView tvThemeNotFound) {
    this.rootView = rootView;
    this.clServerError = clServerError;
    this.ivServerError = ivServerError;
    this.mrlServerRefresh = mrlServerRefresh;
    this.tvThemeNotFound = tvThemeNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalNoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalNoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done by hand, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.global_no_data_found_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalNoDataFoundLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the null check, so a break leaves id naming the first
    // missing view; if mrlServerRefresh is absent, tvThemeNotFound is never looked up and the
    // message names mrlServerRefresh.
    missingId: {
      ConstraintLayout clServerError = (ConstraintLayout) rootView;

      id = R.id.ivServerError;
      ImageView ivServerError = ViewBindings.findChildViewById(rootView, id);
      if (ivServerError == null) {
        break missingId;
      }

      id = R.id.mrlServerRefresh;
      MaterialRippleLayout mrlServerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mrlServerRefresh == null) {
        break missingId;
      }

      id = R.id.tvThemeNotFound;
      TextView tvThemeNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNotFound == null) {
        break missingId;
      }

      return new GlobalNoDataFoundLayoutBinding((ConstraintLayout) rootView, clServerError,
          ivServerError, mrlServerRefresh, tvThemeNotFound);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
