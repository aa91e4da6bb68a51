/*
 * Holds typed references to the views of the dialog_privacy layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind, which finds five children by ID
 * and reuses the root itself as the privacy card. When built by bind, rootView and cvPrivacy are
 * the same object, so changes made through either field affect one view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialRippleLayout agreeLayout;

  /**
   * Not found by ID; bind fills it with the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cvPrivacy;

  @NonNull
  public final ImageView imgDataPrivay;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtLink;

  public DialogPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRippleLayout agreeLayout, @NonNull ConstraintLayout cvPrivacy,
      @NonNull ImageView imgDataPrivay, @NonNull RelativeLayout title, @NonNull TextView txt,
      @NonNull TextView txtLink) {
    this.rootView = rootView;
    this.agreeLayout = agreeLayout;
    this.cvPrivacy = cvPrivacy;
    this.imgDataPrivay = imgDataPrivay;
    this.title = title;
    this.txt = txt;
    this.txtLink = txtLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below rather than to the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.agree_layout;
      MaterialRippleLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      // The privacy card is the root view itself.
      ConstraintLayout cvPrivacy = (ConstraintLayout) rootView;

      // The root cast above has already run, so a root that is not a ConstraintLayout throws
      // ClassCastException before this lookup and those after it.
      id = R.id.img_data_privay;
      ImageView imgDataPrivay = ViewBindings.findChildViewById(rootView, id);
      if (imgDataPrivay == null) {
        break missingId;
      }

      id = R.id.title;
      // The title ID is a RelativeLayout in this layout but a TextView in the dialog bound by
      // DialogShowInstallGoogleVoiceBinding, so its type depends on which layout is bound.
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_link;
      TextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      // cvPrivacy appears twice: once as the root and once as its own field.
      return new DialogPrivacyBinding(cvPrivacy, agreeLayout, cvPrivacy,
          imgDataPrivay, title, txt, txtLink);
    }
    // If txt_link alone is missing, the ID variable still holds it and the message ends with
    // <package>:id/txt_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
