/*
 * Binds the item_home_custom_second layout: a ConstraintLayout root with one image inside it.
 * inflate builds the tree before calling bind, and bind needs only the single imgSlider child.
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

public final class ItemHomeCustomSecondBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvItem;

  @NonNull
  public final ImageView imgSlider;

  public ItemHomeCustomSecondBinding(ConstraintLayout rootView, ConstraintLayout cvItem,
      ImageView imgSlider) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.imgSlider = imgSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCustomSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCustomSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_custom_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCustomSecondBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // cvItem is the root itself, cast rather than searched for, so cvItem and rootView are the
      // same object and only imgSlider can trigger the missing-view error.
      ConstraintLayout cvItem = (ConstraintLayout) rootView;

      id = R.id.imgSlider;
      ImageView imgSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgSlider == null) {
        break missingId;
      }

      // Reaching this line means the one lookup succeeded. The missingId block is left early only
      // when imgSlider is null, and the code after it then reports R.id.imgSlider by name.
      return new ItemHomeCustomSecondBinding((ConstraintLayout) rootView, cvItem, imgSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
