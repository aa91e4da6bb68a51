/*
 * Binds the item_font layout, a RelativeLayout root, to final fields for seven children required
 * by id, among them a ConstraintLayout named liner and a CircleProgressBar. The inflate overloads
 * inflate the layout, attach it on request and return bind on the root. bind looks up the ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.progressbar.CircleProgressBar;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView flSelection;

  @NonNull
  public final ImageView fontPreview;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ConstraintLayout liner;

  @NonNull
  public final CircleProgressBar progressDownload;

  public ItemFontBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flSelection,
      @NonNull ImageView fontPreview, @NonNull ImageView imgPremium,
      @NonNull ImageView ivCheckbox, @NonNull ImageView ivDownload,
      @NonNull ConstraintLayout liner, @NonNull CircleProgressBar progressDownload) {
    this.rootView = rootView;
    this.flSelection = flSelection;
    this.fontPreview = fontPreview;
    this.imgPremium = imgPremium;
    this.ivCheckbox = ivCheckbox;
    this.ivDownload = ivDownload;
    this.liner = liner;
    this.progressDownload = progressDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the call returns the inflated root. parent is only used for
    // layout params here.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so breaking out leaves id on the failed lookup. For example,
    // a missing iv_download breaks with id == R.id.iv_download after four successful lookups, and
    // liner and progress_download are skipped.
    missingId: {
      id = R.id.flSelection;
      ImageView flSelection = ViewBindings.findChildViewById(rootView, id);
      if (flSelection == null) {
        break missingId;
      }

      id = R.id.font_preview;
      ImageView fontPreview = ViewBindings.findChildViewById(rootView, id);
      if (fontPreview == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      // Here liner is looked up by id as a child, not taken from the root as a cast.
      id = R.id.liner;
      ConstraintLayout liner = ViewBindings.findChildViewById(rootView, id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.progress_download;
      CircleProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found. A root that is not a RelativeLayout
      // throws ClassCastException.
      return new ItemFontBinding((RelativeLayout) rootView, flSelection, fontPreview, imgPremium,
          ivCheckbox, ivDownload, liner, progressDownload);
    }
    // id holds the failed value, and getResourceName converts it to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
