/*
 * Binds a template item whose LinearLayout root contains one text view. inflate builds the layout
 * and calls bind, which needs only the textView1 child and throws when it is absent.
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

public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Aliases rootView: bind stores the root itself in both fields.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView textView1;

  public ItemTemplateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the root whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type fails here with ClassCastException
      // before textView1 is checked.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new ItemTemplateBinding((LinearLayout) rootView, llItem, textView1);
    }
    // Runs only when textView1 is not found, naming that id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
