/*
 * Holds typed references to the views of the new-themes fragment layout: a list of themes, an
 * included no-network state and an included shimmer loading placeholder. inflate inflates the
 * layout and hands its root to bind, which finds each required child by id, wraps the two includes
 * in their own bindings and throws naming the first id it cannot find.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class FragmentThemeNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GlobalNoNetworkLayoutBinding noInternet;

  @NonNull
  public final RecyclerView rvThemes;

  @NonNull
  public final ShimmerLoadingThemeLayoutBinding slMainLoading;

  public FragmentThemeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalNoNetworkLayoutBinding noInternet, @NonNull RecyclerView rvThemes,
      @NonNull ShimmerLoadingThemeLayoutBinding slMainLoading) {
    this.rootView = rootView;
    this.noInternet = noInternet;
    this.rvThemes = rvThemes;
    this.slMainLoading = slMainLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only when asked; parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_theme_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeNewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so a break leaves it pointing at the missing one for the
    // error message below.
    missingId: {
      id = R.id.no_internet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      // The include root is bound right away, so a missing child inside the no-network layout
      // fails here before rv_themes is checked.
      GlobalNoNetworkLayoutBinding binding_noInternet = GlobalNoNetworkLayoutBinding.bind(noInternet);

      id = R.id.rv_themes;
      RecyclerView rvThemes = ViewBindings.findChildViewById(rootView, id);
      if (rvThemes == null) {
        break missingId;
      }

      id = R.id.sl_main_loading;
      View slMainLoading = ViewBindings.findChildViewById(rootView, id);
      if (slMainLoading == null) {
        break missingId;
      }
      ShimmerLoadingThemeLayoutBinding binding_slMainLoading = ShimmerLoadingThemeLayoutBinding.bind(slMainLoading);

      // The root view must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new FragmentThemeNewBinding((ConstraintLayout) rootView, binding_noInternet,
          rvThemes, binding_slMainLoading);
    }
    // Turns the missing id into its resource name for the exception text; lookups after the first
    // failure are not attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
