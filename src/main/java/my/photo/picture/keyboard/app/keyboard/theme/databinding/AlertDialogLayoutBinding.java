/*
 * Binds a small layout holding a progress bar and two text views to typed fields. inflate builds
 * the tree from alert_dialog_layout and passes it to bind. bind looks up the three ids in order
 * and either constructs the binding or throws naming the first one that is missing.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class AlertDialogLayoutBinding implements ViewBinding {
   @NonNull
   public final ProgressBar pbDialog;
   @NonNull
   public final TextView tvMessage;
   @NonNull
   public final TextView tvTitleDialog;
   /**
    * Top of the tree, typed as ConstraintLayout because bind casts the root to that type when it
    * builds the binding.
    */
   public final ConstraintLayout root;

   public AlertDialogLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbDialog,
      @NonNull TextView tvMessage,
      @NonNull TextView tvTitleDialog
   ) {
      this.root = rootView;
      this.pbDialog = pbDialog;
      this.tvMessage = tvMessage;
      this.tvTitleDialog = tvTitleDialog;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }

   @NonNull
   public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes parent so the inflater can build layout params, but defers attaching; when
      // attachToParent is true, parent must not be null.
      View root = inflater.inflate(R.layout.alert_dialog_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static AlertDialogLayoutBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing child view.
      int id;
      missingId: {
         // The checks run pbDialog, tvMessage, tvTitleDialog; if both text views are missing, the
         // message names tvMessage because it is reached first.
         id = R.id.pbDialog;
         ProgressBar pbDialog = ViewBindings.findChildViewById(rootView, id);
         if (pbDialog == null) {
            break missingId;
         }

         id = R.id.tvMessage;
         TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
         if (tvMessage == null) {
            break missingId;
         }

         id = R.id.tvTitleDialog;
         TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
         if (tvTitleDialog == null) {
            break missingId;
         }

         // A root that is not a ConstraintLayout throws ClassCastException here, after all three
         // lookups have passed.
         return new AlertDialogLayoutBinding((ConstraintLayout) rootView, pbDialog, tvMessage, tvTitleDialog);
      }

      // Reached only through a break, with id holding the failed lookup's id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
