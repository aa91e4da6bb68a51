/*
 * Binds the art category item, a ConstraintLayout root with three text views, to typed fields.
 * inflate creates the tree and passes it to bind, which finds each text view by ID and fails with
 * the name of the first one absent.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemCategoryArtBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddArtMoji;

  @NonNull
  public final TextView tvArt;

  @NonNull
  public final TextView tvCategoryname;

  /**
   * All four views must be non-null, and bind ensures this by checking each lookup before calling
   * here.
   */
  public ItemCategoryArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddArtMoji, @NonNull TextView tvArt, @NonNull TextView tvCategoryname) {
    this.rootView = rootView;
    this.btnAddArtMoji = btnAddArtMoji;
    this.tvArt = tvArt;
    this.tvCategoryname = tvCategoryname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params;
    // addView then attaches only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_category_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryArtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order: btn_add_art_moji, then tv_art, then tv_categoryname. When
      // tv_art is missing, id equals R.id.tv_art at the break and tv_categoryname is left
      // unchecked.
      id = R.id.btn_add_art_moji;
      TextView btnAddArtMoji = ViewBindings.findChildViewById(rootView, id);
      if (btnAddArtMoji == null) {
        break missingId;
      }

      id = R.id.tv_art;
      TextView tvArt = ViewBindings.findChildViewById(rootView, id);
      if (tvArt == null) {
        break missingId;
      }

      id = R.id.tv_categoryname;
      TextView tvCategoryname = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryname == null) {
        break missingId;
      }

      // The root is cast only here, after all three children were found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new ItemCategoryArtBinding((ConstraintLayout) rootView, btnAddArtMoji, tvArt,
          tvCategoryname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
