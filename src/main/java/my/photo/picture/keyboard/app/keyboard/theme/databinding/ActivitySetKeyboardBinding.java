/*
 * Maps the activity_set_keyboard layout onto typed fields for eight child views, two of which are
 * BreathRippleView instances from the app's own view package. The inflate overloads produce the
 * layout and pass its root to bind, which collects the children. bind checks each id in turn and
 * throws, naming the first missing id, instead of returning a partial object.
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

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.view.BreathRippleView;

public final class ActivitySetKeyboardBinding implements ViewBinding {
  /**
   * RelativeLayout root returned by getRoot. bind casts the given view to this type only after all
   * eight lookups have succeeded.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final BreathRippleView guideStepOneRippleLayout;

  @NonNull
  public final BreathRippleView guideStepTwoRippleLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView imghelp;

  @NonNull
  public final RelativeLayout layoutchoose;

  @NonNull
  public final RelativeLayout layoutenable;

  @NonNull
  public final RelativeLayout layouthelp;

  @NonNull
  public final RelativeLayout relProgress;

  /**
   * Performs no checks. bind verifies that each view exists before calling this constructor, and
   * it passes the views in this same parameter order.
   */
  public ActivitySetKeyboardBinding(@NonNull RelativeLayout rootView,
      @NonNull BreathRippleView guideStepOneRippleLayout,
      @NonNull BreathRippleView guideStepTwoRippleLayout, @NonNull ImageView imgBg,
      @NonNull TextView imghelp, @NonNull RelativeLayout layoutchoose,
      @NonNull RelativeLayout layoutenable, @NonNull RelativeLayout layouthelp,
      @NonNull RelativeLayout relProgress) {
    this.rootView = rootView;
    this.guideStepOneRippleLayout = guideStepOneRippleLayout;
    this.guideStepTwoRippleLayout = guideStepTwoRippleLayout;
    this.imgBg = imgBg;
    this.imghelp = imghelp;
    this.layoutchoose = layoutchoose;
    this.layoutenable = layoutenable;
    this.layouthelp = layouthelp;
    this.relProgress = relProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with a null parent and no attachment.
   */
  @NonNull
  public static ActivitySetKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitySetKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so its return value is the layout root that bind casts.
    // Adding the root to parent happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_set_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the eight ids in the order below. With img_bg absent, for example, both ripple views are
   * found, id becomes R.id.img_bg, and the block is left. The exception then names img_bg, and
   * imghelp and the later ids are never checked.
   */
  @NonNull
  public static ActivitySetKeyboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guide_step_one_ripple_layout;
      BreathRippleView guideStepOneRippleLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideStepOneRippleLayout == null) {
        break missingId;
      }

      id = R.id.guide_step_two_ripple_layout;
      BreathRippleView guideStepTwoRippleLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideStepTwoRippleLayout == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imghelp;
      TextView imghelp = ViewBindings.findChildViewById(rootView, id);
      if (imghelp == null) {
        break missingId;
      }

      id = R.id.layoutchoose;
      RelativeLayout layoutchoose = ViewBindings.findChildViewById(rootView, id);
      if (layoutchoose == null) {
        break missingId;
      }

      id = R.id.layoutenable;
      RelativeLayout layoutenable = ViewBindings.findChildViewById(rootView, id);
      if (layoutenable == null) {
        break missingId;
      }

      id = R.id.layouthelp;
      RelativeLayout layouthelp = ViewBindings.findChildViewById(rootView, id);
      if (layouthelp == null) {
        break missingId;
      }

      id = R.id.rel_progress;
      RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
      if (relProgress == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views.
      return new ActivitySetKeyboardBinding((RelativeLayout) rootView, guideStepOneRippleLayout,
          guideStepTwoRippleLayout, imgBg, imghelp, layoutchoose, layoutenable, layouthelp,
          relProgress);
    }
    // Converts the failing numeric id into its resource name, so the message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
