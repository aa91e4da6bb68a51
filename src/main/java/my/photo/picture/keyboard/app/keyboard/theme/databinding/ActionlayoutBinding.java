/*
 * Wraps the views of the actionlayout layout so that callers reach them as typed final fields.
 * Either inflate overload builds the tree and hands its root to bind. Bind looks up ten child
 * views in a fixed order and throws on the first one that is absent, so a valid instance has every
 * field filled. Instances only hold references; reading or changing the views is left to the
 * caller.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActionlayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ImageView ivCloseSearch;

  @NonNull
  public final ImageView ivProAd;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchGif;

  @NonNull
  public final LinearLayout llSearchLy;

  @NonNull
  public final MaterialRippleLayout mrlBack;

  @NonNull
  public final EditText relSearch;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvCopyDlgTitle;

  /**
   * Assigns each reference without checks; bind is the path that rejects nulls before this runs.
   */
  public ActionlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ImageView ivCloseSearch,
      @NonNull ImageView ivProAd, @NonNull ImageView ivSearch, @NonNull LinearLayout llSearchGif,
      @NonNull LinearLayout llSearchLy, @NonNull MaterialRippleLayout mrlBack,
      @NonNull EditText relSearch, @NonNull ConstraintLayout top, @NonNull TextView tvCopyDlgTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivCloseSearch = ivCloseSearch;
    this.ivProAd = ivProAd;
    this.ivSearch = ivSearch;
    this.llSearchGif = llSearchGif;
    this.llSearchLy = llSearchLy;
    this.mrlBack = mrlBack;
    this.relSearch = relSearch;
    this.top = top;
    this.tvCopyDlgTitle = tvCopyDlgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActionlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout's root instead of the parent, which bind
    // needs in order to cast it and search beneath it. The parent still supplies layout params.
    // Attachment is done by the explicit addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.actionlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set, so only the first
    // missing view is reported. For example, if btn_back and iv_close_search are found but ivProAd
    // is missing, the lookups of iv_search through tv_copy_dlg_title are never attempted, and the
    // exception names ivProAd.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_close_search;
      ImageView ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSearch == null) {
        break missingId;
      }

      id = R.id.ivProAd;
      ImageView ivProAd = ViewBindings.findChildViewById(rootView, id);
      if (ivProAd == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_gif;
      LinearLayout llSearchGif = ViewBindings.findChildViewById(rootView, id);
      if (llSearchGif == null) {
        break missingId;
      }

      id = R.id.ll_search_ly;
      LinearLayout llSearchLy = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLy == null) {
        break missingId;
      }

      id = R.id.mrlBack;
      MaterialRippleLayout mrlBack = ViewBindings.findChildViewById(rootView, id);
      if (mrlBack == null) {
        break missingId;
      }

      id = R.id.rel_search;
      EditText relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      // A child ConstraintLayout under the id top, separate from the root, which is held in
      // rootView.
      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_copy_dlg_title;
      TextView tvCopyDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyDlgTitle == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the inflated root is not a
      // ConstraintLayout, even after all ten lookups succeed.
      return new ActionlayoutBinding((ConstraintLayout) rootView, btnBack, ivCloseSearch, ivProAd,
          ivSearch, llSearchGif, llSearchLy, mrlBack, relSearch, top, tvCopyDlgTitle);
    }
    // Reached only through a break, so id is one of the ten looked-up ids. getResourceName turns
    // it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
