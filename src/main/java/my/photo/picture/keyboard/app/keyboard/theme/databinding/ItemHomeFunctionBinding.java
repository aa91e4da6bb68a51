/*
 * Exposes the item_home_function layout under a ConstraintLayout root: a Button, a Lottie
 * animation view, a RelativeLayout and a name text. The fields named imageView2 and imageView3
 * hold a Button and an animation view, so their types, not their names, show what each can do.
 * bind checks the four children in declaration order and throws with the first missing name.
 * inflate creates the tree and passes it to bind.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemHomeFunctionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final Button imageView2;

  @NonNull
  public final LottieAnimationView imageView3;

  @NonNull
  public final RelativeLayout mCardView;

  @NonNull
  public final TextView tvName;

  public ItemHomeFunctionBinding(ConstraintLayout rootView, Button imageView2,
      LottieAnimationView imageView3, RelativeLayout mCardView, TextView tvName) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.mCardView = mCardView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFunctionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView2;
      // findChildViewById returns a view typed by the assignment target. A view with this ID that
      // is not a Button therefore fails with a ClassCastException here, rather than with the
      // missing-view message.
      Button imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      LottieAnimationView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.mCardView;
      RelativeLayout mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeFunctionBinding((ConstraintLayout) rootView, imageView2, imageView3,
          mCardView, tvName);
    }
    // The message carries the resource name of whichever ID was assigned last, for example the
    // tvName entry if the first three lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
