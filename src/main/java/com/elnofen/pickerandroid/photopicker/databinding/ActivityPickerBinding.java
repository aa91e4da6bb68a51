/*
 * Binds the picker screen: fourteen views, plus the no-network panel, which is held as its own
 * LayoutNoInternetBinding rather than as a view. bind checks them in declaration order, the
 * include among them, and any missing one ends the checks with a NullPointerException naming its
 * id; the include's own inner views are checked by LayoutNoInternetBinding.bind at that point in
 * the sequence. Once constructed, every field is non-null and final, so callers need no null
 * checks.
 */
package com.elnofen.pickerandroid.photopicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnofen.pickerandroid.photopicker.R;

/**
 * Holds the views of R.layout.activity_picker: the photo picker: title and search bars, the photo
 * grid, the progress and no-result views.
 */
public final class ActivityPickerBinding implements ViewBinding {
  /**
   * The layout's root, as cast in bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * adRelTop and adViewTop are required like the rest: a layout without them fails bind even when
   * every picker view is present.
   */
  @NonNull
  public final RelativeLayout adRelTop;

  @NonNull
  public final FrameLayout adViewTop;

  /**
   * A binding, not a view: the panel's root is clNoInternetlayout.getRoot(), and its refresh
   * button is clNoInternetlayout.rlRefresh.
   */
  @NonNull
  public final LayoutNoInternetBinding clNoInternetlayout;

  @NonNull
  public final RelativeLayout editLay;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final ImageView unsplashPickerBackImageView;

  @NonNull
  public final ImageView unsplashPickerCancelImageView;

  @NonNull
  public final ImageView unsplashPickerClearImageView;

  @NonNull
  public final ImageView unsplashPickerDoneImageView;

  @NonNull
  public final EditText unsplashPickerEditText;

  @NonNull
  public final TextView unsplashPickerNoResultTextView;

  @NonNull
  public final FrameLayout unsplashPickerProgressBarLayout;

  @NonNull
  public final RecyclerView unsplashPickerRecyclerView;

  @NonNull
  public final ImageView unsplashPickerSearchImageView;

  @NonNull
  public final TextView unsplashPickerTitleTextView;

  public ActivityPickerBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adRelTop,
      @NonNull FrameLayout adViewTop, @NonNull LayoutNoInternetBinding clNoInternetlayout,
      @NonNull RelativeLayout editLay, @NonNull RelativeLayout mainLay,
      @NonNull ImageView unsplashPickerBackImageView,
      @NonNull ImageView unsplashPickerCancelImageView,
      @NonNull ImageView unsplashPickerClearImageView,
      @NonNull ImageView unsplashPickerDoneImageView, @NonNull EditText unsplashPickerEditText,
      @NonNull TextView unsplashPickerNoResultTextView,
      @NonNull FrameLayout unsplashPickerProgressBarLayout,
      @NonNull RecyclerView unsplashPickerRecyclerView,
      @NonNull ImageView unsplashPickerSearchImageView,
      @NonNull TextView unsplashPickerTitleTextView) {
    this.rootView = rootView;
    this.adRelTop = adRelTop;
    this.adViewTop = adViewTop;
    this.clNoInternetlayout = clNoInternetlayout;
    this.editLay = editLay;
    this.mainLay = mainLay;
    this.unsplashPickerBackImageView = unsplashPickerBackImageView;
    this.unsplashPickerCancelImageView = unsplashPickerCancelImageView;
    this.unsplashPickerClearImageView = unsplashPickerClearImageView;
    this.unsplashPickerDoneImageView = unsplashPickerDoneImageView;
    this.unsplashPickerEditText = unsplashPickerEditText;
    this.unsplashPickerNoResultTextView = unsplashPickerNoResultTextView;
    this.unsplashPickerProgressBarLayout = unsplashPickerProgressBarLayout;
    this.unsplashPickerRecyclerView = unsplashPickerRecyclerView;
    this.unsplashPickerSearchImageView = unsplashPickerSearchImageView;
    this.unsplashPickerTitleTextView = unsplashPickerTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is nothing to attach to, so this form always leaves the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which bind needs, while a
    // given parent still supplies the root's layout params; the root is added only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ad_rel_top;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so none of these ids may sit on the root.
      RelativeLayout adRelTop = ViewBindings.findChildViewById(rootView, id);
      if (adRelTop == null) {
        break missingId;
      }

      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.clNoInternetlayout;
      View clNoInternetlayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoInternetlayout == null) {
        break missingId;
      }
      // The included panel, found as a plain View, is bound here; this throws its own
      // NullPointerException for rlRefresh or tv_no_internet, and a ClassCastException unless the
      // included root is a ConstraintLayout.
      LayoutNoInternetBinding binding_clNoInternetlayout = LayoutNoInternetBinding.bind(clNoInternetlayout);

      id = R.id.edit_lay;
      RelativeLayout editLay = ViewBindings.findChildViewById(rootView, id);
      if (editLay == null) {
        break missingId;
      }

      id = R.id.main_lay;
      RelativeLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_back_image_view;
      ImageView unsplashPickerBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerBackImageView == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_cancel_image_view;
      ImageView unsplashPickerCancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerCancelImageView == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_clear_image_view;
      ImageView unsplashPickerClearImageView = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerClearImageView == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_done_image_view;
      ImageView unsplashPickerDoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerDoneImageView == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_edit_text;
      EditText unsplashPickerEditText = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerEditText == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_no_result_text_view;
      TextView unsplashPickerNoResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerNoResultTextView == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_progress_bar_layout;
      FrameLayout unsplashPickerProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerProgressBarLayout == null) {
        break missingId;
      }

      // For example, a layout without unsplash_picker_recycler_view passes the twelve earlier
      // checks and throws naming that id; the views after it are never looked up.
      id = R.id.unsplash_picker_recycler_view;
      RecyclerView unsplashPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_search_image_view;
      ImageView unsplashPickerSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerSearchImageView == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_title_text_view;
      TextView unsplashPickerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerTitleTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout itself; any other root type fails this cast with
      // ClassCastException even after every lookup succeeded.
      return new ActivityPickerBinding((ConstraintLayout) rootView, adRelTop, adViewTop,
          binding_clNoInternetlayout, editLay, mainLay, unsplashPickerBackImageView,
          unsplashPickerCancelImageView, unsplashPickerClearImageView, unsplashPickerDoneImageView,
          unsplashPickerEditText, unsplashPickerNoResultTextView, unsplashPickerProgressBarLayout,
          unsplashPickerRecyclerView, unsplashPickerSearchImageView, unsplashPickerTitleTextView);
    }
    // getResourceName gives the package-qualified form, such as "<package>:id/edit_lay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
