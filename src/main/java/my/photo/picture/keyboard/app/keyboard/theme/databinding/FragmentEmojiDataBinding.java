/*
 * Binds the fragment_emoji_data layout, whose only required child is the RecyclerView data_list,
 * exposed as the field dataList. inflate parses the layout and calls bind, which finds that one
 * child and wraps it together with the RelativeLayout root. When the child is absent, bind throws
 * a NullPointerException naming the ID instead.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class FragmentEmojiDataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dataList;

  public FragmentEmojiDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dataList) {
    this.rootView = rootView;
    this.dataList = dataList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; parent is still passed so the
    // inflater can give the root layout params from it.
    View root = inflater.inflate(R.layout.fragment_emoji_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ID is data_list while the field and local are named dataList; the lookup and
      // the error message both use the layout ID.
      id = R.id.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      return new FragmentEmojiDataBinding((RelativeLayout) rootView, dataList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
