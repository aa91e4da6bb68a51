/*
 * Binds the item_home_slider layout: a ConstraintLayout root with a single Lottie animation view.
 * inflate creates the tree, and bind finds imgSlider1 in it, returning the binding or throwing
 * with that ID's name.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemHomeSliderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imgSlider1;

  public ItemHomeSliderBinding(ConstraintLayout rootView, LottieAnimationView imgSlider1) {
    this.rootView = rootView;
    this.imgSlider1 = imgSlider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, never parent, so its lookups search the item's own tree
    // even when the root has just been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeSliderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgSlider1;
      // Only descendants of rootView are searched, so the animation view must sit below the root,
      // not be the root itself.
      LottieAnimationView imgSlider1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSlider1 == null) {
        break missingId;
      }

      return new ItemHomeSliderBinding((ConstraintLayout) rootView, imgSlider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
