/*
 * Binds the offensive alert layout, a LinearLayout root holding a required RadioGroup whose id is
 * Reason. Both inflate methods end in bind, which checks for that group and throws an exception
 * naming it when it is missing. The root also serves as reasonLinear.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class OffensiveAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup Reason;

  /**
   * Same object as rootView, assigned from the root itself without a lookup.
   */
  @NonNull
  public final LinearLayout reasonLinear;

  public OffensiveAlertBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup Reason,
      @NonNull LinearLayout reasonLinear) {
    this.rootView = rootView;
    this.Reason = Reason;
    this.reasonLinear = reasonLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffensiveAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffensiveAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only shapes layout params, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.offensive_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffensiveAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only lookup, so R.id.Reason is the only id the exception can name.
      id = R.id.Reason;
      RadioGroup Reason = ViewBindings.findChildViewById(rootView, id);
      if (Reason == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a LinearLayout passes the check and
      // then throws ClassCastException here.
      LinearLayout reasonLinear = (LinearLayout) rootView;

      return new OffensiveAlertBinding((LinearLayout) rootView, Reason, reasonLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
