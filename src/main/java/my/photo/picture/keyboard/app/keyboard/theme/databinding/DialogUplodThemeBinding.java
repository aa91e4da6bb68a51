/*
 * Holds typed references to the progress bar and text view of the dialog_uplod_theme layout under
 * a CardView root. inflate builds the tree and passes it to bind, which finds both children by ID,
 * casts the root and builds the binding.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class DialogUplodThemeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final TextView tvUpload;

  public DialogUplodThemeBinding(@NonNull CardView rootView, @NonNull ProgressBar pbUpload,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.pbUpload = pbUpload;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUplodThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree unattached, with no parent to resolve the root's layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUplodThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than in the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_uplod_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUplodThemeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // These IDs are camelCase, so the field names match them unchanged: pbUpload and tvUpload.
      id = R.id.pbUpload;
      ProgressBar pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Any root other than a CardView throws ClassCastException at this cast.
      return new DialogUplodThemeBinding((CardView) rootView, pbUpload, tvUpload);
    }
    // If pbUpload is missing, tvUpload is never checked and the message names pbUpload's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
