/*
 * Binds the search autocomplete row, whose whole layout is a single TextView, so the binding
 * carries only the root and needs no child lookups.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemAutocompleteForSearchResultBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemAutocompleteForSearchResultBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteForSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteForSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a null parent throws at addView; otherwise the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.item_autocomplete_for_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteForSearchResultBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so the only checks are this null test and
    // the TextView cast below, which throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAutocompleteForSearchResultBinding((TextView) rootView);
  }
}
