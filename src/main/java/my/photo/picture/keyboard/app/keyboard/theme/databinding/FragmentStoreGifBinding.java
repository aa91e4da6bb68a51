/*
 * Wraps the fragment_store_gif view tree, exposing its ConstraintLayout root, a ProgressBar and a
 * RecyclerView as final fields. Both inflate overloads end in bind, which requires both children
 * and names the first missing id in its exception.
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

public final class FragmentStoreGifBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final RecyclerView mRvGif;

  public FragmentStoreGifBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadMoreProgressBar, @NonNull RecyclerView mRvGif) {
    this.rootView = rootView;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.mRvGif = mRvGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreGifBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a missing loadMoreProgressBar is reported before mRvGif is
    // even searched for.
    int id;
    missingId: {
      id = R.id.loadMoreProgressBar;
      ProgressBar loadMoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.mRvGif;
      RecyclerView mRvGif = ViewBindings.findChildViewById(rootView, id);
      if (mRvGif == null) {
        break missingId;
      }

      // Root is cast to ConstraintLayout, so a root of another class throws ClassCastException
      // here.
      return new FragmentStoreGifBinding((ConstraintLayout) rootView, loadMoreProgressBar,
          mRvGif);
    }
    // Reached only through a break; resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
