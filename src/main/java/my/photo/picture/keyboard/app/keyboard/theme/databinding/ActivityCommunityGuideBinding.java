/*
 * Holds typed references to the views of the activity_community_guide layout. These are a back
 * button inside a ripple wrapper, a progress bar, a web view, a main container and an included
 * no-network layout. inflate builds the layout from a LayoutInflater and passes its root to bind,
 * which finds each child by id. The included layout is wrapped in its own
 * GlobalNoNetworkLayoutBinding. The first id that cannot be found aborts bind with a
 * NullPointerException naming it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.view.LollipopFixedWebView;

public final class ActivityCommunityGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Wraps the included no-network layout, so its children are reached through this nested binding
   * rather than through this class.
   */
  @NonNull
  public final GlobalNoNetworkLayoutBinding clNoInternetlayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout relMain;

  @NonNull
  public final MaterialRippleLayout rplBack;

  @NonNull
  public final LollipopFixedWebView webview;

  public ActivityCommunityGuideBinding(@NonNull ConstraintLayout root,
      @NonNull GlobalNoNetworkLayoutBinding clNoInternetlayout,
      @NonNull AppCompatImageView imgBack, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout relMain, @NonNull MaterialRippleLayout rplBack,
      @NonNull LollipopFixedWebView webview) {
    this.root = root;
    this.clNoInternetlayout = clNoInternetlayout;
    this.imgBack = imgBack;
    this.progress = progress;
    this.relMain = relMain;
    this.rplBack = rplBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCommunityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root view is returned detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done manually below. When
    // attachToParent is true, a null parent makes addView fail with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_community_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityGuideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first one that returns null breaks out of this block.
    // Views after it are never searched, so the exception reports only the earliest missing id.
    missingId: {
      id = R.id.clNoInternetlayout;
      View clNoInternetlayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoInternetlayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so the included layout's own children are
      // resolved at this point.
      GlobalNoNetworkLayoutBinding binding_clNoInternetlayout = GlobalNoNetworkLayoutBinding.bind(clNoInternetlayout);

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rel_main;
      ConstraintLayout relMain = ViewBindings.findChildViewById(rootView, id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.rplBack;
      MaterialRippleLayout rplBack = ViewBindings.findChildViewById(rootView, id);
      if (rplBack == null) {
        break missingId;
      }

      id = R.id.webview;
      LollipopFixedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityCommunityGuideBinding((ConstraintLayout) rootView,
          binding_clNoInternetlayout, imgBack, progress, relMain, rplBack, webview);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
