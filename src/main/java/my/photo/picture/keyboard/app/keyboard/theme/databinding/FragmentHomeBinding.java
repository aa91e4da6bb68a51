/*
 * Binds the fragment_home layout, whose root is a FrameLayout, to typed fields: the no-data and
 * no-network sections as nested bindings, two LinearLayouts, a NestedScrollView, a
 * ShimmerFrameLayout from the Facebook shimmer library, a SwipeRefreshLayout and a TextView.
 * inflate builds the tree from the layout resource and passes it to bind. bind resolves all eight
 * required IDs in order and calls the constructor only after every lookup has succeeded. A layout
 * lacking any of them yields a NullPointerException naming the first absent ID.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GlobalNoDataFoundLayoutBinding clNoDatalayout;

  @NonNull
  public final GlobalNoNetworkLayoutBinding clNoInternetlayout;

  @NonNull
  public final LinearLayout frmMain;

  @NonNull
  public final LinearLayout frmMainSecond;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshHome;

  @NonNull
  public final TextView textView5;

  public FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull GlobalNoDataFoundLayoutBinding clNoDatalayout,
      @NonNull GlobalNoNetworkLayoutBinding clNoInternetlayout, @NonNull LinearLayout frmMain,
      @NonNull LinearLayout frmMainSecond, @NonNull NestedScrollView nsvMain,
      @NonNull ShimmerFrameLayout shimmer, @NonNull SwipeRefreshLayout swipeToRefreshHome,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.clNoDatalayout = clNoDatalayout;
    this.clNoInternetlayout = clNoInternetlayout;
    this.frmMain = frmMain;
    this.frmMainSecond = frmMainSecond;
    this.nsvMain = nsvMain;
    this.shimmer = shimmer;
    this.swipeToRefreshHome = swipeToRefreshHome;
    this.textView5 = textView5;
  }

  /**
   * Returns the root typed as FrameLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater reads parent only for layout params; attaching is done
    // below, and passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it holds the failing ID. For
    // example, if nsvMain is absent, the first four lookups succeed, the block is left at nsvMain,
    // and shimmer, swipeToRefreshHome and textView5 are never searched.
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

      id = R.id.frmMain;
      LinearLayout frmMain = ViewBindings.findChildViewById(rootView, id);
      if (frmMain == null) {
        break missingId;
      }

      id = R.id.frmMainSecond;
      LinearLayout frmMainSecond = ViewBindings.findChildViewById(rootView, id);
      if (frmMainSecond == null) {
        break missingId;
      }

      id = R.id.nsvMain;
      NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The lookup result is cast to the local's declared type, so a view with this ID that is not
      // a ShimmerFrameLayout throws ClassCastException instead of breaking out.
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshHome;
      SwipeRefreshLayout swipeToRefreshHome = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshHome == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so bind only accepts views whose root matches this
      // layout's root type.
      return new FragmentHomeBinding((FrameLayout) rootView, binding_clNoDatalayout,
          binding_clNoInternetlayout, frmMain, frmMainSecond, nsvMain, shimmer, swipeToRefreshHome,
          textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
