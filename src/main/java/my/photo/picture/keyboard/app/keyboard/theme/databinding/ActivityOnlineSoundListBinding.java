/*
 * Wraps the inflated online sound list screen so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload loads the layout and hands the root to
 * bind. bind looks up each required child by ID, wraps the banner and no-network includes in their
 * own binding classes, and builds the instance. A missing child stops construction with an
 * exception naming that ID, so a constructed binding holds every view.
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

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivityOnlineSoundListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final GlobalBannerLayoutBinding adRelTop;
    @NonNull
    public final GlobalNoNetworkLayoutBinding clNoInternetlayout;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final MaterialRippleLayout relRemoveAd;
    @NonNull
    public final RecyclerView rvSound;
    @NonNull
    public final MaterialRippleLayout soundBackLayout;
    @NonNull
    public final RelativeLayout top;

    /**
     * Only stores the references; lookups and checks happen in bind, which is the usual way to get
     * an instance.
     */
    public ActivityOnlineSoundListBinding(@NonNull RelativeLayout rootView, @NonNull GlobalBannerLayoutBinding adRelTop,
                                          @NonNull GlobalNoNetworkLayoutBinding clNoInternetlayout, @NonNull ProgressBar progress,
                                          @NonNull MaterialRippleLayout relRemoveAd, @NonNull RecyclerView rvSound,
                                          @NonNull MaterialRippleLayout soundBackLayout, @NonNull RelativeLayout top) {
        this.rootView = rootView;
        this.adRelTop = adRelTop;
        this.clNoInternetlayout = clNoInternetlayout;
        this.progress = progress;
        this.relRemoveAd = relRemoveAd;
        this.rvSound = rvSound;
        this.soundBackLayout = soundBackLayout;
        this.top = top;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnlineSoundListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnlineSoundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater only uses parent for layout params, then attaches manually
        // below; parent must be non-null when attachToParent is true, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.activity_online_sound_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnlineSoundListBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block lets any failed lookup fall out to the error path below, with id still
        // holding the ID that was being searched.
        missingId:
        {
            // Each step sets id before its lookup; for example, if rel_remove_ad is absent, id
            // stays R.id.rel_remove_ad and the exception names that entry.
            id = R.id.ad_rel_top;
            View adRelTop = ViewBindings.findChildViewById(rootView, id);
            if (adRelTop != null) {
                GlobalBannerLayoutBinding binding_adRelTop = GlobalBannerLayoutBinding.bind(adRelTop);
                id = R.id.clNoInternetlayout;
                View clNoInternetlayout = ViewBindings.findChildViewById(rootView, id);
                if (clNoInternetlayout != null) {
                    GlobalNoNetworkLayoutBinding binding_clNoInternetlayout = GlobalNoNetworkLayoutBinding.bind(clNoInternetlayout);
                    id = R.id.progress;
                    ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                    if (progress != null) {
                        id = R.id.rel_remove_ad;
                        MaterialRippleLayout relRemoveAd = ViewBindings.findChildViewById(rootView, id);
                        if (relRemoveAd != null) {
                            id = R.id.rvSound;
                            RecyclerView rvSound = ViewBindings.findChildViewById(rootView, id);
                            if (rvSound != null) {
                                id = R.id.sound_back_layout;
                                MaterialRippleLayout soundBackLayout = ViewBindings.findChildViewById(rootView, id);
                                if (soundBackLayout != null) {
                                    id = R.id.top;
                                    RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
                                    if (top != null) {
                                        // rootView is cast to RelativeLayout, so binding a root of
                                        // another type throws ClassCastException.
                                        return new ActivityOnlineSoundListBinding((RelativeLayout) rootView, binding_adRelTop, binding_clNoInternetlayout, progress, relRemoveAd, rvSound, soundBackLayout, top);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
