/*
 * Ties the item_home_screen_banner layout to a single banner image field under a ConstraintLayout
 * root. Both inflate overloads end in bind, which finds the image by ID and throws a
 * NullPointerException naming it when it is absent.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemHomeScreenBannerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBannerView;

  public ItemHomeScreenBannerBinding(ConstraintLayout rootView, ImageView ivBannerView) {
    this.rootView = rootView;
    this.ivBannerView = ivBannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeScreenBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeScreenBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the item root. When
    // attachToParent is true, addView below places it in parent, which then cannot be null.
    View root = inflater.inflate(R.layout.item_home_screen_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeScreenBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_banner_view;
      ImageView ivBannerView = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerView == null) {
        break missingId;
      }

      return new ItemHomeScreenBannerBinding((ConstraintLayout) rootView, ivBannerView);
    }
    // getResources on the root resolves the ID to its full name, so the message shows the
    // iv_banner_view resource entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
