/*
 * Wraps the sticker download dialog layout in an object holding typed references to its views. The
 * static inflate overloads build R.layout.sticker_download_dialog and pass the root to bind. bind
 * looks up each of the twelve child views by id and hands them, with the root, to the constructor.
 * Lookup is all-or-nothing: if any child is absent, bind throws and no binding is returned.
 * Callers then read the public final fields instead of calling findViewById.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.customprogress.ProgressView;

public final class StickerDownloadDialogBinding implements ViewBinding {
    /**
     * The layout root itself, cast to CardView in bind; getRoot returns this same object.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ConstraintLayout clpbSticker;

    @NonNull
    public final ImageView ivStickerAddKey;

    @NonNull
    public final ImageView ivStickerAddWa;

    @NonNull
    public final LottieAnimationView lottieDone;

    /**
     * Typed as the app's own ProgressView, unlike the two platform ProgressBar fields below, so
     * bind requires that exact class (or a subclass) under this id.
     */
    @NonNull
    public final ProgressView pbSticker;

    @NonNull
    public final ProgressBar pbStickerAddKey;

    @NonNull
    public final ProgressBar pbStickerAddWa;

    @NonNull
    public final TextView textDownloadedShare;

    @NonNull
    public final TextView tvAddtoKey;

    @NonNull
    public final TextView tvAddtoWa;

    @NonNull
    public final TextView tvStickerTitle;

    /**
     * Declared as plain View, so any view class placed under this id satisfies bind.
     */
    @NonNull
    public final View viewStickerDialogShare;

    public StickerDownloadDialogBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout clpbSticker, @NonNull ImageView ivStickerAddKey,
            @NonNull ImageView ivStickerAddWa, @NonNull LottieAnimationView lottieDone,
            @NonNull ProgressView pbSticker, @NonNull ProgressBar pbStickerAddKey,
            @NonNull ProgressBar pbStickerAddWa, @NonNull TextView textDownloadedShare,
            @NonNull TextView tvAddtoKey, @NonNull TextView tvAddtoWa,
            @NonNull TextView tvStickerTitle, @NonNull View viewStickerDialogShare) {
        this.rootView = rootView;
        this.clpbSticker = clpbSticker;
        this.ivStickerAddKey = ivStickerAddKey;
        this.ivStickerAddWa = ivStickerAddWa;
        this.lottieDone = lottieDone;
        this.pbSticker = pbSticker;
        this.pbStickerAddKey = pbStickerAddKey;
        this.pbStickerAddWa = pbStickerAddWa;
        this.textDownloadedShare = textDownloadedShare;
        this.tvAddtoKey = tvAddtoKey;
        this.tvAddtoWa = tvAddtoWa;
        this.tvStickerTitle = tvStickerTitle;
        this.viewStickerDialogShare = viewStickerDialogShare;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static StickerDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickerDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout root itself and not
        // the parent. The explicit addView then attaches it on request, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.sticker_download_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StickerDownloadDialogBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives a break and can name
        // the missing view.
        int id;
        missingId: {
            // Each step sets id before searching. For example, if clpbSticker and ivStickerAddKey
            // are found but ivStickerAddWa is not, the break leaves id = R.id.ivStickerAddWa. The
            // remaining nine lookups never run, so only the first missing view in this order is
            // reported.
            id = R.id.clpbSticker;
            ConstraintLayout clpbSticker = ViewBindings.findChildViewById(rootView, id);
            if (clpbSticker == null) {
                break missingId;
            }

            id = R.id.ivStickerAddKey;
            ImageView ivStickerAddKey = ViewBindings.findChildViewById(rootView, id);
            if (ivStickerAddKey == null) {
                break missingId;
            }

            id = R.id.ivStickerAddWa;
            ImageView ivStickerAddWa = ViewBindings.findChildViewById(rootView, id);
            if (ivStickerAddWa == null) {
                break missingId;
            }

            id = R.id.lottieDone;
            LottieAnimationView lottieDone = ViewBindings.findChildViewById(rootView, id);
            if (lottieDone == null) {
                break missingId;
            }

            id = R.id.pbSticker;
            ProgressView pbSticker = ViewBindings.findChildViewById(rootView, id);
            if (pbSticker == null) {
                break missingId;
            }

            id = R.id.pbStickerAddKey;
            ProgressBar pbStickerAddKey = ViewBindings.findChildViewById(rootView, id);
            if (pbStickerAddKey == null) {
                break missingId;
            }

            id = R.id.pbStickerAddWa;
            ProgressBar pbStickerAddWa = ViewBindings.findChildViewById(rootView, id);
            if (pbStickerAddWa == null) {
                break missingId;
            }

            id = R.id.textDownloadedShare;
            TextView textDownloadedShare = ViewBindings.findChildViewById(rootView, id);
            if (textDownloadedShare == null) {
                break missingId;
            }

            id = R.id.tvAddtoKey;
            TextView tvAddtoKey = ViewBindings.findChildViewById(rootView, id);
            if (tvAddtoKey == null) {
                break missingId;
            }

            id = R.id.tvAddtoWa;
            TextView tvAddtoWa = ViewBindings.findChildViewById(rootView, id);
            if (tvAddtoWa == null) {
                break missingId;
            }

            id = R.id.tvStickerTitle;
            TextView tvStickerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStickerTitle == null) {
                break missingId;
            }

            id = R.id.viewStickerDialogShare;
            View viewStickerDialogShare = ViewBindings.findChildViewById(rootView, id);
            if (viewStickerDialogShare == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
            // the layout root is not a CardView.
            return new StickerDownloadDialogBinding((CardView) rootView, clpbSticker, ivStickerAddKey,
                    ivStickerAddWa, lottieDone, pbSticker, pbStickerAddKey, pbStickerAddWa,
                    textDownloadedShare, tvAddtoKey, tvAddtoWa, tvStickerTitle,
                    viewStickerDialogShare);
        }
        // getResourceName turns the int id into its "package:id/name" text for the message.
        // Throwing here, instead of returning null, keeps bind's @NonNull result contract.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
