/*
 * Holds typed references to the views of the activity_about_us layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through inflate, which hands the
 * new tree to bind, or passes an existing tree straight to bind. bind looks up every required
 * child by resource ID in one fixed order and stops at the first one that is absent, throwing with
 * that ID's resource name. Only when all are present does it call the constructor, which stores
 * each view in a public final field. The ad_rel_top child is wrapped in its own
 * GlobalBannerLayoutBinding instead of being kept as a raw View.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * Every field is final and set only by the constructor, so an instance always points into the one
 * view tree it was built from; a freshly inflated tree needs a new instance from bind or inflate.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView BackButton;
    /**
     * Unlike the other fields this holds a binding, not a view: bind passes the view found under
     * ad_rel_top to GlobalBannerLayoutBinding.bind and stores the result, so the banner's own
     * children are reached through this object.
     */
    @NonNull
    public final GlobalBannerLayoutBinding adRelTop;
    @NonNull
    public final TextView appName;
    @NonNull
    public final TextView appVersion;
    @NonNull
    public final MaterialRippleLayout backRelLayout;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final TextView contact;
    @NonNull
    public final MaterialRippleLayout contactLayout;
    @NonNull
    public final MaterialRippleLayout downloadLyout;
    @NonNull
    public final ConstraintLayout facbookLyout;
    @NonNull
    public final TextView followUs;
    @NonNull
    public final ConstraintLayout instaLyout;
    @NonNull
    public final TextView isDownloadedFrom;
    @NonNull
    public final ImageView ivFb;
    @NonNull
    public final ImageView ivInsta;
    @NonNull
    public final ImageView ivPinterest;
    @NonNull
    public final ImageView ivYt;
    @NonNull
    public final ImageView ivsnap;
    @NonNull
    public final ImageView ivtiktok;
    @NonNull
    public final ImageView keyboardIcon;
    @NonNull
    public final ConstraintLayout layoutPinterest;
    @NonNull
    public final ConstraintLayout layoutSnap;
    @NonNull
    public final ConstraintLayout layoutTiktok;
    @NonNull
    public final ConstraintLayout layoutYoutube;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final MaterialRippleLayout notifyLyout;
    @NonNull
    public final MaterialRippleLayout privacyLyout;
    @NonNull
    public final TextView rate;
    @NonNull
    public final MaterialRippleLayout rateLyout;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final TextView share;
    @NonNull
    public final RelativeLayout shareLayout;
    @NonNull
    public final MaterialRippleLayout sharefriendLayout;
    @NonNull
    public final ConstraintLayout socialmedia;
    @NonNull
    public final RelativeLayout top;
    @NonNull
    public final TextView txtFb;
    @NonNull
    public final TextView txtInsta;
    @NonNull
    public final TextView txtPinterest;
    @NonNull
    public final TextView txtYt;
    @NonNull
    public final TextView txtsnap;
    @NonNull
    public final TextView txttiktok;
    @NonNull
    public final MaterialRippleLayout updateLyout;
    /**
     * Typed only as View, so callers get no widget-specific methods without a cast; bind accepts
     * any widget class under R.id.view.
     */
    @NonNull
    public final View view;
    @NonNull
    public final RelativeLayout view11;
    /**
     * Top of the tree, returned by getRoot; bind casts the view it receives to RelativeLayout, so
     * a tree with any other root type never produces an instance.
     */
    public final RelativeLayout root;

    public ActivityAboutUsBinding(RelativeLayout $root, AppCompatImageView $BackButton, GlobalBannerLayoutBinding $adRelTop, TextView $appName, TextView $appVersion, MaterialRippleLayout $backRelLayout, ConstraintLayout $constraintLayout2, ConstraintLayout $constraintLayout3, TextView $contact, MaterialRippleLayout $contactLayout, MaterialRippleLayout $downloadLyout, ConstraintLayout $facbookLyout, TextView $followUs, ConstraintLayout $instaLyout, TextView $isDownloadedFrom, ImageView $ivFb, ImageView $ivInsta, ImageView $ivPinterest, ImageView $ivYt, ImageView $ivsnap, ImageView $ivtiktok, ImageView $keyboardIcon, ConstraintLayout $layoutPinterest, ConstraintLayout $layoutSnap, ConstraintLayout $layoutTiktok, ConstraintLayout $layoutYoutube, RelativeLayout $mainLayout, MaterialRippleLayout $notifyLyout, MaterialRippleLayout $privacyLyout, TextView $rate, MaterialRippleLayout $rateLyout, RelativeLayout $rlMain, TextView $share, RelativeLayout $shareLayout, MaterialRippleLayout $sharefriendLayout, ConstraintLayout $socialmedia, RelativeLayout $top, TextView $txtFb, TextView $txtInsta, TextView $txtPinterest, TextView $txtYt, TextView $txtsnap, TextView $txttiktok, MaterialRippleLayout $updateLyout, View $view, RelativeLayout $view11) {
        this.root = $root;
        this.BackButton = $BackButton;
        this.adRelTop = $adRelTop;
        this.appName = $appName;
        this.appVersion = $appVersion;
        this.backRelLayout = $backRelLayout;
        this.constraintLayout2 = $constraintLayout2;
        this.constraintLayout3 = $constraintLayout3;
        this.contact = $contact;
        this.contactLayout = $contactLayout;
        this.downloadLyout = $downloadLyout;
        this.facbookLyout = $facbookLyout;
        this.followUs = $followUs;
        this.instaLyout = $instaLyout;
        this.isDownloadedFrom = $isDownloadedFrom;
        this.ivFb = $ivFb;
        this.ivInsta = $ivInsta;
        this.ivPinterest = $ivPinterest;
        this.ivYt = $ivYt;
        this.ivsnap = $ivsnap;
        this.ivtiktok = $ivtiktok;
        this.keyboardIcon = $keyboardIcon;
        this.layoutPinterest = $layoutPinterest;
        this.layoutSnap = $layoutSnap;
        this.layoutTiktok = $layoutTiktok;
        this.layoutYoutube = $layoutYoutube;
        this.mainLayout = $mainLayout;
        this.notifyLyout = $notifyLyout;
        this.privacyLyout = $privacyLyout;
        this.rate = $rate;
        this.rateLyout = $rateLyout;
        this.rlMain = $rlMain;
        this.share = $share;
        this.shareLayout = $shareLayout;
        this.sharefriendLayout = $sharefriendLayout;
        this.socialmedia = $socialmedia;
        this.top = $top;
        this.txtFb = $txtFb;
        this.txtInsta = $txtInsta;
        this.txtPinterest = $txtPinterest;
        this.txtYt = $txtYt;
        this.txtsnap = $txtsnap;
        this.txttiktok = $txttiktok;
        this.updateLyout = $updateLyout;
        this.view = $view;
        this.view11 = $view11;
    }

    /**
     * Returns the same RelativeLayout that bind received, the top of the tree whose descendants
     * the other fields point into.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and no attaching, so the root's XML layout params are not resolved
     * against any container; delegates to the three-argument form.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
     * then called on it. Passing a parent with attachToParent false still lets the inflater build
     * layout params for the root from that parent without adding it.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than parent; bind needs that root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        // Adding happens before bind, so if a required view is missing, the root is already a
        // child of parent when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be the root of an activity_about_us tree, or an equivalent one,
     * whose root is a RelativeLayout. Cost is one descendant search per required ID, 45 in all,
     * plus whatever the nested banner bind does.
     */
    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, on any early exit, it still holds the ID of the
        // view that was not found.
        int id;
        // Labelled block giving one exit for every failed lookup: each break jumps past the return
        // to the shared error code below. The label and the String local after the block share the
        // name missingId, which Java allows because labels have their own namespace.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first miss; for example, if both
            // app_name and rate were absent, the error names only app_name because it is checked
            // earlier.
            id = R.id.BackButton;
            // findChildViewById is generic, so assigning its result to a typed local inserts a
            // cast: a view of the wrong class under an ID fails with ClassCastException, not with
            // the missing-ID error.
            AppCompatImageView BackButton = ViewBindings.findChildViewById(rootView, id);

            if (BackButton == null) {
                break missingId;
            }

            // Fetched as a plain View because it is not stored directly; its type matters only to
            // GlobalBannerLayoutBinding.bind.
            id = R.id.ad_rel_top;
            View adRelTop = ViewBindings.findChildViewById(rootView, id);
            GlobalBannerLayoutBinding binding_adRelTop;
            if (adRelTop == null) {
                break missingId;
            }
            // Called only after the null check, so the nested bind always gets a non-null view; an
            // exception thrown inside it leaves this bind before the remaining IDs are checked.
            binding_adRelTop = GlobalBannerLayoutBinding.bind(adRelTop);

            id = R.id.app_name;
            TextView appName = ViewBindings.findChildViewById(rootView, id);

            if (appName == null) {
                break missingId;
            }

            id = R.id.app_version;
            TextView appVersion = ViewBindings.findChildViewById(rootView, id);

            if (appVersion == null) {
                break missingId;
            }

            id = R.id.back_rel_layout;
            MaterialRippleLayout backRelLayout = ViewBindings.findChildViewById(rootView, id);

            if (backRelLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);

            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);

            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.contact;
            TextView contact = ViewBindings.findChildViewById(rootView, id);

            if (contact == null) {
                break missingId;
            }

            id = R.id.contact_layout;
            MaterialRippleLayout contactLayout = ViewBindings.findChildViewById(rootView, id);

            if (contactLayout == null) {
                break missingId;
            }

            id = R.id.download_lyout;
            MaterialRippleLayout downloadLyout = ViewBindings.findChildViewById(rootView, id);

            if (downloadLyout == null) {
                break missingId;
            }

            id = R.id.facbook_lyout;
            ConstraintLayout facbookLyout = ViewBindings.findChildViewById(rootView, id);

            if (facbookLyout == null) {
                break missingId;
            }

            id = R.id.follow_us;
            TextView followUs = ViewBindings.findChildViewById(rootView, id);

            if (followUs == null) {
                break missingId;
            }

            id = R.id.insta_lyout;
            ConstraintLayout instaLyout = ViewBindings.findChildViewById(rootView, id);

            if (instaLyout == null) {
                break missingId;
            }

            id = R.id.is_downloaded_from;
            TextView isDownloadedFrom = ViewBindings.findChildViewById(rootView, id);

            if (isDownloadedFrom == null) {
                break missingId;
            }

            id = R.id.ivFb;
            ImageView ivFb = ViewBindings.findChildViewById(rootView, id);

            if (ivFb == null) {
                break missingId;
            }

            id = R.id.ivInsta;
            ImageView ivInsta = ViewBindings.findChildViewById(rootView, id);

            if (ivInsta == null) {
                break missingId;
            }

            id = R.id.ivPinterest;
            ImageView ivPinterest = ViewBindings.findChildViewById(rootView, id);

            if (ivPinterest == null) {
                break missingId;
            }

            id = R.id.ivYt;
            ImageView ivYt = ViewBindings.findChildViewById(rootView, id);

            if (ivYt == null) {
                break missingId;
            }

            id = R.id.ivsnap;
            ImageView ivsnap = ViewBindings.findChildViewById(rootView, id);

            if (ivsnap == null) {
                break missingId;
            }

            id = R.id.ivtiktok;
            ImageView ivtiktok = ViewBindings.findChildViewById(rootView, id);

            if (ivtiktok == null) {
                break missingId;
            }

            id = R.id.keyboard_icon;
            ImageView keyboardIcon = ViewBindings.findChildViewById(rootView, id);

            if (keyboardIcon == null) {
                break missingId;
            }

            id = R.id.layout_pinterest;
            ConstraintLayout layoutPinterest = ViewBindings.findChildViewById(rootView, id);

            if (layoutPinterest == null) {
                break missingId;
            }

            id = R.id.layout_snap;
            ConstraintLayout layoutSnap = ViewBindings.findChildViewById(rootView, id);

            if (layoutSnap == null) {
                break missingId;
            }

            id = R.id.layout_tiktok;
            ConstraintLayout layoutTiktok = ViewBindings.findChildViewById(rootView, id);

            if (layoutTiktok == null) {
                break missingId;
            }

            id = R.id.layout_youtube;
            ConstraintLayout layoutYoutube = ViewBindings.findChildViewById(rootView, id);

            if (layoutYoutube == null) {
                break missingId;
            }

            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);

            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.notify_lyout;
            MaterialRippleLayout notifyLyout = ViewBindings.findChildViewById(rootView, id);

            if (notifyLyout == null) {
                break missingId;
            }

            id = R.id.privacy_lyout;
            MaterialRippleLayout privacyLyout = ViewBindings.findChildViewById(rootView, id);

            if (privacyLyout == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = ViewBindings.findChildViewById(rootView, id);

            if (rate == null) {
                break missingId;
            }

            id = R.id.rate_lyout;
            MaterialRippleLayout rateLyout = ViewBindings.findChildViewById(rootView, id);

            if (rateLyout == null) {
                break missingId;
            }

            id = R.id.rl_main;
            RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);

            if (rlMain == null) {
                break missingId;
            }

            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, id);

            if (share == null) {
                break missingId;
            }

            id = R.id.share_layout;
            RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);

            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.sharefriend_layout;
            MaterialRippleLayout sharefriendLayout = ViewBindings.findChildViewById(rootView, id);

            if (sharefriendLayout == null) {
                break missingId;
            }

            id = R.id.socialmedia;
            ConstraintLayout socialmedia = ViewBindings.findChildViewById(rootView, id);

            if (socialmedia == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = ViewBindings.findChildViewById(rootView, id);

            if (top == null) {
                break missingId;
            }

            id = R.id.txtFb;
            TextView txtFb = ViewBindings.findChildViewById(rootView, id);

            if (txtFb == null) {
                break missingId;
            }

            id = R.id.txtInsta;
            TextView txtInsta = ViewBindings.findChildViewById(rootView, id);

            if (txtInsta == null) {
                break missingId;
            }

            id = R.id.txtPinterest;
            TextView txtPinterest = ViewBindings.findChildViewById(rootView, id);

            if (txtPinterest == null) {
                break missingId;
            }

            id = R.id.txtYt;
            TextView txtYt = ViewBindings.findChildViewById(rootView, id);

            if (txtYt == null) {
                break missingId;
            }

            id = R.id.txtsnap;
            TextView txtsnap = ViewBindings.findChildViewById(rootView, id);

            if (txtsnap == null) {
                break missingId;
            }

            id = R.id.txttiktok;
            TextView txttiktok = ViewBindings.findChildViewById(rootView, id);

            if (txttiktok == null) {
                break missingId;
            }

            id = R.id.update_lyout;
            MaterialRippleLayout updateLyout = ViewBindings.findChildViewById(rootView, id);

            if (updateLyout == null) {
                break missingId;
            }

            // Looked up as the base View type, so unlike the typed lookups no class check applies
            // here.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);

            if (view == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 45 children were found.
            id = R.id.view11;
            RelativeLayout view11 = ViewBindings.findChildViewById(rootView, id);

            if (view11 == null) {
                break missingId;
            }

            // rootView is cast only here, after every child lookup has succeeded, so a wrong root
            // type surfaces as ClassCastException rather than as a missing-ID error.
            return new ActivityAboutUsBinding((RelativeLayout) rootView, BackButton, binding_adRelTop, appName, appVersion, backRelLayout, constraintLayout2, constraintLayout3, contact, contactLayout, downloadLyout, facbookLyout, followUs, instaLyout, isDownloadedFrom, ivFb, ivInsta, ivPinterest, ivYt, ivsnap, ivtiktok, keyboardIcon, layoutPinterest, layoutSnap, layoutTiktok, layoutYoutube, mainLayout, notifyLyout, privacyLyout, rate, rateLyout, rlMain, share, shareLayout, sharefriendLayout, socialmedia, top, txtFb, txtInsta, txtPinterest, txtYt, txtsnap, txttiktok, updateLyout, view, view11);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // package:type/entry name, so the message says which view is absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
