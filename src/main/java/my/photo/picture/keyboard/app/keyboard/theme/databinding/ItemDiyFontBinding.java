/*
 * Binds the item_diy_font layout, rooted at a RelativeLayout, to nine final view fields: the root
 * plus eight children required by id. Callers either go through an inflate overload or call bind
 * on a tree they already have. The inflate overloads inflate the layout and optionally attach it
 * before handing the root to bind. bind checks the ids one by one and throws a
 * NullPointerException naming the first missing one, so a returned binding has no null fields.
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

import com.dinuscxj.progressbar.CircleProgressBar;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemDiyFontBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView flSelection;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final CircleProgressBar progressDownload;

  @NonNull
  public final RelativeLayout relImage;

  @NonNull
  public final TextView text;

  public ItemDiyFontBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flSelection,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imgPremium,
      @NonNull RelativeLayout line, @NonNull CircleProgressBar progressDownload,
      @NonNull RelativeLayout relImage, @NonNull TextView text) {
    this.rootView = rootView;
    this.flSelection = flSelection;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imgPremium = imgPremium;
    this.line = line;
    this.progressDownload = progressDownload;
    this.relImage = relImage;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiyFontBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied. The returned root stays detached
    // until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiyFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item root. The parent, if any, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_diy_font, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiyFontBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. For example, a layout missing
    // only text passes seven lookups before breaking with id == R.id.text.
    missingId: {
      id = R.id.flSelection;
      ImageView flSelection = ViewBindings.findChildViewById(rootView, id);
      if (flSelection == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress_download;
      CircleProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.relImage;
      RelativeLayout relImage = ViewBindings.findChildViewById(rootView, id);
      if (relImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // line and relImage are separate RelativeLayout children found by id. They are distinct from
      // the root that is cast here.
      return new ItemDiyFontBinding((RelativeLayout) rootView, flSelection, imageView1, imageView2,
          imgPremium, line, progressDownload, relImage, text);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
