/*
 * Holds typed references to the switch and text view of the diy_effect_raw_item layout under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which finds both children by
 * ID and builds the binding.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class DiyEffectRawItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as SwitchCompat, not a CheckBox, despite its name.
   */
  @NonNull
  public final SwitchCompat checkBox2;

  @NonNull
  public final TextView effectTextpopup;

  public DiyEffectRawItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat checkBox2, @NonNull TextView effectTextpopup) {
    this.rootView = rootView;
    this.checkBox2 = checkBox2;
    this.effectTextpopup = effectTextpopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyEffectRawItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyEffectRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand; a true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.diy_effect_raw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyEffectRawItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkBox2;
      SwitchCompat checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      // Reached only when checkBox2 was found, so a layout missing both reports checkBox2.
      id = R.id.effect_textpopup;
      TextView effectTextpopup = ViewBindings.findChildViewById(rootView, id);
      if (effectTextpopup == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DiyEffectRawItemBinding((LinearLayout) rootView, checkBox2, effectTextpopup);
    }
    // The message names the failed ID in full, such as <package>:id/effect_textpopup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
