/*
 * Wraps the inflated network layout: inflate builds R.layout.layout_keyboard_network and hands its
 * root to bind, which looks up each required child by ID and passes the results to the
 * constructor. bind builds a binding only when every lookup succeeds and otherwise throws, so a
 * binding it returns has no null field. getRoot and netwrokLayout hold the same RelativeLayout,
 * the inflated root.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class LayoutKeyboardNetworkBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout closeLayout;

  public final AppCompatImageView dialogClose1;

  public final AppCompatImageView netClosedialog;

  public final RelativeLayout netwrokLayout;

  public final AppCompatImageView nonetworkBack;

  public final LottieAnimationView oopsOne;

  public final RelativeLayout rootLayout21;

  public final TextView text2;

  public final TextView text3;

  /**
   * Stores the views exactly as given and checks none of them for null; only bind guarantees that
   * they are present and come from one inflated tree.
   */
  public LayoutKeyboardNetworkBinding(RelativeLayout rootView1, RelativeLayout closeLayout1,
      AppCompatImageView dialogClose11, AppCompatImageView netClosedialog1,
      RelativeLayout netwrokLayout1, AppCompatImageView nonetworkBack1,
      LottieAnimationView oopsOne1, RelativeLayout rootLayout211,
      TextView text21, TextView text31) {
    this.rootView = rootView1;
    this.closeLayout = closeLayout1;
    this.dialogClose1 = dialogClose11;
    this.netClosedialog = netClosedialog1;
    this.netwrokLayout = netwrokLayout1;
    this.nonetworkBack = nonetworkBack1;
    this.oopsOne = oopsOne1;
    this.rootLayout21 = rootLayout211;
    this.text2 = text21;
    this.text3 = text31;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent, the root's layout attributes have no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so parent is used only to build the root's layout
    // params, and attaching is done explicitly below; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_keyboard_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardNetworkBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it on the failing ID; for example, a layout
    // without R.id.text2 exits with id equal to R.id.text2.
    int id;
    missingId: {
      id = R.id.close_layout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the ID is absent. The first miss ends the block, and the later views are not looked
      // up.
      RelativeLayout closeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout1 == null) {
        break missingId;
      }

      id = R.id.dialog_close1;
      AppCompatImageView dialogClose1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose1 == null) {
        break missingId;
      }

      id = R.id.net_closedialog;
      AppCompatImageView netClosedialog = ViewBindings.findChildViewById(rootView, id);
      if (netClosedialog == null) {
        break missingId;
      }

      // netwrokLayout is the root cast to RelativeLayout, with no ID lookup, so it can never be
      // reported missing; a root of another type throws ClassCastException here.
      RelativeLayout netwrokLayout1 = (RelativeLayout) rootView;

      id = R.id.nonetwork_back;
      AppCompatImageView nonetworkBack = ViewBindings.findChildViewById(rootView, id);
      if (nonetworkBack == null) {
        break missingId;
      }

      id = R.id.oops_one;
      LottieAnimationView oopsOne = ViewBindings.findChildViewById(rootView, id);
      if (oopsOne == null) {
        break missingId;
      }

      id = R.id.root_layout21;
      RelativeLayout rootLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout21 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      return new LayoutKeyboardNetworkBinding((RelativeLayout) rootView, closeLayout1,
          dialogClose1, netClosedialog, netwrokLayout1, nonetworkBack, oopsOne, rootLayout21,
          text2, text3);
    }
    // Reached only by break. The failing id becomes its package-qualified resource name in the
    // message, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
