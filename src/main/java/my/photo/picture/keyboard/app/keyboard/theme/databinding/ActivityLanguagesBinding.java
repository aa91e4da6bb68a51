/*
 * Holds typed references to the views of the activity_languages layout, so callers can use them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. Callers that already have a root view can call bind directly. bind looks up nine required
 * descendants by id, wraps the two included sub-layouts in their own binding types, and passes
 * everything to the constructor. The first lookup that finds nothing stops construction and throws
 * a NullPointerException naming that id, so any binding returned by bind has every field filled.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivityLanguagesBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds a nested binding rather than a raw view: the ad_rel_top child is passed to
     * GlobalBannerLayoutBinding.bind, and that binding is what gets stored here.
     */
    @NonNull
    public final GlobalBannerLayoutBinding adRelTop;

    @NonNull
    public final GlobalNoDataFoundLayoutBinding clNoDataFoundlayout;

    @NonNull
    public final MaterialRippleLayout langBackLayout;

    @NonNull
    public final ListView listlang;

    @NonNull
    public final MaterialRippleLayout relRemoveAd;

    @NonNull
    public final ImageView search1;

    @NonNull
    public final RelativeLayout searchBar;

    @NonNull
    public final ImageView voiceClose;

    @NonNull
    public final EditText voiceSearch;

    /**
     * Only stores the given references and does no lookups or checks of its own. bind is the path
     * that ensures they all come from one tree and none is null.
     */
    public ActivityLanguagesBinding(@NonNull RelativeLayout rootView, @NonNull GlobalBannerLayoutBinding adRelTop,
                                    @NonNull GlobalNoDataFoundLayoutBinding clNoDataFoundlayout,
                                    @NonNull MaterialRippleLayout langBackLayout, @NonNull ListView listlang,
                                    @NonNull MaterialRippleLayout relRemoveAd, @NonNull ImageView search1,
                                    @NonNull RelativeLayout searchBar, @NonNull ImageView voiceClose,
                                    @NonNull EditText voiceSearch) {
        this.rootView = rootView;
        this.adRelTop = adRelTop;
        this.clNoDataFoundlayout = clNoDataFoundlayout;
        this.langBackLayout = langBackLayout;
        this.listlang = listlang;
        this.relRemoveAd = relRemoveAd;
        this.search1 = search1;
        this.searchBar = searchBar;
        this.voiceClose = voiceClose;
        this.voiceSearch = voiceSearch;
    }

    /**
     * Returns the exact root object that bind received, typed as RelativeLayout because bind casts
     * it to that.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is attached nowhere and gets no layout params derived from
     * a parent.
     */
    @NonNull
    public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is given only so the root's layout attributes can become layout params.
        // Passing false stops inflate from attaching the view, because with true it would return
        // the parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.activity_languages, parent, false);
        // Attaching happens here instead. When attachToParent is true, parent must be non-null,
        // because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be the root of an activity_languages tree and must be a
     * RelativeLayout, or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static ActivityLanguagesBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block, skipping the return, and falls through to
        // the throw with id still holding the id that was not found.
        missingId: {
            id = R.id.ad_rel_top;
            // findChildViewById searches only the root's descendants, never the root itself, and
            // returns null when no descendant has the id.
            View adRelTop = ViewBindings.findChildViewById(rootView, id);
            if (adRelTop == null) {
                break missingId;
            }
            GlobalBannerLayoutBinding binding_adRelTop = GlobalBannerLayoutBinding.bind(adRelTop);

            id = R.id.clNoDataFoundlayout;
            View clNoDataFoundlayout = ViewBindings.findChildViewById(rootView, id);
            if (clNoDataFoundlayout == null) {
                break missingId;
            }
            GlobalNoDataFoundLayoutBinding binding_clNoDataFoundlayout = GlobalNoDataFoundLayoutBinding.bind(clNoDataFoundlayout);

            id = R.id.lang_back_layout;
            MaterialRippleLayout langBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (langBackLayout == null) {
                break missingId;
            }

            id = R.id.listlang;
            ListView listlang = ViewBindings.findChildViewById(rootView, id);
            if (listlang == null) {
                break missingId;
            }

            id = R.id.rel_remove_ad;
            MaterialRippleLayout relRemoveAd = ViewBindings.findChildViewById(rootView, id);
            if (relRemoveAd == null) {
                break missingId;
            }

            id = R.id.search1;
            ImageView search1 = ViewBindings.findChildViewById(rootView, id);
            if (search1 == null) {
                break missingId;
            }

            id = R.id.search_bar;
            RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.voice_close;
            ImageView voiceClose = ViewBindings.findChildViewById(rootView, id);
            if (voiceClose == null) {
                break missingId;
            }

            id = R.id.voice_search;
            EditText voiceSearch = ViewBindings.findChildViewById(rootView, id);
            if (voiceSearch == null) {
                break missingId;
            }

            return new ActivityLanguagesBinding((RelativeLayout) rootView, binding_adRelTop,
                    binding_clNoDataFoundlayout, langBackLayout, listlang, relRemoveAd, search1, searchBar,
                    voiceClose, voiceSearch);
        }
        // Lookups stop at the first failure, so only one id is reported. For example, if listlang
        // is absent, id equals R.id.listlang at the break, and getResourceName yields a name of
        // the form package:id/listlang for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
