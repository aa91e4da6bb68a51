/*
 * Wraps the fragment_sound_list view tree with a RelativeLayout root, exposing a ProgressBar, a
 * RecyclerView and two included sub-layouts as final fields. The included sub-layouts are exposed
 * as their own binding objects, built by passing the found container view to that binding's bind,
 * so one call yields a nested set of bindings. Both inflate overloads end in bind, which looks up
 * each child in order and throws naming the first id it cannot find.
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

public final class FragmentSoundListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the included no-data layout rather than a raw view; its children are
   * reached through this object.
   */
  @NonNull
  public final GlobalNoDataFoundLayoutBinding clNoDatalayout;

  @NonNull
  public final GlobalNoNetworkLayoutBinding clNoInternetlayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvSound;

  public FragmentSoundListBinding(@NonNull RelativeLayout rootView,
      @NonNull GlobalNoDataFoundLayoutBinding clNoDatalayout,
      @NonNull GlobalNoNetworkLayoutBinding clNoInternetlayout, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvSound) {
    this.rootView = rootView;
    this.clNoDatalayout = clNoDatalayout;
    this.clNoInternetlayout = clNoInternetlayout;
    this.progress = progress;
    this.rvSound = rvSound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sound_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundListBinding bind(@NonNull View rootView) {
    // Holds the current lookup id so the exception after a break names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.clNoDatalayout;
      // Found as a plain View because its concrete type comes from the included layout; the nested
      // bind works from it.
      View clNoDatalayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDatalayout == null) {
        break missingId;
      }
      // Runs the nested binding's own bind on the found view; any exception it throws propagates
      // out of this method unchanged.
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

      id = R.id.rvSound;
      RecyclerView rvSound = ViewBindings.findChildViewById(rootView, id);
      if (rvSound == null) {
        break missingId;
      }

      // Root is cast to RelativeLayout, so a root of another class throws ClassCastException here.
      return new FragmentSoundListBinding((RelativeLayout) rootView, binding_clNoDatalayout,
          binding_clNoInternetlayout, progress, rvSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
