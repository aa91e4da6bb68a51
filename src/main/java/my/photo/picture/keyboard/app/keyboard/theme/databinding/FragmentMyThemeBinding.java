/*
 * Wraps the fragment_my_theme view tree, whose root is a SwipeRefreshLayout, and exposes its child
 * views as final fields. Both inflate overloads end in bind, which looks up thirteen children by
 * id in a fixed order and builds the binding only when every one was found. The root is not looked
 * up but cast, and that one object fills both rootView and srlTheme, so the two fields always
 * refer to the same layout when built by bind. A missing child aborts bind with an exception that
 * names its id.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.view.ExpandableHeightGridView;

public final class FragmentMyThemeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same instance in srlTheme.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView customRecyler;

  @NonNull
  public final RelativeLayout customizeLayout;

  @NonNull
  public final RelativeLayout customlay;

  @NonNull
  public final ExpandableHeightGridView gridView1;

  @NonNull
  public final MaterialRippleLayout imgcustomizeLayoutClick;

  @NonNull
  public final RelativeLayout offcialLayout;

  @NonNull
  public final RecyclerView rvDownloadedTheme;

  @NonNull
  public final NestedScrollView scrollView1;

  /**
   * Same object as rootView rather than a separate child, so refresh state set through either
   * field acts on one layout.
   */
  @NonNull
  public final SwipeRefreshLayout srlTheme;

  @NonNull
  public final ProgressBar staticProgress;

  @NonNull
  public final TextView tvCustomizeTheme;

  @NonNull
  public final TextView tvCustomizeThemeDes;

  @NonNull
  public final TextView tvCustomizeThemetap;

  @NonNull
  public final TextView tvDownloadedTheme;

  /**
   * Assigns without checks; bind passes one SwipeRefreshLayout as both rootView and srlTheme,
   * while direct construction carries no such pairing.
   */
  public FragmentMyThemeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView customRecyler, @NonNull RelativeLayout customizeLayout,
      @NonNull RelativeLayout customlay, @NonNull ExpandableHeightGridView gridView1,
      @NonNull MaterialRippleLayout imgcustomizeLayoutClick,
      @NonNull RelativeLayout offcialLayout, @NonNull RecyclerView rvDownloadedTheme,
      @NonNull NestedScrollView scrollView1, @NonNull SwipeRefreshLayout srlTheme,
      @NonNull ProgressBar staticProgress, @NonNull TextView tvCustomizeTheme,
      @NonNull TextView tvCustomizeThemeDes, @NonNull TextView tvCustomizeThemetap,
      @NonNull TextView tvDownloadedTheme) {
    this.rootView = rootView;
    this.customRecyler = customRecyler;
    this.customizeLayout = customizeLayout;
    this.customlay = customlay;
    this.gridView1 = gridView1;
    this.imgcustomizeLayoutClick = imgcustomizeLayoutClick;
    this.offcialLayout = offcialLayout;
    this.rvDownloadedTheme = rvDownloadedTheme;
    this.scrollView1 = scrollView1;
    this.srlTheme = srlTheme;
    this.staticProgress = staticProgress;
    this.tvCustomizeTheme = tvCustomizeTheme;
    this.tvCustomizeThemeDes = tvCustomizeThemeDes;
    this.tvCustomizeThemetap = tvCustomizeThemetap;
    this.tvDownloadedTheme = tvDownloadedTheme;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyThemeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception after a break names the view that was not
    // found.
    int id;
    // A null result breaks out of this labeled block, so only the first missing view in this order
    // is reported.
    missingId: {
      id = R.id.customRecyler;
      RecyclerView customRecyler = ViewBindings.findChildViewById(rootView, id);
      if (customRecyler == null) {
        break missingId;
      }

      id = R.id.customizeLayout;
      RelativeLayout customizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customizeLayout == null) {
        break missingId;
      }

      id = R.id.customlay;
      RelativeLayout customlay = ViewBindings.findChildViewById(rootView, id);
      if (customlay == null) {
        break missingId;
      }

      id = R.id.gridView1;
      // The generic lookup returns the type of the variable it is assigned to, so a view of
      // another class under this id throws ClassCastException here rather than a missing-view
      // error.
      ExpandableHeightGridView gridView1 = ViewBindings.findChildViewById(rootView, id);
      if (gridView1 == null) {
        break missingId;
      }

      // Layout ids with underscores map to camelCase field names, e.g. imgcustomize_layout_click
      // becomes imgcustomizeLayoutClick, as scroll_view1 and static_progress do below; search the
      // layout for the underscored form.
      id = R.id.imgcustomize_layout_click;
      MaterialRippleLayout imgcustomizeLayoutClick = ViewBindings.findChildViewById(rootView, id);
      if (imgcustomizeLayoutClick == null) {
        break missingId;
      }

      id = R.id.offcialLayout;
      RelativeLayout offcialLayout = ViewBindings.findChildViewById(rootView, id);
      if (offcialLayout == null) {
        break missingId;
      }

      id = R.id.rvDownloadedTheme;
      RecyclerView rvDownloadedTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadedTheme == null) {
        break missingId;
      }

      id = R.id.scroll_view1;
      NestedScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast, which throws ClassCastException if
      // it is another kind of view; id still holds the scroll_view1 value here, which matters
      // nothing since it is reassigned before the next possible break.
      SwipeRefreshLayout srlTheme = (SwipeRefreshLayout) rootView;

      id = R.id.static_progress;
      ProgressBar staticProgress = ViewBindings.findChildViewById(rootView, id);
      if (staticProgress == null) {
        break missingId;
      }

      id = R.id.tvCustomizeTheme;
      TextView tvCustomizeTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeTheme == null) {
        break missingId;
      }

      id = R.id.tvCustomizeThemeDes;
      TextView tvCustomizeThemeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeThemeDes == null) {
        break missingId;
      }

      id = R.id.tvCustomizeThemetap;
      TextView tvCustomizeThemetap = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeThemetap == null) {
        break missingId;
      }

      id = R.id.tvDownloadedTheme;
      TextView tvDownloadedTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadedTheme == null) {
        break missingId;
      }

      return new FragmentMyThemeBinding((SwipeRefreshLayout) rootView, customRecyler,
          customizeLayout, customlay, gridView1, imgcustomizeLayoutClick, offcialLayout,
          rvDownloadedTheme, scrollView1, srlTheme, staticProgress, tvCustomizeTheme,
          tvCustomizeThemeDes, tvCustomizeThemetap, tvDownloadedTheme);
    }
    // Reached only through a break; resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
