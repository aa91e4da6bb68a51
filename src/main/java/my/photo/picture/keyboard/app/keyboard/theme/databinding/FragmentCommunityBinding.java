/*
 * Binds the fragment_community layout. inflate builds the tree, bind finds three required children
 * by ID in a fixed order, and the constructor stores them with the ConstraintLayout root. The
 * first missing child stops the search and raises a NullPointerException naming its resource, so a
 * returned binding never has a null field.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDiy;

  /**
   * A ViewPager2 from androidx.viewpager2, not the older ViewPager type, so callers use the
   * ViewPager2 API on it.
   */
  @NonNull
  public final ViewPager2 communityviewPager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Stores the views as given. bind has already checked that each one is non-null.
   */
  public FragmentCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDiy,
      @NonNull ViewPager2 communityviewPager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.btnDiy = btnDiy;
    this.communityviewPager = communityviewPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the addView below attaches
    // the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the return and falls through to the error path with id still
    // set to the ID that failed.
    missingId: {
      id = R.id.btnDiy;
      ImageView btnDiy = ViewBindings.findChildViewById(rootView, id);
      if (btnDiy == null) {
        break missingId;
      }

      id = R.id.communityviewPager;
      ViewPager2 communityviewPager = ViewBindings.findChildViewById(rootView, id);
      if (communityviewPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three lookups succeed.
      return new FragmentCommunityBinding((ConstraintLayout) rootView, btnDiy, communityviewPager,
          tabs);
    }
    // The numeric ID is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
