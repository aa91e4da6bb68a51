/*
 * Holds typed references to the views of the activity_contact_list layout. These are a text field,
 * two image buttons, a ListView, two RelativeLayout containers held as listView and searchView,
 * and an image view. inflate builds the layout from a LayoutInflater and passes its root to bind,
 * which looks up all seven children by id in a fixed order. If any of them is absent, bind throws
 * a NullPointerException naming the first missing id. No included layouts appear here, so every
 * field is a plain view.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivityContactListBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is set from the view handed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final ImageButton imageButton1;

  @NonNull
  public final ImageButton imageButton2;

  /**
   * A ListView, distinct from listView below, which holds the RelativeLayout found under
   * R.id.list_view.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout listView;

  @NonNull
  public final RelativeLayout searchView;

  @NonNull
  public final ImageView tempimg;

  public ActivityContactListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText1, @NonNull ImageButton imageButton1,
      @NonNull ImageButton imageButton2, @NonNull ListView list,
      @NonNull RelativeLayout listView, @NonNull RelativeLayout searchView,
      @NonNull ImageView tempimg) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.list = list;
    this.listView = listView;
    this.searchView = searchView;
    this.tempimg = tempimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create fitting layout params, but attachToRoot
    // stays false and attaching happens below. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup assigns id before searching, so breaking out leaves id at the failing view's
    // id. For example, if editText1 through list are found but list_view is missing, the exception
    // names my.photo.picture.keyboard.app.keyboard.theme:id/list_view.
    missingId: {
      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.imageButton1;
      ImageButton imageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton1 == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_view;
      RelativeLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_view;
      RelativeLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tempimg;
      ImageView tempimg = ViewBindings.findChildViewById(rootView, id);
      if (tempimg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityContactListBinding((RelativeLayout) rootView, editText1, imageButton1,
          imageButton2, list, listView, searchView, tempimg);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
