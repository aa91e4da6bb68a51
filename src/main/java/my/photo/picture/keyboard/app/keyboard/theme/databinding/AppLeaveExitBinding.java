/*
 * Binds the app_leave_exit layout to typed fields for its text views, an inner ConstraintLayout
 * and two MaterialRippleLayout wrappers. inflate builds the tree and hands it to bind. bind looks
 * up seven ids in order, throws naming the first one absent, and otherwise builds the binding. The
 * root appears twice, as root and as leaveLayout, and both hold the same RelativeLayout object.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class AppLeaveExitBinding implements ViewBinding {
   @NonNull
   public final TextView design;
   @NonNull
   public final TextView leave;
   /**
    * Holds the same object as root; bind fills it from rootView rather than from a child lookup,
    * so no separate view is searched for.
    */
   @NonNull
   public final RelativeLayout leaveLayout;
   @NonNull
   public final TextView leaveNo;
   @NonNull
   public final TextView leaveYes;
   /**
    * The view under id linearLayout must be a ConstraintLayout, or the assignment in bind throws
    * ClassCastException.
    */
   @NonNull
   public final ConstraintLayout linearLayout;
   @NonNull
   public final MaterialRippleLayout materialRippleLayout;
   @NonNull
   public final MaterialRippleLayout materialRippleLayout2;
   /**
    * Top of the tree, also exposed as leaveLayout.
    */
   public final RelativeLayout root;

   public AppLeaveExitBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView design,
      @NonNull TextView leave,
      @NonNull RelativeLayout leaveLayout,
      @NonNull TextView leaveNo,
      @NonNull TextView leaveYes,
      @NonNull ConstraintLayout linearLayout,
      @NonNull MaterialRippleLayout materialRippleLayout,
      @NonNull MaterialRippleLayout materialRippleLayout2
   ) {
      this.root = rootView;
      this.design = design;
      this.leave = leave;
      this.leaveLayout = leaveLayout;
      this.leaveNo = leaveNo;
      this.leaveYes = leaveYes;
      this.linearLayout = linearLayout;
      this.materialRippleLayout = materialRippleLayout;
      this.materialRippleLayout2 = materialRippleLayout2;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.root;
   }

   @NonNull
   public static AppLeaveExitBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AppLeaveExitBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent supplies layout params only; attaching happens below and needs a non-null parent.
      View root = inflater.inflate(R.layout.app_leave_exit, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static AppLeaveExitBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing child view.
      int id;
      missingId: {
         // Each id is assigned before its lookup so that a break leaves id naming the view that
         // was not found.
         id = R.id.design;
         TextView design = ViewBindings.findChildViewById(rootView, id);
         if (design == null) {
            break missingId;
         }

         id = R.id.leave;
         TextView leave = ViewBindings.findChildViewById(rootView, id);
         if (leave == null) {
            break missingId;
         }

         // This cast comes before the remaining lookups. A root that is not a RelativeLayout fails
         // here with ClassCastException even if every later id is present. A missing design or
         // leave is still reported first, because those checks run earlier.
         RelativeLayout leaveLayout = (RelativeLayout) rootView;
         id = R.id.leave_no;
         TextView leaveNo = ViewBindings.findChildViewById(rootView, id);
         if (leaveNo == null) {
            break missingId;
         }

         id = R.id.leave_yes;
         TextView leaveYes = ViewBindings.findChildViewById(rootView, id);
         if (leaveYes == null) {
            break missingId;
         }

         id = R.id.linearLayout;
         ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
         if (linearLayout == null) {
            break missingId;
         }

         id = R.id.materialRippleLayout;
         MaterialRippleLayout materialRippleLayout = ViewBindings.findChildViewById(rootView, id);
         if (materialRippleLayout == null) {
            break missingId;
         }

         id = R.id.materialRippleLayout2;
         MaterialRippleLayout materialRippleLayout2 = ViewBindings.findChildViewById(rootView, id);
         if (materialRippleLayout2 == null) {
            break missingId;
         }

         // rootView is cast again here, giving the same object already stored as leaveLayout.
         return new AppLeaveExitBinding((RelativeLayout) rootView, design, leave, leaveLayout, leaveNo,
             leaveYes, linearLayout, materialRippleLayout, materialRippleLayout2);
      }

      // id still holds the last value assigned before the break, so the message names the lookup
      // that failed, for example one ending in id/leave_yes when only that view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
