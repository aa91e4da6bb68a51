/*
 * Connects one inflated screen layout to typed Java fields so callers can reach its views without
 * repeated lookups. The two inflate methods build the view tree from the layout resource and hand
 * it to bind. bind finds each required child by id, wraps two included sub-layouts in their own
 * binding objects, and passes everything to the constructor. bind either returns a fully populated
 * binding or throws naming the first id it could not find, so a binding it returns never holds a
 * null view. The instance keeps no state beyond the final view references, which all point into
 * the one tree returned by getRoot.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * Fields are final and set once in the constructor, so pointing at a different view tree needs a
 * new binding made through inflate or bind.
 */
public final class ActivityWastickerDownloadedDetailBinding implements ViewBinding {
   /**
    * Binding for the included sub-layout found under ad_rel_top; the views inside it are reached
    * through this object rather than through fields of this class.
    */
   @NonNull
   public final GlobalBannerLayoutBinding adRelTop;
   @NonNull
   public final LinearLayout addStickerLinear;
   @NonNull
   public final AppCompatImageView addToPackImageView;
   @NonNull
   public final TextView buttonAddToPack;
   @NonNull
   public final TextView buttonDelete;
   @NonNull
   public final TextView buttonShare;
   /**
    * Binding for the included sub-layout at clNoInternetlayout, built by bind before the ids that
    * follow it are checked.
    */
   @NonNull
   public final GlobalNoNetworkLayoutBinding clNoInternetlayout;
   @NonNull
   public final RelativeLayout constraintLayoutTop;
   @NonNull
   public final FrameLayout frameLay;
   @NonNull
   public final AppCompatImageView ivdelete;
   @NonNull
   public final ImageView ivshare;
   @NonNull
   public final RelativeLayout layouttop;
   @NonNull
   public final MaterialRippleLayout mrlGetSticker;
   @NonNull
   public final MaterialRippleLayout mrlGetStickerAddToPack;
   @NonNull
   public final MaterialRippleLayout mrlShareSticker;
   @NonNull
   public final FrameLayout packFrameLay;
   @NonNull
   public final TextView packName;
   @NonNull
   public final ProgressBar progresssticker;
   @NonNull
   public final RelativeLayout relativeView;
   @NonNull
   public final RecyclerView rvStickerAll;
   @NonNull
   public final ScrollView scrollView;
   @NonNull
   public final RelativeLayout shareRel;
   @NonNull
   public final MaterialRippleLayout shareRippleLay;
   @NonNull
   public final ImageView stickerPackAnimationIndicator;
   @NonNull
   public final MaterialRippleLayout stickerRippleLay;
   @NonNull
   public final SimpleDraweeView trayImage;
   @NonNull
   public final TextView tvTap;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final FrameLayout viewflipper;
   /**
    * Top of the tree, typed as RelativeLayout because bind casts the passed view to that type; it
    * is what getRoot returns.
    */
   public final RelativeLayout root;

   /**
    * Stores the given views without checking them. bind is the path that guarantees each argument
    * was found in the same tree, so a direct caller must keep that guarantee itself.
    */
   public ActivityWastickerDownloadedDetailBinding(
      @NonNull RelativeLayout rootView,
      @NonNull GlobalBannerLayoutBinding adRelTop,
      @NonNull LinearLayout addStickerLinear,
      @NonNull AppCompatImageView addToPackImageView,
      @NonNull TextView buttonAddToPack,
      @NonNull TextView buttonDelete,
      @NonNull TextView buttonShare,
      @NonNull GlobalNoNetworkLayoutBinding clNoInternetlayout,
      @NonNull RelativeLayout constraintLayoutTop,
      @NonNull FrameLayout frameLay,
      @NonNull AppCompatImageView ivdelete,
      @NonNull ImageView ivshare,
      @NonNull RelativeLayout layouttop,
      @NonNull MaterialRippleLayout mrlGetSticker,
      @NonNull MaterialRippleLayout mrlGetStickerAddToPack,
      @NonNull MaterialRippleLayout mrlShareSticker,
      @NonNull FrameLayout packFrameLay,
      @NonNull TextView packName,
      @NonNull ProgressBar progresssticker,
      @NonNull RelativeLayout relativeView,
      @NonNull RecyclerView rvStickerAll,
      @NonNull ScrollView scrollView,
      @NonNull RelativeLayout shareRel,
      @NonNull MaterialRippleLayout shareRippleLay,
      @NonNull ImageView stickerPackAnimationIndicator,
      @NonNull MaterialRippleLayout stickerRippleLay,
      @NonNull SimpleDraweeView trayImage,
      @NonNull TextView tvTap,
      @NonNull TextView tvTitle,
      @NonNull FrameLayout viewflipper
   ) {
      this.root = rootView;
      this.adRelTop = adRelTop;
      this.addStickerLinear = addStickerLinear;
      this.addToPackImageView = addToPackImageView;
      this.buttonAddToPack = buttonAddToPack;
      this.buttonDelete = buttonDelete;
      this.buttonShare = buttonShare;
      this.clNoInternetlayout = clNoInternetlayout;
      this.constraintLayoutTop = constraintLayoutTop;
      this.frameLay = frameLay;
      this.ivdelete = ivdelete;
      this.ivshare = ivshare;
      this.layouttop = layouttop;
      this.mrlGetSticker = mrlGetSticker;
      this.mrlGetStickerAddToPack = mrlGetStickerAddToPack;
      this.mrlShareSticker = mrlShareSticker;
      this.packFrameLay = packFrameLay;
      this.packName = packName;
      this.progresssticker = progresssticker;
      this.relativeView = relativeView;
      this.rvStickerAll = rvStickerAll;
      this.scrollView = scrollView;
      this.shareRel = shareRel;
      this.shareRippleLay = shareRippleLay;
      this.stickerPackAnimationIndicator = stickerPackAnimationIndicator;
      this.stickerRippleLay = stickerRippleLay;
      this.trayImage = trayImage;
      this.tvTap = tvTap;
      this.tvTitle = tvTitle;
      this.viewflipper = viewflipper;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      // Returns the view that was passed to bind, the top of the tree every other field lives in.
      return this.root;
   }

   @NonNull
   public static ActivityWastickerDownloadedDetailBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root gets no layout params from a container and is left
      // detached; the caller must place getRoot() somewhere itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityWastickerDownloadedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent while forcing attachToRoot to false lets the inflater build layout params
      // that suit parent without adding the view yet; the add is done by hand below, and only when
      // asked.
      View root = inflater.inflate(R.layout.activity_wasticker_downloaded_detail, parent, false);
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      if (attachToParent) {
         parent.addView(root);
      }

      // Inflation alone gives untyped views; bind does the id lookups and throws if the layout
      // lacks any required id.
      return bind(root);
   }

   /**
    * Accepts any view tree whose root is a RelativeLayout containing every id below. The ids are
    * checked in a fixed order from ad_rel_top to viewflipper, and the root is cast only after
    * every lookup succeeds.
    */
   @NonNull
   public static ActivityWastickerDownloadedDetailBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing child view.
      int id;
      // A labeled block stands in for deep nesting: each failed lookup does break missingId, which
      // skips the return and lands on the throw after the block.
      missingId: {
         // id is set before every lookup so that, when a break happens, it still holds the id that
         // failed.
         id = R.id.ad_rel_top;
         View ad_rel_top = ViewBindings.findChildViewById(rootView, id);
         // This first check is written the other way round from the rest: when ad_rel_top is
         // absent, control falls off the end of the if and leaves the block with id still equal to
         // R.id.ad_rel_top.
         if (ad_rel_top != null) {
            // The included layout is bound at once, before the next id is looked up, so any
            // failure inside its own binding surfaces ahead of failures for later ids here.
            GlobalBannerLayoutBinding _adRelTop = GlobalBannerLayoutBinding.bind(ad_rel_top);
            id = R.id.add_sticker_linear;
            // findChildViewById has a generic return type, which is why no cast appears. A view
            // with the right id but another class fails with ClassCastException at this
            // assignment.
            LinearLayout addStickerLinear = ViewBindings.findChildViewById(rootView, id);
            if (addStickerLinear == null) {
               break missingId;
            }

            id = R.id.add_to_pack_image_view;
            AppCompatImageView addToPackImageView = ViewBindings.findChildViewById(rootView, id);
            if (addToPackImageView == null) {
               break missingId;
            }

            id = R.id.button_add_to_pack;
            TextView buttonAddToPack = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddToPack == null) {
               break missingId;
            }

            id = R.id.button_delete;
            TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonDelete == null) {
               break missingId;
            }

            id = R.id.button_share;
            TextView buttonShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonShare == null) {
               break missingId;
            }

            id = R.id.clNoInternetlayout;
            // Looked up as a plain View because it is only passed on to
            // GlobalNoNetworkLayoutBinding.bind.
            View clNoInternetlayout = ViewBindings.findChildViewById(rootView, id);
            if (clNoInternetlayout == null) {
               break missingId;
            }

            GlobalNoNetworkLayoutBinding _clNoInternetlayout = GlobalNoNetworkLayoutBinding.bind(clNoInternetlayout);
            id = R.id.constraintLayout_top;
            RelativeLayout constraintLayoutTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutTop == null) {
               break missingId;
            }

            id = R.id.frame_lay;
            FrameLayout frameLay = ViewBindings.findChildViewById(rootView, id);
            if (frameLay == null) {
               break missingId;
            }

            id = R.id.ivdelete;
            AppCompatImageView ivdelete = ViewBindings.findChildViewById(rootView, id);
            if (ivdelete == null) {
               break missingId;
            }

            id = R.id.ivshare;
            ImageView ivshare = ViewBindings.findChildViewById(rootView, id);
            if (ivshare == null) {
               break missingId;
            }

            id = R.id.layouttop;
            RelativeLayout layouttop = ViewBindings.findChildViewById(rootView, id);
            if (layouttop == null) {
               break missingId;
            }

            id = R.id.mrl_getSticker;
            MaterialRippleLayout mrlGetSticker = ViewBindings.findChildViewById(rootView, id);
            if (mrlGetSticker == null) {
               break missingId;
            }

            id = R.id.mrl_getSticker_add_to_pack;
            MaterialRippleLayout mrlGetStickerAddToPack = ViewBindings.findChildViewById(rootView, id);
            if (mrlGetStickerAddToPack == null) {
               break missingId;
            }

            id = R.id.mrl_shareSticker;
            MaterialRippleLayout mrlShareSticker = ViewBindings.findChildViewById(rootView, id);
            if (mrlShareSticker == null) {
               break missingId;
            }

            id = R.id.pack_frame_lay;
            FrameLayout packFrameLay = ViewBindings.findChildViewById(rootView, id);
            if (packFrameLay == null) {
               break missingId;
            }

            id = R.id.pack_name;
            TextView packName = ViewBindings.findChildViewById(rootView, id);
            if (packName == null) {
               break missingId;
            }

            id = R.id.progresssticker;
            ProgressBar progresssticker = ViewBindings.findChildViewById(rootView, id);
            if (progresssticker == null) {
               break missingId;
            }

            id = R.id.relativeView;
            RelativeLayout relativeView = ViewBindings.findChildViewById(rootView, id);
            if (relativeView == null) {
               break missingId;
            }

            id = R.id.rv_sticker_all;
            RecyclerView rvStickerAll = ViewBindings.findChildViewById(rootView, id);
            if (rvStickerAll == null) {
               break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
               break missingId;
            }

            id = R.id.share_rel;
            RelativeLayout shareRel = ViewBindings.findChildViewById(rootView, id);
            if (shareRel == null) {
               break missingId;
            }

            id = R.id.share_ripple_lay;
            MaterialRippleLayout shareRippleLay = ViewBindings.findChildViewById(rootView, id);
            if (shareRippleLay == null) {
               break missingId;
            }

            id = R.id.sticker_pack_animation_indicator;
            ImageView stickerPackAnimationIndicator = ViewBindings.findChildViewById(rootView, id);
            if (stickerPackAnimationIndicator == null) {
               break missingId;
            }

            id = R.id.sticker_ripple_lay;
            MaterialRippleLayout stickerRippleLay = ViewBindings.findChildViewById(rootView, id);
            if (stickerRippleLay == null) {
               break missingId;
            }

            id = R.id.tray_image;
            SimpleDraweeView trayImage = ViewBindings.findChildViewById(rootView, id);
            if (trayImage == null) {
               break missingId;
            }

            id = R.id.tvTap;
            TextView tvTap = ViewBindings.findChildViewById(rootView, id);
            if (tvTap == null) {
               break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
               break missingId;
            }

            // Last of the required ids; getting past this check means every lookup found a view.
            id = R.id.viewflipper;
            FrameLayout viewflipper = ViewBindings.findChildViewById(rootView, id);
            if (viewflipper == null) {
               break missingId;
            }

            // Only a tree whose lookups all succeed reaches this line, and the cast throws
            // ClassCastException if its top view is not a RelativeLayout. Argument order must
            // match the constructor's parameter order exactly: many neighbouring parameters share
            // a type, so a swap would still compile.
            return new ActivityWastickerDownloadedDetailBinding((RelativeLayout) rootView, _adRelTop,
                addStickerLinear, addToPackImageView, buttonAddToPack, buttonDelete, buttonShare,
                _clNoInternetlayout, constraintLayoutTop, frameLay, ivdelete, ivshare, layouttop,
                mrlGetSticker, mrlGetStickerAddToPack, mrlShareSticker, packFrameLay, packName,
                progresssticker, relativeView, rvStickerAll, scrollView, shareRel, shareRippleLay,
                stickerPackAnimationIndicator, stickerRippleLay, trayImage, tvTap, tvTitle, viewflipper);
         }
      }

      // Turns the numeric id into its resource name, of the form package:id/entry, so the message
      // is readable. For example, if pack_name were missing, every earlier lookup passes, id holds
      // R.id.pack_name, and the name ends in id/pack_name.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing instead of returning null means callers never receive a partly filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
