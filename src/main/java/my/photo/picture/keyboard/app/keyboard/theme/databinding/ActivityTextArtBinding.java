/*
 * Binds the activity_text_art layout. The inflate methods create the view tree and hand its root
 * to bind, which looks up each required child by id and builds the binding in one pass. Four of
 * the children are included layouts, so bind wraps each in its own nested binding, while the
 * progress bar and the list stay plain views. If any lookup fails, bind throws with the name of
 * the first missing id.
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

public final class ActivityTextArtBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Like noInternet, noServer and relAdBanner, this field is a binding for an included layout
     * rather than a view, so its inner children are reached through it.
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
    public final RecyclerView rvCategory;

    public ActivityTextArtBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActionlayoutBinding actionBar, @NonNull GlobalNoNetworkLayoutBinding noInternet,
            @NonNull GlobalNoDataFoundLayoutBinding noServer, @NonNull ProgressBar pb,
            @NonNull GlobalBannerLayoutBinding relAdBanner, @NonNull RecyclerView rvCategory) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.noInternet = noInternet;
        this.noServer = noServer;
        this.pb = pb;
        this.relAdBanner = relAdBanner;
        this.rvCategory = rvCategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTextArtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTextArtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only for LayoutParams and never attaches through the inflater, so bind
        // receives the layout's own root; attachment, when requested, happens afterwards and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_text_art, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTextArtBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the error path, leaving id set to the view
        // that could not be found.
        missingId: {
            id = R.id.action_bar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // The found view is wrapped as an ActionlayoutBinding, so callers can reach the
            // included layout's children through it.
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

            id = R.id.rv_category;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose top element is another class
            // fails here with ClassCastException.
            return new ActivityTextArtBinding((ConstraintLayout) rootView, binding_actionBar,
                    binding_noInternet, binding_noServer, pb, binding_relAdBanner, rvCategory);
        }
        // Example: with action_bar and no_internet present but no_server absent, id holds
        // R.id.no_server, and the message names that resource; pb, rel_ad_banner and rv_category
        // are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
