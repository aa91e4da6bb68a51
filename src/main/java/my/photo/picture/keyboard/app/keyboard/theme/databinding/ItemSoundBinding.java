/*
 * Builds the item_sound cell and holds its selection frame, premium badge, sound icon, tick mark
 * and circular download progress bar as final fields. inflate creates the tree and passes it to
 * bind. bind first takes the root itself as clSoundMain, then looks up each child id in order. A
 * missing child stops binding with a NullPointerException naming its resource.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.progressbar.CircleProgressBar;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemSoundBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, because bind assigns it by casting the root, not by
     * searching for an id.
     */
    @NonNull
    public final RelativeLayout clSoundMain;

    @NonNull
    public final ImageView flSelection;

    @NonNull
    public final ImageView imgPremium;

    @NonNull
    public final ImageView ivSound;

    @NonNull
    public final ImageView ivSoundTick;

    /**
     * The CircleProgressBar class comes from the progressbar library, and the view under
     * progress_download must be of that class.
     */
    @NonNull
    public final CircleProgressBar progressDownload;

    public ItemSoundBinding(@NonNull RelativeLayout rootView,
                             @NonNull RelativeLayout clSoundMain,
                             @NonNull ImageView flSelection, @NonNull ImageView imgPremium,
                             @NonNull ImageView ivSound, @NonNull ImageView ivSoundTick,
                             @NonNull CircleProgressBar progressDownload) {
        this.rootView = rootView;
        this.clSoundMain = clSoundMain;
        this.flSelection = flSelection;
        this.imgPremium = imgPremium;
        this.ivSound = ivSound;
        this.ivSoundTick = ivSoundTick;
        this.progressDownload = progressDownload;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; adding the view is done below and only when
        // requested.
        View root = inflater.inflate(R.layout.item_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSoundBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any id is set. If it is not a RelativeLayout,
            // ClassCastException is thrown before any child lookup, and the missing-view message
            // is never reached. findChildViewById would not find the root, since it searches only
            // the root's children.
            RelativeLayout clSoundMain = (RelativeLayout) rootView;

            // From here each lookup stores its id first, so a break names the first child that is
            // absent.
            id = R.id.flSelection;
            ImageView flSelection = ViewBindings.findChildViewById(rootView, id);
            if (flSelection == null) {
                break missingId;
            }

            id = R.id.imgPremium;
            ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
            if (imgPremium == null) {
                break missingId;
            }

            id = R.id.ivSound;
            ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
            if (ivSound == null) {
                break missingId;
            }

            id = R.id.ivSoundTick;
            ImageView ivSoundTick = ViewBindings.findChildViewById(rootView, id);
            if (ivSoundTick == null) {
                break missingId;
            }

            id = R.id.progress_download;
            CircleProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
            if (progressDownload == null) {
                break missingId;
            }

            // The root object fills both rootView and clSoundMain.
            return new ItemSoundBinding((RelativeLayout) rootView, clSoundMain, flSelection,
                    imgPremium, ivSound, ivSoundTick, progressDownload);
        }
        // Only reachable through a break after id was assigned, and getResourceName turns that id
        // into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
