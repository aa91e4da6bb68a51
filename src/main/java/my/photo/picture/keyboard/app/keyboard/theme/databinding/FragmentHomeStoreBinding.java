/*
 * Binds the fragment_home_store layout to a TabLayout and a ViewPager2 under a RelativeLayout
 * root. inflate parses the layout resource and passes the root to bind, which finds tlStore and
 * then viewpager by ID and builds the binding only when both are present.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class FragmentHomeStoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tlStore;

  @NonNull
  public final ViewPager2 viewpager;

  public FragmentHomeStoreBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tlStore,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tlStore = tlStore;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the root joins it just when
    // attachToParent is true, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tlStore is checked first, so if both views are missing the exception names tlStore's ID.
      id = R.id.tlStore;
      TabLayout tlStore = ViewBindings.findChildViewById(rootView, id);
      if (tlStore == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentHomeStoreBinding((RelativeLayout) rootView, tlStore, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
