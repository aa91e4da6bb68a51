/*
 * Gives typed access to the item_help_layout views under a RelativeLayout root: three
 * RelativeLayouts named back, cancel and skip, an image, and a text. inflate creates the tree and
 * bind takes an existing one, and both end in the same five lookups. No listeners or state are set
 * here, so click handling on the three layouts is left to whoever holds the binding.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemHelpLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnback;

  @NonNull
  public final RelativeLayout btncancel;

  @NonNull
  public final RelativeLayout btnskip;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  public ItemHelpLayoutBinding(RelativeLayout rootView, RelativeLayout btnback,
      RelativeLayout btncancel, RelativeLayout btnskip, ImageView image, TextView text1) {
    this.rootView = rootView;
    this.btnback = btnback;
    this.btncancel = btncancel;
    this.btnskip = btnskip;
    this.image = image;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order btnback, btncancel, btnskip, image, text1. If btncancel and text1
      // are both absent, the break happens at btncancel and only that name is reported.
      id = R.id.btnback;
      RelativeLayout btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.btncancel;
      RelativeLayout btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btnskip;
      RelativeLayout btnskip = ViewBindings.findChildViewById(rootView, id);
      if (btnskip == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a tree whose root is not a RelativeLayout fails
      // here with a ClassCastException, even after every child was found.
      return new ItemHelpLayoutBinding((RelativeLayout) rootView, btnback, btncancel, btnskip, image,
          text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
