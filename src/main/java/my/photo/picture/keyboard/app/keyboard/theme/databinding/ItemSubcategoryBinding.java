/*
 * Binds the subcategory item layout, a ConstraintLayout root with a nested layout, an image and
 * two text views, to typed fields. inflate creates the view tree and passes its root to bind. bind
 * looks up four child ids in order and either returns a complete binding or throws with the name
 * of the first id it could not find.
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

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemSubcategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id among rootView's children rather than taken from the root, so it is a nested
   * layout distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final TextView tvArt;

  @NonNull
  public final TextView tvArtname;

  public ItemSubcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgCopy,
      @NonNull TextView tvArt, @NonNull TextView tvArtname) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgCopy = imgCopy;
    this.tvArt = tvArt;
    this.tvArtname = tvArtname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks to the throw as soon as a lookup returns null, so later ids are never
    // tried; if img_copy is missing, tv_art and tv_artname are skipped.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.tv_art;
      TextView tvArt = ViewBindings.findChildViewById(rootView, id);
      if (tvArt == null) {
        break missingId;
      }

      id = R.id.tv_artname;
      TextView tvArtname = ViewBindings.findChildViewById(rootView, id);
      if (tvArtname == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root of the wrong type fails
      // with ClassCastException rather than the missing-view exception.
      return new ItemSubcategoryBinding((ConstraintLayout) rootView, constraintLayout, imgCopy,
          tvArt, tvArtname);
    }
    // id still holds the value set just before the failing lookup, which makes the exception name
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
