/*
 * Binds the no-network panel from its root. rlRefresh and tv_no_internet must both sit under a
 * ConstraintLayout root and are checked in that order. ActivityPickerBinding.bind calls bind on
 * the panel it finds, so a panel missing either view makes binding the whole picker screen fail.
 */
package com.elnofen.pickerandroid.photopicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnofen.pickerandroid.photopicker.R;

/**
 * Holds the views of R.layout.layout_no_internet: the picker's no-network panel with its refresh
 * button.
 */
public final class LayoutNoInternetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final TextView tvNoInternet;

  /**
   * Stores what it is given without checking; bind is what proves both views exist.
   */
  public LayoutNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlRefresh, @NonNull TextView tvNoInternet) {
    this.rootView = rootView;
    this.rlRefresh = rlRefresh;
    this.tvNoInternet = tvNoInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the panel's own root because attachToRoot is false; addView then attaches it
    // only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlRefresh;
      RelativeLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_internet;
      TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      // The cast means only a ConstraintLayout root can be bound; any other root throws
      // ClassCastException.
      return new LayoutNoInternetBinding((ConstraintLayout) rootView, rlRefresh, tvNoInternet);
    }
    // Only the first missing id is named, for example "<package>:id/rlRefresh" when the refresh
    // button is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
