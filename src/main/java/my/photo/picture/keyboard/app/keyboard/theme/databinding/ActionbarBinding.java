/*
 * Wraps the views of the actionbar layout so that callers reach them as typed final fields instead
 * of repeating id lookups. Either inflate overload builds the view tree and passes it to bind.
 * Bind looks up five child views in a fixed order and stops at the first one it cannot find. The
 * resulting instance holds only view references and keeps no other state.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActionbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialRippleLayout btnBack;

  @NonNull
  public final ConstraintLayout conActionbar;

  @NonNull
  public final MaterialRippleLayout imgPremiumIcon;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final TextView tvActionbarTitle;

  /**
   * Stores the references exactly as given; bind is the path that checks each one is non-null
   * before calling this.
   */
  public ActionbarBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialRippleLayout btnBack,
      @NonNull ConstraintLayout conActionbar, @NonNull MaterialRippleLayout imgPremiumIcon,
      @NonNull ImageView ivPremium, @NonNull TextView tvActionbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.conActionbar = conActionbar;
    this.imgPremiumIcon = imgPremiumIcon;
    this.ivPremium = ivPremium;
    this.tvActionbarTitle = tvActionbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching the view. Attaching happens below, so bind receives the layout's own root rather
    // than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The block is left early only when a lookup returns null, and id still holds the failed id.
    // For example, if btn_back is found but con_actionbar is not, the exception names
    // con_actionbar.
    missingId: {
      id = R.id.btn_back;
      MaterialRippleLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.con_actionbar;
      ConstraintLayout conActionbar = ViewBindings.findChildViewById(rootView, id);
      if (conActionbar == null) {
        break missingId;
      }

      id = R.id.img_premium_icon;
      MaterialRippleLayout imgPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumIcon == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_title;
      TextView tvActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActionbarBinding((ConstraintLayout) rootView, btnBack, conActionbar, imgPremiumIcon,
          ivPremium, tvActionbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
