/*
 * Binds the item_diy_sound layout, a RelativeLayout root with five required children including a
 * CircleProgressBar, to final fields. Both inflate overloads end in bind. bind finds the children
 * by id in order and throws a NullPointerException naming the first id it cannot find.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.progressbar.CircleProgressBar;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemDiySoundBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView flSelection;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSoundTick;

  @NonNull
  public final CircleProgressBar progressDownload;

  public ItemDiySoundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flSelection,
      @NonNull ImageView imgPremium, @NonNull ImageView ivSound, @NonNull ImageView ivSoundTick,
      @NonNull CircleProgressBar progressDownload) {
    this.rootView = rootView;
    this.flSelection = flSelection;
    this.imgPremium = imgPremium;
    this.ivSound = ivSound;
    this.ivSoundTick = ivSoundTick;
    this.progressDownload = progressDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiySoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item view rather than parent.
    // attachToParent is applied by the addView call below instead.
    View root = inflater.inflate(R.layout.item_diy_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiySoundBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so on a break id names the view that came back null.
    missingId: {
      id = R.id.flSelection;
      ImageView flSelection = ViewBindings.findChildViewById(rootView, id);
      if (flSelection == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      // For example, if ivSound exists but ivSoundTick does not, the break happens here with id ==
      // R.id.ivSoundTick, and progress_download is not looked up.
      id = R.id.ivSoundTick;
      ImageView ivSoundTick = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundTick == null) {
        break missingId;
      }

      id = R.id.progress_download;
      CircleProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a
      // RelativeLayout throws ClassCastException instead.
      return new ItemDiySoundBinding((RelativeLayout) rootView, flSelection, imgPremium, ivSound,
          ivSoundTick, progressDownload);
    }
    // getResourceName turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
