/*
 * Binds the premium_download_dialog layout: a ConstraintLayout root holding an image, a close
 * ImageView, four TextViews and two plain View children. inflate builds the tree and passes it to
 * bind, which resolves each child by id and constructs the instance. leaveLayout is not looked up;
 * it is the root itself, so it and rootView refer to the same object. A missing child makes bind
 * throw instead of returning.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class PremiumDownloadDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final ConstraintLayout leaveLayout;

  @NonNull
  public final ImageView mImgClose;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvTitleDis;

  @NonNull
  public final TextView tvTitlePre;

  /**
   * Typed as plain View, so only View methods such as click listeners or visibility are available
   * on tvUnloackAll and tvWatchAd without a cast.
   */
  @NonNull
  public final View tvUnloackAll;

  @NonNull
  public final View tvWatchAd;

  public PremiumDownloadDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView4, @NonNull ConstraintLayout leaveLayout,
      @NonNull ImageView mImgClose, @NonNull TextView textView4, @NonNull TextView textView6,
      @NonNull TextView tvTitleDis, @NonNull TextView tvTitlePre, @NonNull View tvUnloackAll,
      @NonNull View tvWatchAd) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.leaveLayout = leaveLayout;
    this.mImgClose = mImgClose;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.tvTitleDis = tvTitleDis;
    this.tvTitlePre = tvTitlePre;
    this.tvUnloackAll = tvUnloackAll;
    this.tvWatchAd = tvWatchAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here, and the explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.premium_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDownloadDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // imageView4 is checked first, so if it is absent the message names imageView4 even when
      // later children are also gone.
      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the root-level leaveLayout is taken by casting
      // rootView; no id is checked and this step cannot break the block.
      ConstraintLayout leaveLayout = (ConstraintLayout) rootView;

      id = R.id.mImgClose;
      ImageView mImgClose = ViewBindings.findChildViewById(rootView, id);
      if (mImgClose == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvTitleDis;
      TextView tvTitleDis = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDis == null) {
        break missingId;
      }

      id = R.id.tvTitlePre;
      TextView tvTitlePre = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePre == null) {
        break missingId;
      }

      id = R.id.tvUnloackAll;
      // Declared as View, so a view of any class with this id passes without a cast failure.
      View tvUnloackAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloackAll == null) {
        break missingId;
      }

      id = R.id.tvWatchAd;
      View tvWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, once for leaveLayout and once here; a root of
      // another type already fails at the first cast with ClassCastException.
      return new PremiumDownloadDialogBinding((ConstraintLayout) rootView, imageView4, leaveLayout,
          mImgClose, textView4, textView6, tvTitleDis, tvTitlePre, tvUnloackAll, tvWatchAd);
    }
    // id holds the id of the lookup that broke the block, for example R.id.mImgClose when the
    // close icon is absent, and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
