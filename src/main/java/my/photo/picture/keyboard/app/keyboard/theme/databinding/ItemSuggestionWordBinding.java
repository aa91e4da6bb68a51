/*
 * Binds a suggestion-word item, a LinearLayout root holding a title text and a divider, to typed
 * fields. inflate creates the views and delegates to bind, which resolves both child ids and
 * throws if either is absent.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemSuggestionWordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemSuggestionTitle;

  /**
   * Plain View type: bind accepts whatever view class has this id.
   */
  @NonNull
  public final View viewDivider;

  public ItemSuggestionWordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSuggestionTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.itemSuggestionTitle = itemSuggestionTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails with a NullPointerException at the addView call
    // that follows.
    View root = inflater.inflate(R.layout.item_suggestion_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionWordBinding bind(@NonNull View rootView) {
    int id;
    // The title is checked before the divider, so when both are absent the exception names
    // itemSuggestionTitle.
    missingId: {
      id = R.id.itemSuggestionTitle;
      TextView itemSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestionTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Both children were found by this point; the root cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemSuggestionWordBinding((LinearLayout) rootView, itemSuggestionTitle,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
