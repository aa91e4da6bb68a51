/*
 * Maps the views of the activity_kamoji_category layout to typed fields so callers can use them
 * directly. Both inflate methods inflate the layout and pass its root to bind. bind looks up nine
 * required ids in order and wraps the included action bar and banner layouts in their own
 * bindings. It constructs the instance only when every id is found; otherwise it throws naming the
 * first missing id.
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

public final class ActivityKamojiCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final ActionlayoutBinding actionBar;
    @NonNull
    public final TextView btnDownload;
    /**
     * Typed only as View, so any view class under this id is accepted by bind.
     */
    @NonNull
    public final View btndownloadview;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final GlobalBannerLayoutBinding relAdBanner;
    @NonNull
    public final RecyclerView rvKamoji;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvDownloading;

    /**
     * Takes references in the same order as the fields; bind supplies them already checked for
     * null.
     */
    public ActivityKamojiCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ActionlayoutBinding actionBar, @NonNull TextView btnDownload, @NonNull View btndownloadview, @NonNull ConstraintLayout constraint, @NonNull ProgressBar progressBar, @NonNull GlobalBannerLayoutBinding relAdBanner, @NonNull RecyclerView rvKamoji, @NonNull TextView tvApply, @NonNull TextView tvDownloading) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnDownload = btnDownload;
        this.btndownloadview = btndownloadview;
        this.constraint = constraint;
        this.progressBar = progressBar;
        this.relAdBanner = relAdBanner;
        this.rvKamoji = rvKamoji;
        this.tvApply = tvApply;
        this.tvDownloading = tvDownloading;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityKamojiCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityKamojiCategoryBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKamojiCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root; a parent, when given, only
        // supplies layout parameters until the optional addView below.
        View root = inflater.inflate(R.layout.activity_kamoji_category, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; a null one throws
            // NullPointerException here.
            parent.addView(root);
        }
         return ActivityKamojiCategoryBinding.bind(root);
    }

    @NonNull
    public static ActivityKamojiCategoryBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failing one can be reported below.
        int id;
        // A null from any lookup breaks out of this block, leaving id set to the missing view's id
        // for the error below; nothing after that lookup is searched.
        missingId: {
            id = R.id.action_bar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // The included action bar root is wrapped in its own binding, so the actionBar field
            // holds that binding and not the view.
            ActionlayoutBinding binding_actionBar = ActionlayoutBinding.bind(actionBar);

            id = R.id.btn_download;
            TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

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

            id = R.id.rv_kamoji;
            RecyclerView rvKamoji = ViewBindings.findChildViewById(rootView, id);
            if (rvKamoji == null) {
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

            // Argument order must match the constructor: btnDownload, tvApply and tvDownloading
            // are all TextViews, so swapping them compiles but binds the wrong views. The cast
            // requires a ConstraintLayout root.
            return new ActivityKamojiCategoryBinding((ConstraintLayout) rootView, binding_actionBar, btnDownload, btndownloadview, constraint, progressBar, binding_relAdBanner, rvKamoji, tvApply, tvDownloading);
        }
        // Resolves the failing id to its resource name and throws, so no partly filled binding is
        // ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
