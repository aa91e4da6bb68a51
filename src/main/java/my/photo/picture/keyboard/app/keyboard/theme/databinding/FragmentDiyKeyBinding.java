/*
 * Binds the fragment_diy_key layout: two included status sections, the ProgressBars progreess and
 * progress, the RecyclerView rvKeyList and the RelativeLayout smallProgressBar, all held in final
 * fields. inflate creates the view tree and hands it to bind. bind resolves the six required IDs
 * in a fixed order and calls the constructor only after all of them succeed, so it never returns a
 * binding with a null field. The public constructor stores its arguments without checks.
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

public final class FragmentDiyKeyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GlobalNoDataFoundLayoutBinding clNoDatalayout;

  @NonNull
  public final GlobalNoNetworkLayoutBinding clNoInternetlayout;

  @NonNull
  public final ProgressBar progreess;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvKeyList;

  @NonNull
  public final RelativeLayout smallProgressBar;

  public FragmentDiyKeyBinding(@NonNull RelativeLayout rootView,
      @NonNull GlobalNoDataFoundLayoutBinding clNoDatalayout,
      @NonNull GlobalNoNetworkLayoutBinding clNoInternetlayout, @NonNull ProgressBar progreess,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvKeyList,
      @NonNull RelativeLayout smallProgressBar) {
    this.rootView = rootView;
    this.clNoDatalayout = clNoDatalayout;
    this.clNoInternetlayout = clNoInternetlayout;
    this.progreess = progreess;
    this.progress = progress;
    this.rvKeyList = rvKeyList;
    this.smallProgressBar = smallProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiyKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent
    // and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diy_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiyKeyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: any failed lookup breaks out with id still
    // holding that lookup's ID. The code after the block turns that ID into a resource name, for
    // instance the one for progreess when progreess is the first view missing.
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

      id = R.id.rvKeyList;
      RecyclerView rvKeyList = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyList == null) {
        break missingId;
      }

      id = R.id.smallProgressBar;
      // smallProgressBar is a RelativeLayout, not a ProgressBar; the lookup's result takes the
      // declared type of this local.
      RelativeLayout smallProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (smallProgressBar == null) {
        break missingId;
      }

      return new FragmentDiyKeyBinding((RelativeLayout) rootView, binding_clNoDatalayout,
          binding_clNoInternetlayout, progreess, progress, rvKeyList, smallProgressBar);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
