/*
 * Wraps the item_home_hd_wallpapers layout: a ConstraintLayout root with one rounded image view.
 * inflate builds the tree, and bind looks up that single image, returning the binding or throwing
 * with the image's name.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.view.roundedimageview.RoundedImageView;

public final class ItemHomeHdWallpapersBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgWallpapers;

  public ItemHomeHdWallpapersBinding(ConstraintLayout rootView, RoundedImageView imgWallpapers) {
    this.rootView = rootView;
    this.imgWallpapers = imgWallpapers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHdWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHdWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_hd_wallpapers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHdWallpapersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_wallpapers;
      // The lookup is typed as RoundedImageView, this project's own image class, so the layout
      // must use that class or a subclass for img_wallpapers, not a plain ImageView.
      RoundedImageView imgWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpapers == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. Because bind is public, a caller passing another
      // view type gets a ClassCastException even when the image was found.
      return new ItemHomeHdWallpapersBinding((ConstraintLayout) rootView, imgWallpapers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
