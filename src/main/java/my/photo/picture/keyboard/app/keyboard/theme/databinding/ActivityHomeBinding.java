/*
 * Binds the activity_home layout, whose root is a DrawerLayout holding an included content layout
 * and a NavigationView. bind casts the root, finds the included view and wraps it in
 * LayoutHomeContentBinding, then finds the navigation view. The first missing id ends with a
 * NullPointerException naming it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutHomeContentBinding listOnlineLy;

  @NonNull
  public final NavigationView navView;

  public ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull LayoutHomeContentBinding listOnlineLy, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.listOnlineLy = listOnlineLy;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens below only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id is set, so a root that is not a DrawerLayout throws
      // ClassCastException before any lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.list_online_ly;
      View listOnlineLy = ViewBindings.findChildViewById(rootView, id);
      if (listOnlineLy == null) {
        break missingId;
      }
      // The constructor receives this nested binding rather than the raw view, so the included
      // layout's children are reached through listOnlineLy's own fields.
      LayoutHomeContentBinding binding_listOnlineLy = LayoutHomeContentBinding.bind(listOnlineLy);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout, binding_listOnlineLy,
          navView);
    }
    // id here is list_online_ly or nav_view, whichever was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
