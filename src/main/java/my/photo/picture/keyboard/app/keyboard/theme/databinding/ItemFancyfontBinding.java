/*
 * Binds the item_fancyfont layout to final fields: a RelativeLayout root, a RelativeLayout found
 * by id as liner, and a TextView. inflate hands the new root to bind. bind throws a
 * NullPointerException naming the first of its two ids that it cannot find.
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

public final class ItemFancyfontBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout liner;

  @NonNull
  public final TextView tvTitle;

  public ItemFancyfontBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout liner,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.liner = liner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFancyfontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFancyfontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root. Attaching to parent is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fancyfont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFancyfontBinding bind(@NonNull View rootView) {
    int id;
    // If liner is missing, the break leaves id at R.id.liner and tvTitle is never searched.
    missingId: {
      id = R.id.liner;
      RelativeLayout liner = ViewBindings.findChildViewById(rootView, id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFancyfontBinding((RelativeLayout) rootView, liner, tvTitle);
    }
    // getResourceName makes the failed id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
