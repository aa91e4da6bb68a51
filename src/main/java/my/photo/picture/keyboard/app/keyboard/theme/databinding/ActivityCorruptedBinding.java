/*
 * Binds the activity_corrupted layout, whose only required child is the btnreinstall button under
 * a RelativeLayout root. inflate creates the layout and passes its root to bind. bind returns the
 * binding or throws a NullPointerException naming btnreinstall if that button is absent.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivityCorruptedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnreinstall;

  public ActivityCorruptedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnreinstall) {
    this.rootView = rootView;
    this.btnreinstall = btnreinstall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorruptedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorruptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done separately below.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_corrupted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorruptedBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id equal to R.id.btnreinstall, the only id this block can
    // report.
    missingId: {
      id = R.id.btnreinstall;
      Button btnreinstall = ViewBindings.findChildViewById(rootView, id);
      if (btnreinstall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityCorruptedBinding((RelativeLayout) rootView, btnreinstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
