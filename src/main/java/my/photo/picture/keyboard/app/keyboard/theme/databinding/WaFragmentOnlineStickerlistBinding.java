/*
 * Holds typed references to the views of the online sticker list screen, whose root is a
 * RelativeLayout: a sticker RecyclerView, a shimmer loading view, a small progress bar, two layout
 * containers and two nested bindings for the no-data and no-network panels. Both inflate methods
 * end in bind, and bind can also be called on a view that is already inflated. bind looks up each
 * child by id in a fixed order and builds the object only after all seven lookups succeed. The
 * first missing id stops the search and is reported in a NullPointerException.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps exactly the views that
 * were found when bind ran.
 */
public final class WaFragmentOnlineStickerlistBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Built by passing the found view to GlobalNoDataFoundLayoutBinding.bind, so it wraps that child
   * rather than the root.
   */
  @NonNull
  public final GlobalNoDataFoundLayoutBinding clNoDatalayout;

  @NonNull
  public final GlobalNoNetworkLayoutBinding clNoInternetlayout;

  @NonNull
  public final RecyclerView recycleEmojilist;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlNoSticker;

  @NonNull
  public final ShimmerFrameLayout slStickerLoading;

  @NonNull
  public final ProgressBar smallProgressBar;

  public WaFragmentOnlineStickerlistBinding(@NonNull RelativeLayout rootView,
      @NonNull GlobalNoDataFoundLayoutBinding clNoDatalayout,
      @NonNull GlobalNoNetworkLayoutBinding clNoInternetlayout,
      @NonNull RecyclerView recycleEmojilist, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout rlNoSticker, @NonNull ShimmerFrameLayout slStickerLoading,
      @NonNull ProgressBar smallProgressBar) {
    this.rootView = rootView;
    this.clNoDatalayout = clNoDatalayout;
    this.clNoInternetlayout = clNoInternetlayout;
    this.recycleEmojilist = recycleEmojilist;
    this.relativeLayout1 = relativeLayout1;
    this.rlNoSticker = rlNoSticker;
    this.slStickerLoading = slStickerLoading;
    this.smallProgressBar = smallProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaFragmentOnlineStickerlistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the returned root has no parent and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaFragmentOnlineStickerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it only supplies layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.wa_fragment_online_stickerlist, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaFragmentOnlineStickerlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw below with id still set to the id that failed.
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

      id = R.id.recycle_emojilist;
      RecyclerView recycleEmojilist = ViewBindings.findChildViewById(rootView, id);
      if (recycleEmojilist == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rlNoSticker;
      RelativeLayout rlNoSticker = ViewBindings.findChildViewById(rootView, id);
      if (rlNoSticker == null) {
        break missingId;
      }

      id = R.id.sl_sticker_loading;
      ShimmerFrameLayout slStickerLoading = ViewBindings.findChildViewById(rootView, id);
      if (slStickerLoading == null) {
        break missingId;
      }

      id = R.id.smallProgressBar;
      ProgressBar smallProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (smallProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other type throws
      // ClassCastException.
      return new WaFragmentOnlineStickerlistBinding((RelativeLayout) rootView, binding_clNoDatalayout,
          binding_clNoInternetlayout, recycleEmojilist, relativeLayout1, rlNoSticker, slStickerLoading,
          smallProgressBar);
    }
    // For example, if recycle_emojilist is absent, the two nested lookups succeed and id holds
    // R.id.recycle_emojilist, so the message ends with its full resource name; the four later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
