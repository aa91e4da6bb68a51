/*
 * Binds the theme-grid item, a ConstraintLayout root holding a card, a preview image, three badge
 * images and an inner layout, to typed fields. inflate creates the tree and calls bind, which
 * resolves six child ids in turn and throws on the first one absent. The root is exposed both as
 * rootView and as cvItem.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemThemesViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardimage;

  /**
   * Same object as rootView, because bind assigns the root cast instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout cvItem;

  @NonNull
  public final ImageView icPremium;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView ivHotTheme;

  @NonNull
  public final ImageView ivNewTheme;

  @NonNull
  public final ConstraintLayout relImage;

  public ItemThemesViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardimage,
      @NonNull ConstraintLayout cvItem, @NonNull ImageView icPremium,
      @NonNull ImageView imagePreview, @NonNull ImageView ivHotTheme,
      @NonNull ImageView ivNewTheme, @NonNull ConstraintLayout relImage) {
    this.rootView = rootView;
    this.cardimage = cardimage;
    this.cvItem = cvItem;
    this.icPremium = icPremium;
    this.imagePreview = imagePreview;
    this.ivHotTheme = ivHotTheme;
    this.ivNewTheme = ivNewTheme;
    this.relImage = relImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means the root only takes layout parameters from parent; the
    // explicit addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_themes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemesViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks straight to the throw, with id holding the id that failed.
    missingId: {
      id = R.id.cardimage;
      CardView cardimage = ViewBindings.findChildViewById(rootView, id);
      if (cardimage == null) {
        break missingId;
      }

      // This cast sits between lookups: if cardimage is missing the NullPointerException is thrown
      // first, while a root that is not a ConstraintLayout is caught here before ic_premium is
      // checked.
      ConstraintLayout cvItem = (ConstraintLayout) rootView;

      id = R.id.ic_premium;
      ImageView icPremium = ViewBindings.findChildViewById(rootView, id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.iv_hot_theme;
      ImageView ivHotTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTheme == null) {
        break missingId;
      }

      id = R.id.iv_new_theme;
      ImageView ivNewTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTheme == null) {
        break missingId;
      }

      id = R.id.rel_image;
      // rel_image is looked up as a child, so it is a separate layout from the root even though it
      // has the same type.
      ConstraintLayout relImage = ViewBindings.findChildViewById(rootView, id);
      if (relImage == null) {
        break missingId;
      }

      return new ItemThemesViewBinding((ConstraintLayout) rootView, cardimage, cvItem, icPremium,
          imagePreview, ivHotTheme, ivNewTheme, relImage);
    }
    // Reached only after a break; for example, if iv_new_theme is absent, id names it and the
    // exception message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
