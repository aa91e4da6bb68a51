/*
 * Binds the views of the activity_preference layout to typed final fields, so callers can reach
 * each settings row, check box, seek bar and nested layout without their own findViewById calls. A
 * caller gets an instance from one of the inflate overloads, which inflate the layout and pass its
 * root to bind, or calls bind directly on a root that is already inflated. bind looks up each
 * required child by resource id in a fixed order and wraps two included layouts in their own
 * binding classes. It stops at the first missing id with a NullPointerException that names it.
 * Once built, the instance holds only final references, and getRoot returns the LinearLayout at
 * the top of the layout.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * Holds one final reference per required view of the layout. The constructor fills every field and
 * none is reassigned later, so the references stay tied to the single view tree that was passed to
 * bind.
 */
public final class ActivityPreferenceBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to LinearLayout before storing
     * it here, and getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Not a view but the binding for the layout included under ad_rel_top.
     * GlobalBannerLayoutBinding.bind builds it from the view found at that id.
     */
    @NonNull
    public final GlobalBannerLayoutBinding adRelTop;

    @NonNull
    public final CheckBox checkNumeric;

    @NonNull
    public final CheckBox checkautocorrection;

    @NonNull
    public final CheckBox checkboxautocapitalization;

    @NonNull
    public final CheckBox checkboxnumEmoji;

    @NonNull
    public final CheckBox checkboxpopupfadeanimation;

    @NonNull
    public final CheckBox checkboxpopuponkeypress;

    @NonNull
    public final CheckBox checkboxsuggestion;

    @NonNull
    public final CheckBox checkboxveveads;

    @NonNull
    public final CheckBox checkboxwordprediction;

    @NonNull
    public final CheckBox checkcontactsugge;

    @NonNull
    public final CheckBox checkemojiprediction;

    @NonNull
    public final CheckBox chkSwipe;

    @NonNull
    public final LinearLayout layoutdelete;

    @NonNull
    public final LinearLayout layoutmanage;

    @NonNull
    public final ImageView moreSound;

    @NonNull
    public final RelativeLayout relNumeric;

    @NonNull
    public final RelativeLayout relautocapitalization;

    @NonNull
    public final RelativeLayout relautocurract;

    @NonNull
    public final RelativeLayout relcontactsugge;

    @NonNull
    public final RelativeLayout relemojiprediction;

    @NonNull
    public final RelativeLayout relnumEmojianimation;

    @NonNull
    public final RelativeLayout relpopupfadeanimation;

    @NonNull
    public final RelativeLayout relpopuponkeypress;

    @NonNull
    public final RelativeLayout relsuggestion;

    @NonNull
    public final RelativeLayout relveveads;

    @NonNull
    public final RelativeLayout relwordprediction;

    @NonNull
    public final SeekBar seekbarsound;

    @NonNull
    public final MaterialRippleLayout selectsounds;

    @NonNull
    public final CheckBox soundOnOffchk;

    @NonNull
    public final RelativeLayout soundkey;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final RelativeLayout swipe;

    @NonNull
    public final AppCompatImageView swipeColorBtn;

    /**
     * Typed as plain View, so callers get only View methods through this field. bind does no
     * narrower cast for it.
     */
    @NonNull
    public final View swipeColorview;

    @NonNull
    public final MaterialRippleLayout tempswipeColorBtn;

    /**
     * Binding for the included layout at title_rel. bind finds that id as a plain View and passes
     * it to ActionlayoutBinding.bind.
     */
    @NonNull
    public final ActionlayoutBinding titleRel;

    @NonNull
    public final TextView tvManage;

    @NonNull
    public final RelativeLayout vibkey;

    @NonNull
    public final CheckBox vibrateOnOffchk;

    public ActivityPreferenceBinding(@NonNull LinearLayout rootView,
            @NonNull GlobalBannerLayoutBinding adRelTop, @NonNull CheckBox checkNumeric,
            @NonNull CheckBox checkautocorrection, @NonNull CheckBox checkboxautocapitalization,
            @NonNull CheckBox checkboxnumEmoji, @NonNull CheckBox checkboxpopupfadeanimation,
            @NonNull CheckBox checkboxpopuponkeypress, @NonNull CheckBox checkboxsuggestion,
            @NonNull CheckBox checkboxveveads, @NonNull CheckBox checkboxwordprediction,
            @NonNull CheckBox checkcontactsugge, @NonNull CheckBox checkemojiprediction,
            @NonNull CheckBox chkSwipe, @NonNull LinearLayout layoutdelete,
            @NonNull LinearLayout layoutmanage, @NonNull ImageView moreSound,
            @NonNull RelativeLayout relNumeric, @NonNull RelativeLayout relautocapitalization,
            @NonNull RelativeLayout relautocurract, @NonNull RelativeLayout relcontactsugge,
            @NonNull RelativeLayout relemojiprediction, @NonNull RelativeLayout relnumEmojianimation,
            @NonNull RelativeLayout relpopupfadeanimation, @NonNull RelativeLayout relpopuponkeypress,
            @NonNull RelativeLayout relsuggestion, @NonNull RelativeLayout relveveads,
            @NonNull RelativeLayout relwordprediction, @NonNull SeekBar seekbarsound,
            @NonNull MaterialRippleLayout selectsounds, @NonNull CheckBox soundOnOffchk,
            @NonNull RelativeLayout soundkey, @NonNull TextView subTitle,
            @NonNull RelativeLayout swipe, @NonNull AppCompatImageView swipeColorBtn,
            @NonNull View swipeColorview, @NonNull MaterialRippleLayout tempswipeColorBtn,
            @NonNull ActionlayoutBinding titleRel, @NonNull TextView tvManage,
            @NonNull RelativeLayout vibkey, @NonNull CheckBox vibrateOnOffchk) {
        // Because the constructor is public, any caller can build an instance from views of its
        // own choosing, bypassing the lookups and the root cast that bind performs.
        this.rootView = rootView;
        this.adRelTop = adRelTop;
        this.checkNumeric = checkNumeric;
        this.checkautocorrection = checkautocorrection;
        this.checkboxautocapitalization = checkboxautocapitalization;
        this.checkboxnumEmoji = checkboxnumEmoji;
        this.checkboxpopupfadeanimation = checkboxpopupfadeanimation;
        this.checkboxpopuponkeypress = checkboxpopuponkeypress;
        this.checkboxsuggestion = checkboxsuggestion;
        this.checkboxveveads = checkboxveveads;
        this.checkboxwordprediction = checkboxwordprediction;
        this.checkcontactsugge = checkcontactsugge;
        this.checkemojiprediction = checkemojiprediction;
        this.chkSwipe = chkSwipe;
        this.layoutdelete = layoutdelete;
        this.layoutmanage = layoutmanage;
        this.moreSound = moreSound;
        this.relNumeric = relNumeric;
        this.relautocapitalization = relautocapitalization;
        this.relautocurract = relautocurract;
        this.relcontactsugge = relcontactsugge;
        this.relemojiprediction = relemojiprediction;
        this.relnumEmojianimation = relnumEmojianimation;
        this.relpopupfadeanimation = relpopupfadeanimation;
        this.relpopuponkeypress = relpopuponkeypress;
        this.relsuggestion = relsuggestion;
        this.relveveads = relveveads;
        this.relwordprediction = relwordprediction;
        this.seekbarsound = seekbarsound;
        this.selectsounds = selectsounds;
        this.soundOnOffchk = soundOnOffchk;
        this.soundkey = soundkey;
        this.subTitle = subTitle;
        this.swipe = swipe;
        this.swipeColorBtn = swipeColorBtn;
        this.swipeColorview = swipeColorview;
        this.tempswipeColorBtn = tempswipeColorBtn;
        this.titleRel = titleRel;
        this.tvManage = tvManage;
        this.vibkey = vibkey;
        this.vibrateOnOffchk = vibrateOnOffchk;
    }

    /**
     * Satisfies ViewBinding by returning the stored root. It is typed as LinearLayout rather than
     * View, so callers can use it without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates to the three-argument overload with a null parent and no attaching. With no
     * parent, the root's layout parameters are not resolved against any container.
     */
    @NonNull
    public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_preference and binds the result. parent may be null only when
     * attachToParent is false, because the attach step calls addView on parent directly.
     */
    @NonNull
    public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching, which would make it return the parent
        // instead of the layout's own top view. parent still supplies layout parameters, and
        // attaching is done separately below, so root is always the inflated layout's top view.
        View root = inflater.inflate(R.layout.activity_preference, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent after inflation but before bind, so the
            // binding is built from the same root view whether or not it was attached.
            parent.addView(root);
        }
        // A missing required view surfaces here as the NullPointerException thrown by bind. When
        // attachToParent is true, the root has already been added to parent by that point.
        return bind(root);
    }

    /**
     * Builds a binding from an inflated root by looking up every required id beneath rootView.
     * Each lookup must succeed or the whole call fails, so no partial binding is ever returned.
     * For example, a layout lacking check_numeric throws for that id even if all later ids exist.
     */
    @NonNull
    public static ActivityPreferenceBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step. After a break it still names the lookup that
        // failed, so the message after the block can report it.
        int id;
        // Labeled block used as a forward jump. Each break missingId skips the remaining lookups
        // and the return, landing on the throw after the block.
        missingId: {
            id = R.id.ad_rel_top;
            // ViewBindings.findChildViewById searches rootView's children and their descendants
            // and returns null when nothing matches the id.
            View adRelTop = ViewBindings.findChildViewById(rootView, id);
            // Unlike the later lookups, this one tests for presence and nests the rest of the
            // method inside the if. When ad_rel_top is missing, control falls out of the labeled
            // block with id still set to it and reaches the throw.
            if (adRelTop != null) {
                // The found view goes to GlobalBannerLayoutBinding.bind right away, before the
                // remaining lookups. Any exception from that call therefore propagates before
                // later ids are checked.
                GlobalBannerLayoutBinding binding_adRelTop = GlobalBannerLayoutBinding.bind(adRelTop);
                // Each block from here on repeats one pattern: set id, look it up, break on null.
                // The local's declared type fixes what the generic lookup returns, so a view of
                // some other class at that id fails with ClassCastException rather than the
                // missing-id message.
                id = R.id.check_numeric;
                CheckBox checkNumeric = ViewBindings.findChildViewById(rootView, id);
                if (checkNumeric == null) {
                    break missingId;
                }

                id = R.id.checkautocorrection;
                CheckBox checkautocorrection = ViewBindings.findChildViewById(rootView, id);
                if (checkautocorrection == null) {
                    break missingId;
                }

                id = R.id.checkboxautocapitalization;
                CheckBox checkboxautocapitalization = ViewBindings.findChildViewById(rootView, id);
                if (checkboxautocapitalization == null) {
                    break missingId;
                }

                id = R.id.checkboxnum_emoji;
                CheckBox checkboxnumEmoji = ViewBindings.findChildViewById(rootView, id);
                if (checkboxnumEmoji == null) {
                    break missingId;
                }

                id = R.id.checkboxpopupfadeanimation;
                CheckBox checkboxpopupfadeanimation = ViewBindings.findChildViewById(rootView, id);
                if (checkboxpopupfadeanimation == null) {
                    break missingId;
                }

                id = R.id.checkboxpopuponkeypress;
                CheckBox checkboxpopuponkeypress = ViewBindings.findChildViewById(rootView, id);
                if (checkboxpopuponkeypress == null) {
                    break missingId;
                }

                id = R.id.checkboxsuggestion;
                CheckBox checkboxsuggestion = ViewBindings.findChildViewById(rootView, id);
                if (checkboxsuggestion == null) {
                    break missingId;
                }

                id = R.id.checkboxveveads;
                CheckBox checkboxveveads = ViewBindings.findChildViewById(rootView, id);
                if (checkboxveveads == null) {
                    break missingId;
                }

                id = R.id.checkboxwordprediction;
                CheckBox checkboxwordprediction = ViewBindings.findChildViewById(rootView, id);
                if (checkboxwordprediction == null) {
                    break missingId;
                }

                id = R.id.checkcontactsugge;
                CheckBox checkcontactsugge = ViewBindings.findChildViewById(rootView, id);
                if (checkcontactsugge == null) {
                    break missingId;
                }

                id = R.id.checkemojiprediction;
                CheckBox checkemojiprediction = ViewBindings.findChildViewById(rootView, id);
                if (checkemojiprediction == null) {
                    break missingId;
                }

                id = R.id.chkSwipe;
                CheckBox chkSwipe = ViewBindings.findChildViewById(rootView, id);
                if (chkSwipe == null) {
                    break missingId;
                }

                // The same pattern covers the LinearLayout containers layoutdelete and
                // layoutmanage; only the declared local type differs.
                id = R.id.layoutdelete;
                LinearLayout layoutdelete = ViewBindings.findChildViewById(rootView, id);
                if (layoutdelete == null) {
                    break missingId;
                }

                id = R.id.layoutmanage;
                LinearLayout layoutmanage = ViewBindings.findChildViewById(rootView, id);
                if (layoutmanage == null) {
                    break missingId;
                }

                id = R.id.moreSound;
                ImageView moreSound = ViewBindings.findChildViewById(rootView, id);
                if (moreSound == null) {
                    break missingId;
                }

                id = R.id.rel_numeric;
                RelativeLayout relNumeric = ViewBindings.findChildViewById(rootView, id);
                if (relNumeric == null) {
                    break missingId;
                }

                id = R.id.relautocapitalization;
                RelativeLayout relautocapitalization = ViewBindings.findChildViewById(rootView, id);
                if (relautocapitalization == null) {
                    break missingId;
                }

                id = R.id.relautocurract;
                RelativeLayout relautocurract = ViewBindings.findChildViewById(rootView, id);
                if (relautocurract == null) {
                    break missingId;
                }

                id = R.id.relcontactsugge;
                RelativeLayout relcontactsugge = ViewBindings.findChildViewById(rootView, id);
                if (relcontactsugge == null) {
                    break missingId;
                }

                id = R.id.relemojiprediction;
                RelativeLayout relemojiprediction = ViewBindings.findChildViewById(rootView, id);
                if (relemojiprediction == null) {
                    break missingId;
                }

                id = R.id.relnum_emojianimation;
                RelativeLayout relnumEmojianimation = ViewBindings.findChildViewById(rootView, id);
                if (relnumEmojianimation == null) {
                    break missingId;
                }

                id = R.id.relpopupfadeanimation;
                RelativeLayout relpopupfadeanimation = ViewBindings.findChildViewById(rootView, id);
                if (relpopupfadeanimation == null) {
                    break missingId;
                }

                id = R.id.relpopuponkeypress;
                RelativeLayout relpopuponkeypress = ViewBindings.findChildViewById(rootView, id);
                if (relpopuponkeypress == null) {
                    break missingId;
                }

                id = R.id.relsuggestion;
                RelativeLayout relsuggestion = ViewBindings.findChildViewById(rootView, id);
                if (relsuggestion == null) {
                    break missingId;
                }

                id = R.id.relveveads;
                RelativeLayout relveveads = ViewBindings.findChildViewById(rootView, id);
                if (relveveads == null) {
                    break missingId;
                }

                id = R.id.relwordprediction;
                RelativeLayout relwordprediction = ViewBindings.findChildViewById(rootView, id);
                if (relwordprediction == null) {
                    break missingId;
                }

                id = R.id.seekbarsound;
                SeekBar seekbarsound = ViewBindings.findChildViewById(rootView, id);
                if (seekbarsound == null) {
                    break missingId;
                }

                id = R.id.selectsounds;
                MaterialRippleLayout selectsounds = ViewBindings.findChildViewById(rootView, id);
                if (selectsounds == null) {
                    break missingId;
                }

                id = R.id.soundOnOffchk;
                CheckBox soundOnOffchk = ViewBindings.findChildViewById(rootView, id);
                if (soundOnOffchk == null) {
                    break missingId;
                }

                id = R.id.soundkey;
                RelativeLayout soundkey = ViewBindings.findChildViewById(rootView, id);
                if (soundkey == null) {
                    break missingId;
                }

                id = R.id.sub_title;
                TextView subTitle = ViewBindings.findChildViewById(rootView, id);
                if (subTitle == null) {
                    break missingId;
                }

                id = R.id.swipe;
                RelativeLayout swipe = ViewBindings.findChildViewById(rootView, id);
                if (swipe == null) {
                    break missingId;
                }

                id = R.id.swipeColorBtn;
                AppCompatImageView swipeColorBtn = ViewBindings.findChildViewById(rootView, id);
                if (swipeColorBtn == null) {
                    break missingId;
                }

                id = R.id.swipeColorview;
                // Declared as View, so any view class at swipeColorview passes this lookup.
                View swipeColorview = ViewBindings.findChildViewById(rootView, id);
                if (swipeColorview == null) {
                    break missingId;
                }

                id = R.id.tempswipeColorBtn;
                MaterialRippleLayout tempswipeColorBtn = ViewBindings.findChildViewById(rootView, id);
                if (tempswipeColorBtn == null) {
                    break missingId;
                }

                id = R.id.title_rel;
                // Looked up as a plain View because the field stores the binding for the included
                // layout, not the view itself.
                View titleRel = ViewBindings.findChildViewById(rootView, id);
                if (titleRel == null) {
                    break missingId;
                }
                // Wrapped only after the null check, so ActionlayoutBinding.bind never receives
                // null from this method.
                ActionlayoutBinding binding_titleRel = ActionlayoutBinding.bind(titleRel);

                id = R.id.tv_manage;
                TextView tvManage = ViewBindings.findChildViewById(rootView, id);
                if (tvManage == null) {
                    break missingId;
                }

                id = R.id.vibkey;
                RelativeLayout vibkey = ViewBindings.findChildViewById(rootView, id);
                if (vibkey == null) {
                    break missingId;
                }

                // Last required lookup. Control reaches the constructor call only when this one
                // also succeeds.
                id = R.id.vibrateOnOffchk;
                CheckBox vibrateOnOffchk = ViewBindings.findChildViewById(rootView, id);
                if (vibrateOnOffchk == null) {
                    break missingId;
                }

                // The cast assumes the layout's top view is a LinearLayout; a different root class
                // throws ClassCastException here, even though every lookup passed. The two
                // included layouts are passed as their bindings, binding_adRelTop and
                // binding_titleRel, in the constructor's parameter order.
                return new ActivityPreferenceBinding((LinearLayout) rootView, binding_adRelTop,
                        checkNumeric, checkautocorrection, checkboxautocapitalization,
                        checkboxnumEmoji, checkboxpopupfadeanimation, checkboxpopuponkeypress,
                        checkboxsuggestion, checkboxveveads, checkboxwordprediction,
                        checkcontactsugge, checkemojiprediction, chkSwipe, layoutdelete,
                        layoutmanage, moreSound, relNumeric, relautocapitalization, relautocurract,
                        relcontactsugge, relemojiprediction, relnumEmojianimation,
                        relpopupfadeanimation, relpopuponkeypress, relsuggestion, relveveads,
                        relwordprediction, seekbarsound, selectsounds, soundOnOffchk, soundkey,
                        subTitle, swipe, swipeColorBtn, swipeColorview, tempswipeColorBtn,
                        binding_titleRel, tvManage, vibkey, vibrateOnOffchk);
            }
        }
        // Reached only through a break or a missing ad_rel_top. getResourceName turns the numeric
        // id into its package:type/entry name, such as
        // my.photo.picture.keyboard.app.keyboard.theme:id/check_numeric. It throws
        // Resources.NotFoundException itself if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException whose message appends that name to the
        // fixed prefix, so the log shows which layout id was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
