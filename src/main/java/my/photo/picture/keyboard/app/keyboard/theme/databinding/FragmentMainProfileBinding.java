/*
 * Wraps the view tree inflated from the fragment_main_profile layout and exposes its root
 * ConstraintLayout and its child views as final fields, so callers reach them without repeated
 * lookups. Both inflate overloads end in bind, which resolves every child by resource id and hands
 * them all to the constructor at once. A binding therefore only exists once every child was found;
 * a missing one stops bind with an exception that names that id. The fields are set once and never
 * reassigned, so a binding stays tied to the single view tree it was built from.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class FragmentMainProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to this type, so a
   * root of any other class fails with ClassCastException after the lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablProfile;

  @NonNull
  public final ImageView avUserProfile;

  @NonNull
  public final ConstraintLayout clProfilehandle;

  @NonNull
  public final CollapsingToolbarLayout ctbProfileTab;

  @NonNull
  public final ImageView ivEditProfileData;

  @NonNull
  public final ImageView ivUserPrrofile;

  @NonNull
  public final TabLayout tlProfile;

  @NonNull
  public final TextView tvUserDelete;

  @NonNull
  public final TextView tvUserLogin;

  @NonNull
  public final ViewPager2 vpProfile;

  /**
   * Stores the views as given without checking them; bind is the path that null-checks each child
   * and takes them all from one tree.
   */
  public FragmentMainProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablProfile, @NonNull ImageView avUserProfile,
      @NonNull ConstraintLayout clProfilehandle, @NonNull CollapsingToolbarLayout ctbProfileTab,
      @NonNull ImageView ivEditProfileData, @NonNull ImageView ivUserPrrofile,
      @NonNull TabLayout tlProfile, @NonNull TextView tvUserDelete, @NonNull TextView tvUserLogin,
      @NonNull ViewPager2 vpProfile) {
    this.rootView = rootView;
    this.ablProfile = ablProfile;
    this.avUserProfile = avUserProfile;
    this.clProfilehandle = clProfilehandle;
    this.ctbProfileTab = ctbProfileTab;
    this.ivEditProfileData = ivEditProfileData;
    this.ivUserPrrofile = ivUserPrrofile;
    this.tlProfile = tlProfile;
    this.tvUserDelete = tvUserDelete;
    this.tvUserLogin = tvUserLogin;
    this.vpProfile = vpProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching
    // always happens through the explicit addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_main_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the message below names
    // exactly the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, so the first absent view in the order
    // written here is the one reported; if both tlProfile and vpProfile are missing, only
    // tlProfile appears in the message.
    missingId: {
      id = R.id.ablProfile;
      // findChildViewById searches below rootView rather than matching rootView itself, so each of
      // these ids must belong to a descendant.
      AppBarLayout ablProfile = ViewBindings.findChildViewById(rootView, id);
      if (ablProfile == null) {
        break missingId;
      }

      id = R.id.avUserProfile;
      ImageView avUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (avUserProfile == null) {
        break missingId;
      }

      id = R.id.clProfilehandle;
      ConstraintLayout clProfilehandle = ViewBindings.findChildViewById(rootView, id);
      if (clProfilehandle == null) {
        break missingId;
      }

      id = R.id.ctbProfileTab;
      CollapsingToolbarLayout ctbProfileTab = ViewBindings.findChildViewById(rootView, id);
      if (ctbProfileTab == null) {
        break missingId;
      }

      id = R.id.ivEditProfileData;
      ImageView ivEditProfileData = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfileData == null) {
        break missingId;
      }

      id = R.id.ivUserPrrofile;
      ImageView ivUserPrrofile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPrrofile == null) {
        break missingId;
      }

      id = R.id.tlProfile;
      TabLayout tlProfile = ViewBindings.findChildViewById(rootView, id);
      if (tlProfile == null) {
        break missingId;
      }

      id = R.id.tvUserDelete;
      TextView tvUserDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDelete == null) {
        break missingId;
      }

      id = R.id.tvUserLogin;
      TextView tvUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLogin == null) {
        break missingId;
      }

      id = R.id.vpProfile;
      ViewPager2 vpProfile = ViewBindings.findChildViewById(rootView, id);
      if (vpProfile == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentMainProfileBinding((ConstraintLayout) rootView, ablProfile, avUserProfile,
          clProfilehandle, ctbProfileTab, ivEditProfileData, ivUserPrrofile, tlProfile, tvUserDelete,
          tvUserLogin, vpProfile);
    }
    // Reached only through a break; turns the numeric id into its resource name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
