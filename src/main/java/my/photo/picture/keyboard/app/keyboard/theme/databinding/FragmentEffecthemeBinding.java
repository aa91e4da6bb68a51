/*
 * Binds the fragment_effectheme layout to typed fields: the no-data and no-network sections as
 * nested bindings, a ProgressBar and the RecyclerView rvEffectList. Either inflate overload parses
 * the layout resource and passes the root to bind. bind looks up the four required IDs in order
 * and constructs the binding only if every one is present.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class FragmentEffecthemeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GlobalNoDataFoundLayoutBinding clNoDatalayout;

  @NonNull
  public final GlobalNoNetworkLayoutBinding clNoInternetlayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvEffectList;

  public FragmentEffecthemeBinding(@NonNull RelativeLayout rootView,
      @NonNull GlobalNoDataFoundLayoutBinding clNoDatalayout,
      @NonNull GlobalNoNetworkLayoutBinding clNoInternetlayout, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvEffectList) {
    this.rootView = rootView;
    this.clNoDatalayout = clNoDatalayout;
    this.clNoInternetlayout = clNoInternetlayout;
    this.progress = progress;
    this.rvEffectList = rvEffectList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEffecthemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffecthemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_effectheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEffecthemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clNoDatalayout;
      View clNoDatalayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDatalayout == null) {
        break missingId;
      }
      // The section's own children are looked up by GlobalNoDataFoundLayoutBinding.bind, not here;
      // this method only confirms that the section's root ID exists.
      GlobalNoDataFoundLayoutBinding binding_clNoDatalayout = GlobalNoDataFoundLayoutBinding.bind(clNoDatalayout);

      id = R.id.clNoInternetlayout;
      View clNoInternetlayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoInternetlayout == null) {
        break missingId;
      }
      GlobalNoNetworkLayoutBinding binding_clNoInternetlayout = GlobalNoNetworkLayoutBinding.bind(clNoInternetlayout);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvEffectList;
      RecyclerView rvEffectList = ViewBindings.findChildViewById(rootView, id);
      if (rvEffectList == null) {
        break missingId;
      }

      return new FragmentEffecthemeBinding((RelativeLayout) rootView, binding_clNoDatalayout,
          binding_clNoInternetlayout, progress, rvEffectList);
    }
    // Reached only through a break, so id is the first absent ID. With clNoDatalayout present but
    // clNoInternetlayout missing, the message names clNoInternetlayout even if progress and
    // rvEffectList are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
