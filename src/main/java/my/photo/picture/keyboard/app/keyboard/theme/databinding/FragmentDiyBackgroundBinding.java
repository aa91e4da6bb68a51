/*
 * Binds the views of the fragment_diy_background layout to typed final fields. inflate turns the
 * layout resource into a view tree, and bind looks up each required child by ID and passes all of
 * them to the constructor. Both inflate overloads end in bind, so a binding made through them has
 * all seven fields set. The two included status sections are wrapped in their own binding objects
 * rather than held as plain views.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class FragmentDiyBackgroundBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GlobalNoDataFoundLayoutBinding clNoDatalayout;

  @NonNull
  public final GlobalNoNetworkLayoutBinding clNoInternetlayout;

  @NonNull
  public final ListView lvBgList;

  /**
   * Distinct from progress below: each is found by its own ID, so the layout must contain both.
   */
  @NonNull
  public final ProgressBar progreess;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout smallProgressBar;

  public FragmentDiyBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull GlobalNoDataFoundLayoutBinding clNoDatalayout,
      @NonNull GlobalNoNetworkLayoutBinding clNoInternetlayout, @NonNull ListView lvBgList,
      @NonNull ProgressBar progreess, @NonNull ProgressBar progress,
      @NonNull RelativeLayout smallProgressBar) {
    this.rootView = rootView;
    this.clNoDatalayout = clNoDatalayout;
    this.clNoInternetlayout = clNoInternetlayout;
    this.lvBgList = lvBgList;
    this.progreess = progreess;
    this.progress = progress;
    this.smallProgressBar = smallProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiyBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params to the root, while
    // adding the view is left to the attachToParent flag; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_diy_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiyBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this labeled block leaves
    // id naming the first view not found; for example, if lvBgList is absent, the two included
    // sections pass, the exception names lvBgList's resource, and the later IDs are never checked.
    missingId: {
      id = R.id.clNoDatalayout;
      View clNoDatalayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDatalayout == null) {
        break missingId;
      }
      // The included section is found as a plain View and then handed to its own binding's bind,
      // which deals with that section's children.
      GlobalNoDataFoundLayoutBinding binding_clNoDatalayout = GlobalNoDataFoundLayoutBinding.bind(clNoDatalayout);

      id = R.id.clNoInternetlayout;
      View clNoInternetlayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoInternetlayout == null) {
        break missingId;
      }
      GlobalNoNetworkLayoutBinding binding_clNoInternetlayout = GlobalNoNetworkLayoutBinding.bind(clNoInternetlayout);

      id = R.id.lvBgList;
      ListView lvBgList = ViewBindings.findChildViewById(rootView, id);
      if (lvBgList == null) {
        break missingId;
      }

      id = R.id.progreess;
      ProgressBar progreess = ViewBindings.findChildViewById(rootView, id);
      if (progreess == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.smallProgressBar;
      RelativeLayout smallProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (smallProgressBar == null) {
        break missingId;
      }

      return new FragmentDiyBackgroundBinding((RelativeLayout) rootView, binding_clNoDatalayout,
          binding_clNoInternetlayout, lvBgList, progreess, progress, smallProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
