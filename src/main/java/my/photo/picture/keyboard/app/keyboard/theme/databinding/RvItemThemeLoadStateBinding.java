/*
 * Binds the rv_item_theme_load_state layout: a LinearLayout root containing a ProgressBar and a
 * retry Button. inflate builds the tree and hands it to bind. bind resolves both children by id in
 * that order and builds the binding, or throws with the first one missing.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class RvItemThemeLoadStateBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * The binding sets no visibility or listeners on either view; it only exposes them to the code
   * that holds it.
   */
  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final Button retryBtn;

  public RvItemThemeLoadStateBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbProgressBar, @NonNull Button retryBtn) {
    this.rootView = rootView;
    this.pbProgressBar = pbProgressBar;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemThemeLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemThemeLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below; otherwise parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.rv_item_theme_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemThemeLoadStateBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.pbProgressBar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      // A view with id retry_btn that is not a Button throws ClassCastException at this assignment
      // rather than breaking the block.
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      return new RvItemThemeLoadStateBinding((LinearLayout) rootView, pbProgressBar, retryBtn);
    }
    // If pbProgressBar is absent the second lookup never runs, so the message names pbProgressBar
    // even when retry_btn is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
