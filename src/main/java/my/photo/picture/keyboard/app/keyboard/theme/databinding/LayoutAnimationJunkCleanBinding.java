/*
 * Binds the layout_animation_junk_clean layout, holding its RelativeLayout root, a
 * LottieAnimationView, a RoundedImageView, a ProgressBar and a RelativeLayout child. inflate
 * builds the layout and hands its root to bind. bind finds four children by ID and throws a
 * NullPointerException naming the first one missing. llMain is not looked up because it is the
 * root itself, so rootView and llMain refer to one object.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.view.roundedimageview.RoundedImageView;

public final class LayoutAnimationJunkCleanBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView avCleanFile;

    @NonNull
    public final RoundedImageView imIconApp;

    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final ProgressBar pbClean;

    @NonNull
    public final RelativeLayout rlBg;

    public LayoutAnimationJunkCleanBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView avCleanFile, @NonNull RoundedImageView imIconApp,
            @NonNull RelativeLayout llMain, @NonNull ProgressBar pbClean,
            @NonNull RelativeLayout rlBg) {
        this.rootView = rootView;
        this.avCleanFile = avCleanFile;
        this.imIconApp = imIconApp;
        this.llMain = llMain;
        this.pbClean = pbClean;
        this.rlBg = rlBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAnimationJunkCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAnimationJunkCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's own root reaches bind. A true attachToParent
        // needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.layout_animation_junk_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAnimationJunkCleanBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // The order is av_clean_file, im_iconApp, pb_clean, rlBg. If pb_clean is absent, id is
        // R.id.pb_clean at the break and rlBg is not searched.
        missingId: {
            id = R.id.av_clean_file;
            LottieAnimationView avCleanFile = ViewBindings.findChildViewById(rootView, id);
            if (avCleanFile == null) {
                break missingId;
            }

            id = R.id.im_iconApp;
            RoundedImageView imIconApp = ViewBindings.findChildViewById(rootView, id);
            if (imIconApp == null) {
                break missingId;
            }

            // llMain takes the root by cast instead of a lookup, so it can never trigger the
            // missing-view error and sets no id. A failure after it still reports the ID of the
            // lookup that failed.
            RelativeLayout llMain = (RelativeLayout) rootView;

            id = R.id.pb_clean;
            ProgressBar pbClean = ViewBindings.findChildViewById(rootView, id);
            if (pbClean == null) {
                break missingId;
            }

            id = R.id.rlBg;
            RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            // The root is cast again to the same type. A top view that is not a RelativeLayout
            // already throws ClassCastException at the earlier cast, before pb_clean is searched.
            return new LayoutAnimationJunkCleanBinding((RelativeLayout) rootView, avCleanFile,
                    imIconApp, llMain, pbClean, rlBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
