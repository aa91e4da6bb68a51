/*
 * Binds the activity_text_art_detail layout, which has the same action bar, no-network, no-data,
 * banner and pb views as ActivityTextArtBinding, plus a second list, download and apply controls,
 * a second progress bar and a child constraint container. Inflation goes through bind, which
 * resolves every child in a fixed order, wraps the four included layouts in their own bindings,
 * and only then calls the constructor. The first id that cannot be found stops the process with an
 * exception naming it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivityTextArtDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ActionlayoutBinding actionBar;

    @NonNull
    public final TextView btnDownload;

    @NonNull
    public final View btndownloadview;

    /**
     * Found by the id constraint through a child lookup, unlike rootView, which is the root that
     * bind received; the two are separate fields even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final GlobalNoNetworkLayoutBinding noInternet;

    @NonNull
    public final GlobalNoDataFoundLayoutBinding noServer;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final GlobalBannerLayoutBinding relAdBanner;

    @NonNull
    public final RecyclerView rvArtcategory;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvDownloading;

    /**
     * Assigns the thirteen references as passed, without checks; only bind ensures they are all
     * non-null.
     */
    public ActivityTextArtDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActionlayoutBinding actionBar, @NonNull TextView btnDownload,
            @NonNull View btndownloadview, @NonNull ConstraintLayout constraint,
            @NonNull GlobalNoNetworkLayoutBinding noInternet,
            @NonNull GlobalNoDataFoundLayoutBinding noServer, @NonNull ProgressBar pb,
            @NonNull ProgressBar progressBar, @NonNull GlobalBannerLayoutBinding relAdBanner,
            @NonNull RecyclerView rvArtcategory, @NonNull TextView tvApply,
            @NonNull TextView tvDownloading) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnDownload = btnDownload;
        this.btndownloadview = btndownloadview;
        this.constraint = constraint;
        this.noInternet = noInternet;
        this.noServer = noServer;
        this.pb = pb;
        this.progressBar = progressBar;
        this.relAdBanner = relAdBanner;
        this.rvArtcategory = rvArtcategory;
        this.tvApply = tvApply;
        this.tvDownloading = tvDownloading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTextArtDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTextArtDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root gets matching LayoutParams but keeps attachment out of the
        // inflater, so bind always sees this layout's root; if attachToParent is true, parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.activity_text_art_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTextArtDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and reaching
        // the error path with id still set to the view that was not found.
        missingId: {
            id = R.id.action_bar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // The included action bar is wrapped in its own binding rather than kept as a plain
            // View, so its children are reachable through actionBar.
            ActionlayoutBinding binding_actionBar = ActionlayoutBinding.bind(actionBar);

            id = R.id.btn_download;
            TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            // Looked up as a plain View, so any widget class with this id is accepted here without
            // a cast failure.
            id = R.id.btndownloadview;
            View btndownloadview = ViewBindings.findChildViewById(rootView, id);
            if (btndownloadview == null) {
                break missingId;
            }

            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.no_internet;
            View noInternet = ViewBindings.findChildViewById(rootView, id);
            if (noInternet == null) {
                break missingId;
            }
            GlobalNoNetworkLayoutBinding binding_noInternet = GlobalNoNetworkLayoutBinding.bind(noInternet);

            id = R.id.no_server;
            View noServer = ViewBindings.findChildViewById(rootView, id);
            if (noServer == null) {
                break missingId;
            }
            GlobalNoDataFoundLayoutBinding binding_noServer = GlobalNoDataFoundLayoutBinding.bind(noServer);

            // Two separate progress bars are bound, pb here and progressBar just below, each from
            // its own id, so code using this binding must pick the one that matches the layout
            // element it means.
            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rel_ad_banner;
            View relAdBanner = ViewBindings.findChildViewById(rootView, id);
            if (relAdBanner == null) {
                break missingId;
            }
            GlobalBannerLayoutBinding binding_relAdBanner = GlobalBannerLayoutBinding.bind(relAdBanner);

            id = R.id.rv_artcategory;
            RecyclerView rvArtcategory = ViewBindings.findChildViewById(rootView, id);
            if (rvArtcategory == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tv_downloading;
            TextView tvDownloading = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloading == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a layout whose top element is another class
            // would throw ClassCastException here even though every lookup succeeded.
            return new ActivityTextArtDetailBinding((ConstraintLayout) rootView, binding_actionBar,
                    btnDownload, btndownloadview, constraint, binding_noInternet, binding_noServer, pb,
                    progressBar, binding_relAdBanner, rvArtcategory, tvApply, tvDownloading);
        }
        // Example: if every view up to progressBar is found but rel_ad_banner is missing, id holds
        // R.id.rel_ad_banner, so the message names rel_ad_banner, and the later list and text
        // views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
