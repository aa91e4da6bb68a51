/*
 * Binds the select_keyboard layout, a RelativeLayout root holding a Lottie animation view, an
 * ImageView, a nested RelativeLayout and two TextViews. inflate builds the tree and passes it to
 * bind, which resolves five children by id. customToastContainer is the root itself rather than a
 * looked-up child, so when built by bind it is always the same object as rootView. Any absent
 * child makes bind throw with that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class SelectKeyboardBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Lottie's animation view; the binding neither starts nor stops it and only holds the reference.
   */
  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final RelativeLayout customToastContainer;

  @NonNull
  public final ImageView imageIcon;

  /**
   * A nested RelativeLayout found by id, distinct from the root, unlike customToastContainer.
   */
  @NonNull
  public final RelativeLayout layoutTipGuidanceSecond;

  @NonNull
  public final TextView textHintContent;

  @NonNull
  public final TextView textKbName;

  public SelectKeyboardBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView anim, @NonNull RelativeLayout customToastContainer,
      @NonNull ImageView imageIcon, @NonNull RelativeLayout layoutTipGuidanceSecond,
      @NonNull TextView textHintContent, @NonNull TextView textKbName) {
    this.rootView = rootView;
    this.anim = anim;
    this.customToastContainer = customToastContainer;
    this.imageIcon = imageIcon;
    this.layoutTipGuidanceSecond = layoutTipGuidanceSecond;
    this.textHintContent = textHintContent;
    this.textKbName = textKbName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below runs when attachToParent is true and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.select_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectKeyboardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.anim;
      LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      // No lookup here because findChildViewById skips the root; the cast reuses rootView, so this
      // step cannot break the block.
      RelativeLayout customToastContainer = (RelativeLayout) rootView;

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layout_tip_guidance_second;
      RelativeLayout layoutTipGuidanceSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutTipGuidanceSecond == null) {
        break missingId;
      }

      id = R.id.text_hint_content;
      TextView textHintContent = ViewBindings.findChildViewById(rootView, id);
      if (textHintContent == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all five ids resolved.
      id = R.id.text_kbName;
      TextView textKbName = ViewBindings.findChildViewById(rootView, id);
      if (textKbName == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout a second time; a root of another type has already
      // failed at the customToastContainer cast.
      return new SelectKeyboardBinding((RelativeLayout) rootView, anim, customToastContainer,
          imageIcon, layoutTipGuidanceSecond, textHintContent, textKbName);
    }
    // Example: if image_icon is absent, anim is found, id is R.id.image_icon at the break, and the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
