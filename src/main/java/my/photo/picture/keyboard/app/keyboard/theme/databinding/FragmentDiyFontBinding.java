/*
 * Binds the fragment_diy_font layout to typed fields: the no-data and no-network sections wrapped
 * in their own bindings, a ProgressBar and the RecyclerView rvFontList. inflate builds the view
 * tree from the layout resource and always finishes in bind. bind checks the four required IDs in
 * order and builds the object only when all are found; otherwise it throws with the missing ID's
 * resource name.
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

public final class FragmentDiyFontBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GlobalNoDataFoundLayoutBinding clNoDatalayout;

  @NonNull
  public final GlobalNoNetworkLayoutBinding clNoInternetlayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvFontList;

  public FragmentDiyFontBinding(@NonNull RelativeLayout rootView,
      @NonNull GlobalNoDataFoundLayoutBinding clNoDatalayout,
      @NonNull GlobalNoNetworkLayoutBinding clNoInternetlayout, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvFontList) {
    this.rootView = rootView;
    this.clNoDatalayout = clNoDatalayout;
    this.clNoInternetlayout = clNoInternetlayout;
    this.progress = progress;
    this.rvFontList = rvFontList;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; the cast in bind guarantees the root
   * has that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiyFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the view is added by hand
    // below, so callers passing true need a non-null parent.
    View root = inflater.inflate(R.layout.fragment_diy_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiyFontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clNoDatalayout;
      View clNoDatalayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDatalayout == null) {
        break missingId;
      }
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

      id = R.id.rvFontList;
      // The lookup's result is taken as a RecyclerView; a view with this ID of another class fails
      // with a ClassCastException rather than a null.
      RecyclerView rvFontList = ViewBindings.findChildViewById(rootView, id);
      if (rvFontList == null) {
        break missingId;
      }

      // Casting rootView means bind only accepts a RelativeLayout root; any other root type throws
      // ClassCastException, and only after all IDs have been found.
      return new FragmentDiyFontBinding((RelativeLayout) rootView, binding_clNoDatalayout,
          binding_clNoInternetlayout, progress, rvFontList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
