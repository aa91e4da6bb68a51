/*
 * Holds typed references to the views of the activity_category_item layout, so callers need no id
 * lookups of their own. inflate builds the view tree from that layout and hands its root to bind;
 * callers that already have the tree can call bind directly. bind looks up each required child by
 * id and wraps the two included layouts in their own binding objects. If any required view cannot
 * be found, it throws a NullPointerException that names the first missing id.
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

public final class ActivityCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Binding for an included layout, built by ActionbarBinding.bind from the view found under
   * R.id.actionbar rather than kept as a raw view.
   */
  @NonNull
  public final ActionbarBinding actionbar;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final GlobalNoNetworkLayoutBinding llNetworkError;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvKbThemes;

  public ActivityCategoryItemBinding(@NonNull ConstraintLayout root,
      @NonNull ActionbarBinding actionbar, @NonNull ConstraintLayout clMain,
      @NonNull GlobalNoNetworkLayoutBinding llNetworkError, @NonNull ProgressBar pb,
      @NonNull RecyclerView rvKbThemes) {
    this.root = root;
    this.actionbar = actionbar;
    this.clMain = clMain;
    this.llNetworkError = llNetworkError;
    this.pb = pb;
    this.rvKbThemes = rvKbThemes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // false here, so attaching happens at most once, in the branch below. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, and the first null result jumps past the return with id still
    // holding that view's id. For example, if actionbar is found but cl_main is not, the message
    // ends in my.photo.picture.keyboard.app.keyboard.theme:id/cl_main.
    missingId: {
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      ActionbarBinding binding_actionbar = ActionbarBinding.bind(actionbar);

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ll_network_error;
      View llNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkError == null) {
        break missingId;
      }
      GlobalNoNetworkLayoutBinding binding_llNetworkError = GlobalNoNetworkLayoutBinding.bind(llNetworkError);

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv_kb_themes;
      RecyclerView rvKbThemes = ViewBindings.findChildViewById(rootView, id);
      if (rvKbThemes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a ConstraintLayout.
      return new ActivityCategoryItemBinding((ConstraintLayout) rootView, binding_actionbar,
          clMain, binding_llNetworkError, pb, rvKbThemes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
