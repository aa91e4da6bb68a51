/*
 * Holds typed references to the views of the activity_diytheme layout. These are a top bar, a
 * ripple wrapper, a progress bar, a RecyclerView and an included no-data layout, all under a
 * RelativeLayout root. inflate builds the layout and hands its root to bind, which finds the
 * children by id in field order. The included layout is wrapped through
 * GlobalNoDataFoundLayoutBinding.bind. Any required view that cannot be found makes bind throw a
 * NullPointerException naming the first missing id.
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

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivityDiythemeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Binding for the included no-data layout, built from the view found under R.id.clNoDatalayout.
   */
  @NonNull
  public final GlobalNoDataFoundLayoutBinding clNoDatalayout;

  @NonNull
  public final RelativeLayout layouttop;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvDiyList;

  @NonNull
  public final MaterialRippleLayout themeRippleLay;

  public ActivityDiythemeBinding(@NonNull RelativeLayout rootView,
      @NonNull GlobalNoDataFoundLayoutBinding clNoDatalayout,
      @NonNull RelativeLayout layouttop, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvDiyList, @NonNull MaterialRippleLayout themeRippleLay) {
    this.rootView = rootView;
    this.clNoDatalayout = clNoDatalayout;
    this.layouttop = layouttop;
    this.progress = progress;
    this.rvDiyList = rvDiyList;
    this.themeRippleLay = themeRippleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiythemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root stays detached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiythemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by the inflater only for layout params, since attachToRoot is false; the
    // manual addView below does the attaching. A null parent with attachToParent true fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_diytheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiythemeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is set before each search, so the first null result leaves this block with that id. For
    // example, if clNoDatalayout and layouttop are found but progress is not, the message ends in
    // my.photo.picture.keyboard.app.keyboard.theme:id/progress, and rvDiyList is never searched.
    missingId: {
      id = R.id.clNoDatalayout;
      View clNoDatalayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDatalayout == null) {
        break missingId;
      }
      // The included layout is bound here, before the remaining lookups, so its own children are
      // resolved first.
      GlobalNoDataFoundLayoutBinding binding_clNoDatalayout = GlobalNoDataFoundLayoutBinding.bind(clNoDatalayout);

      id = R.id.layouttop;
      RelativeLayout layouttop = ViewBindings.findChildViewById(rootView, id);
      if (layouttop == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvDiyList;
      RecyclerView rvDiyList = ViewBindings.findChildViewById(rootView, id);
      if (rvDiyList == null) {
        break missingId;
      }

      id = R.id.theme_ripple_lay;
      MaterialRippleLayout themeRippleLay = ViewBindings.findChildViewById(rootView, id);
      if (themeRippleLay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityDiythemeBinding((RelativeLayout) rootView, binding_clNoDatalayout,
          layouttop, progress, rvDiyList, themeRippleLay);
    }
    // getResourceName converts the stored numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
