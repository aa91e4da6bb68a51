/*
 * Binds the two required children of the delete-account dialog layout, a Button and an EditText,
 * to typed fields. inflate creates the tree, and bind looks up both children, failing on the first
 * one that is absent.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * Holds the views of R.layout.dialog_delete_account: the delete-account dialog: the e-mail field
 * and its submit button.
 */
public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button mBtnSubmit;

  @NonNull
  public final EditText mEdtEmail;

  public DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button mBtnSubmit,
      @NonNull EditText mEdtEmail) {
    this.rootView = rootView;
    this.mBtnSubmit = mBtnSubmit;
    this.mEdtEmail = mEdtEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the error code with id still set to the id
    // that was not found. The button is checked before the e-mail field.
    missingId: {
      id = R.id.mBtnSubmit;
      Button mBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSubmit == null) {
        break missingId;
      }

      id = R.id.mEdtEmail;
      EditText mEdtEmail = ViewBindings.findChildViewById(rootView, id);
      if (mEdtEmail == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout raises
      // ClassCastException even when both children exist.
      return new DialogDeleteAccountBinding((ConstraintLayout) rootView, mBtnSubmit, mEdtEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name. For example, it ends with package:id/mEdtEmail when
    // only the e-mail field is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
