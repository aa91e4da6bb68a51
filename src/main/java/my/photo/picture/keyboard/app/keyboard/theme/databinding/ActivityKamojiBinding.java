/*
 * Gives typed access to the views of the activity_kamoji layout, either by inflating the layout or
 * by taking an existing root, and in both cases hands the root to bind. bind looks up six required
 * ids in order. For the four that mark included layouts (action bar, no-network, no-data, banner)
 * it wraps the found root in that layout's own binding, so those fields hold bindings rather than
 * views. A missing id throws before any instance is built.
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

public final class ActivityKamojiBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Nested binding for the included action bar layout; its views are reached through this
     * object.
     */
    @NonNull
    public final ActionlayoutBinding actionBar;
    @NonNull
    public final GlobalNoNetworkLayoutBinding noInternet;
    @NonNull
    public final GlobalNoDataFoundLayoutBinding noServer;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final GlobalBannerLayoutBinding relAdBanner;
    @NonNull
    public final RecyclerView rvKamojiCategory;

    public ActivityKamojiBinding(@NonNull ConstraintLayout rootView, @NonNull ActionlayoutBinding actionBar, @NonNull GlobalNoNetworkLayoutBinding noInternet, @NonNull GlobalNoDataFoundLayoutBinding noServer, @NonNull ProgressBar pb, @NonNull GlobalBannerLayoutBinding relAdBanner, @NonNull RecyclerView rvKamojiCategory) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.noInternet = noInternet;
        this.noServer = noServer;
        this.pb = pb;
        this.relAdBanner = relAdBanner;
        this.rvKamojiCategory = rvKamojiCategory;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityKamojiBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityKamojiBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKamojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater itself; when attachToParent is true the view is
        // added below, which needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_kamoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
         return ActivityKamojiBinding.bind(root);
    }

    @NonNull
    public static ActivityKamojiBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failing one can be reported below.
        int id;
        // Lookups run in field order; the first null breaks out with id still naming that view,
        // and the lookups after it are skipped.
        missingId: {
            id = R.id.action_bar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // Each included root is wrapped right after it is found, before the next id is looked
            // up.
            ActionlayoutBinding binding_actionBar = ActionlayoutBinding.bind(actionBar);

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

            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.rel_ad_banner;
            View relAdBanner = ViewBindings.findChildViewById(rootView, id);
            if (relAdBanner == null) {
                break missingId;
            }
            GlobalBannerLayoutBinding binding_relAdBanner = GlobalBannerLayoutBinding.bind(relAdBanner);

            id = R.id.rv_kamoji_category;
            RecyclerView rvKamojiCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvKamojiCategory == null) {
                break missingId;
            }

            // Builds the instance only after all six lookups succeed; the cast requires the root
            // to be a ConstraintLayout.
            return new ActivityKamojiBinding((ConstraintLayout) rootView, binding_actionBar, binding_noInternet, binding_noServer, pb, binding_relAdBanner, rvKamojiCategory);
        }
        // Reports the full resource name of the first missing id, then fails rather than returning
        // a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
