/*
 * Binds the rv_item_ads layout: a ConstraintLayout root with a FrameLayout and a RelativeLayout
 * found by id. inflate builds the tree and passes it to bind. bind checks both children in order
 * and constructs the binding, or throws with the first absent id.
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

public final class RvItemAdsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Exposed as a FrameLayout, so callers can add or remove child views in it directly; the binding
   * itself puts nothing in it.
   */
  @NonNull
  public final FrameLayout flListAdsPlaceholder;

  @NonNull
  public final RelativeLayout rlTextLoading;

  public RvItemAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flListAdsPlaceholder, @NonNull RelativeLayout rlTextLoading) {
    this.rootView = rootView;
    this.flListAdsPlaceholder = flListAdsPlaceholder;
    this.rlTextLoading = rlTextLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attachment happens in the addView call, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAdsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.flListAdsPlaceholder;
      FrameLayout flListAdsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flListAdsPlaceholder == null) {
        break missingId;
      }

      // Checked after flListAdsPlaceholder, so if both are absent the error names
      // flListAdsPlaceholder.
      id = R.id.rl_text_loading;
      RelativeLayout rlTextLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlTextLoading == null) {
        break missingId;
      }

      // Reaching this return means both lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new RvItemAdsBinding((ConstraintLayout) rootView, flListAdsPlaceholder,
          rlTextLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
