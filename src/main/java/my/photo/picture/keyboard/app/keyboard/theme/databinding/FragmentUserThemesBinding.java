/*
 * Holds typed references to the views of the user-themes fragment layout: a community theme list,
 * two progress bars, a shimmer loading placeholder and included no-data and no-network states. The
 * inflate overloads inflate the layout and pass its root to bind, which searches for each required
 * child in a fixed order. Included layouts are wrapped in their own bindings before the holder is
 * built, and the first id that cannot be found aborts binding with a NullPointerException naming
 * it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * All fields are final and non-null once construction succeeds, because bind only reaches the
 * constructor after every lookup has found a view.
 */
public final class FragmentUserThemesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of the included no-data layout; its children are accessed through this object rather
   * than through findViewById on the root.
   */
  @NonNull
  public final GlobalNoDataFoundLayoutBinding includeNoDataFound;

  @NonNull
  public final GlobalNoNetworkLayoutBinding includeNoNetwork;

  @NonNull
  public final RecyclerView rvCommunityTheme;

  /**
   * Binding of the included community shimmer layout, built from the include's root in bind.
   */
  @NonNull
  public final ShimmerLoadingCommunityLayoutBinding slCommunityLoading;

  @NonNull
  public final ProgressBar smallProgressBar;

  @NonNull
  public final ProgressBar staticprogress;

  public FragmentUserThemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalNoDataFoundLayoutBinding includeNoDataFound,
      @NonNull GlobalNoNetworkLayoutBinding includeNoNetwork,
      @NonNull RecyclerView rvCommunityTheme,
      @NonNull ShimmerLoadingCommunityLayoutBinding slCommunityLoading,
      @NonNull ProgressBar smallProgressBar, @NonNull ProgressBar staticprogress) {
    this.rootView = rootView;
    this.includeNoDataFound = includeNoDataFound;
    this.includeNoNetwork = includeNoNetwork;
    this.rvCommunityTheme = rvCommunityTheme;
    this.slCommunityLoading = slCommunityLoading;
    this.smallProgressBar = smallProgressBar;
    this.staticprogress = staticprogress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; with attachToParent true it is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserThemesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: includeNoDataFound, includeNoNetwork, rvCommunityTheme,
    // sl_community_loading, smallProgressBar, staticprogress; id always holds the one currently
    // being searched.
    missingId: {
      id = R.id.includeNoDataFound;
      View includeNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (includeNoDataFound == null) {
        break missingId;
      }
      // Wrapping the include here means its own required children are validated before the next id
      // is looked up.
      GlobalNoDataFoundLayoutBinding binding_includeNoDataFound = GlobalNoDataFoundLayoutBinding.bind(includeNoDataFound);

      id = R.id.includeNoNetwork;
      View includeNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNetwork == null) {
        break missingId;
      }
      GlobalNoNetworkLayoutBinding binding_includeNoNetwork = GlobalNoNetworkLayoutBinding.bind(includeNoNetwork);

      id = R.id.rvCommunityTheme;
      RecyclerView rvCommunityTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityTheme == null) {
        break missingId;
      }

      id = R.id.sl_community_loading;
      View slCommunityLoading = ViewBindings.findChildViewById(rootView, id);
      if (slCommunityLoading == null) {
        break missingId;
      }
      ShimmerLoadingCommunityLayoutBinding binding_slCommunityLoading = ShimmerLoadingCommunityLayoutBinding.bind(slCommunityLoading);

      id = R.id.smallProgressBar;
      ProgressBar smallProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (smallProgressBar == null) {
        break missingId;
      }

      id = R.id.staticprogress;
      ProgressBar staticprogress = ViewBindings.findChildViewById(rootView, id);
      if (staticprogress == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new FragmentUserThemesBinding((ConstraintLayout) rootView, binding_includeNoDataFound,
          binding_includeNoNetwork, rvCommunityTheme, binding_slCommunityLoading, smallProgressBar,
          staticprogress);
    }
    // For example, if smallProgressBar were missing, id still holds R.id.smallProgressBar at the
    // break, so its resource name ends the message and staticprogress is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
