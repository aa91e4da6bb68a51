/*
 * Wraps the item_gif_category_ layout: a RelativeLayout root, two title texts and an inner
 * RelativeLayout. bind checks the three child IDs in a fixed order and stops at the first one that
 * is absent, so only that name appears in the thrown message. inflate produces the tree and routes
 * it through the same check. Every field is final, so all four references stay fixed once the
 * binding is built.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemGifCategoryBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView categoryTitle1;

  @NonNull
  public final RelativeLayout relativeItemMain;

  public ItemGifCategoryBinding(RelativeLayout rootView, TextView categoryTitle,
      TextView categoryTitle1, RelativeLayout relativeItemMain) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.categoryTitle1 = categoryTitle1;
    this.relativeItemMain = relativeItemMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGifCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGifCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the item root itself, which bind needs; when
    // attachToParent is true the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_gif_category_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGifCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.category_title1;
      TextView categoryTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle1 == null) {
        break missingId;
      }

      id = R.id.relativeItemMain;
      RelativeLayout relativeItemMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeItemMain == null) {
        break missingId;
      }

      return new ItemGifCategoryBinding((RelativeLayout) rootView, categoryTitle, categoryTitle1,
          relativeItemMain);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example the
    // category_title1 entry when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
