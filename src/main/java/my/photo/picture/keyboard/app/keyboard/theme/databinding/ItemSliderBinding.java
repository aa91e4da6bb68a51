/*
 * Builds the item_slider page and holds a card, a detail container, a static banner image, a
 * Lottie banner animation and title and subtitle text as final fields. inflate creates the view
 * tree from the layout resource and passes it to bind. bind fetches each child by id in order and
 * fills the constructor. The first view not found ends binding with a NullPointerException naming
 * its resource. Both banner views are required, so the layout must contain the image and the
 * animation view together.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemSliderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout detailView;

    @NonNull
    public final ImageView ivBanner;

    /**
     * The LottieAnimationView class comes from the Lottie library, so the layout element under
     * lv_banner must be of that class.
     */
    @NonNull
    public final LottieAnimationView lvBanner;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    public ItemSliderBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
                              @NonNull LinearLayout detailView, @NonNull ImageView ivBanner,
                              @NonNull LottieAnimationView lvBanner,
                              @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.detailView = detailView;
        this.ivBanner = ivBanner;
        this.lvBanner = lvBanner;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; the view is added to it below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSliderBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every search. A null result breaks out with id pointing at the
        // view that was not found.
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.detailView;
            LinearLayout detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            // The generic lookup casts to LottieAnimationView on assignment. Another view class
            // under this id gives ClassCastException, not the missing-view error.
            id = R.id.lv_banner;
            LottieAnimationView lvBanner = ViewBindings.findChildViewById(rootView, id);
            if (lvBanner == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting requires the root to be a RelativeLayout; any other root throws
            // ClassCastException here.
            return new ItemSliderBinding((RelativeLayout) rootView, cardView, detailView,
                    ivBanner, lvBanner, tvSubTitle, tvTitle);
        }
        // id holds the first missing resource, and getResourceName gives its full name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
