/*
 * Binds the theme-category item, a RelativeLayout root with a preview image inside a card, a
 * nested layout and a name text, to typed fields. inflate builds the tree and passes its root to
 * bind. bind requires all four child ids and throws for the first one missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemThemeCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  /**
   * A child RelativeLayout found by id, not the root.
   */
  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final CardView themePreview;

  @NonNull
  public final TextView tvName;

  public ItemThemeCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPreview,
      @NonNull RelativeLayout line, @NonNull CardView themePreview, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.line = line;
    this.themePreview = themePreview;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; it is joined below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_theme_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_preview, line, theme_preview, tv_name, and this order decides which name
    // the exception reports when several are absent.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.theme_preview;
      CardView themePreview = ViewBindings.findChildViewById(rootView, id);
      if (themePreview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Root cast comes last, so a wrong root type gives ClassCastException only after all
      // children are found.
      return new ItemThemeCategoryBinding((RelativeLayout) rootView, ivPreview, line, themePreview,
          tvName);
    }
    // getResourceName maps the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
