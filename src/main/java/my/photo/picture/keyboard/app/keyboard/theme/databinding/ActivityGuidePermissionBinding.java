/*
 * Gives typed access to five views of the activity_guide_permission layout. inflate builds the
 * layout and passes its root to bind, which looks up four children by id in a fixed order. bind
 * stops at the first missing id with an exception naming it, and otherwise constructs the binding.
 * The root itself fills two fields.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.view.roundedimageview.RoundedImageView;

public final class ActivityGuidePermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final RoundedImageView imIcon;

  @NonNull
  public final ImageView ivWarning;

  /**
   * Refers to the same LinearLayout object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout layoutPadding;

  @NonNull
  public final TextView tvContent;

  public ActivityGuidePermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView icClose,
      @NonNull RoundedImageView imIcon, @NonNull ImageView ivWarning,
      @NonNull LinearLayout layoutPadding, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.imIcon = imIcon;
    this.ivWarning = ivWarning;
    this.layoutPadding = layoutPadding;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attaching happens below only when asked, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the code after this block runs only
    // when one of them was missing.
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.im_icon;
      RoundedImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      // No lookup and no change to id here: this view is the root itself, so it cannot be missing,
      // but a root that is not a LinearLayout throws ClassCastException.
      LinearLayout layoutPadding = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityGuidePermissionBinding((LinearLayout) rootView, icClose, imIcon, ivWarning,
          layoutPadding, tvContent);
    }
    // id holds whichever of ic_close, im_icon, ivWarning or tv_content was not found, turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
