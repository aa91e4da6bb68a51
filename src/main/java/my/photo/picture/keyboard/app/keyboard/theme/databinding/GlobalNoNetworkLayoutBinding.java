/*
 * Holds typed references to the no-network layout: a ConstraintLayout root with an error image, a
 * ripple refresh wrapper and a title text. inflate creates the view tree and hands it to bind,
 * which looks up each child by ID, and bind alone serves views inflated elsewhere. rootView and
 * clNoNetwork are one and the same object, taken from the cast root.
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

public final class GlobalNoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoNetwork;

  @NonNull
  public final ImageView ivNoNetworkError;

  @NonNull
  public final MaterialRippleLayout mrlRefresh;

  @NonNull
  public final TextView tvNoNetworkTitle;

  public GlobalNoNetworkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoNetwork, @NonNull ImageView ivNoNetworkError,
      @NonNull MaterialRippleLayout mrlRefresh, @NonNull TextView tvNoNetworkTitle) {
    this.rootView = rootView;
    this.clNoNetwork = clNoNetwork;
    this.ivNoNetworkError = ivNoNetworkError;
    this.mrlRefresh = mrlRefresh;
    this.tvNoNetworkTitle = tvNoNetworkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent; addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.global_no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalNoNetworkLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
      // lookups then run in field order and stop at the first absent ID, which id still holds for
      // the message below.
      ConstraintLayout clNoNetwork = (ConstraintLayout) rootView;

      id = R.id.ivNoNetworkError;
      ImageView ivNoNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNetworkError == null) {
        break missingId;
      }

      id = R.id.mrlRefresh;
      MaterialRippleLayout mrlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mrlRefresh == null) {
        break missingId;
      }

      id = R.id.tvNoNetworkTitle;
      TextView tvNoNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetworkTitle == null) {
        break missingId;
      }

      return new GlobalNoNetworkLayoutBinding((ConstraintLayout) rootView, clNoNetwork,
          ivNoNetworkError, mrlRefresh, tvNoNetworkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
