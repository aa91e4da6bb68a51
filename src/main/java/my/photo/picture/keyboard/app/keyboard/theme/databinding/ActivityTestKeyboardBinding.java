/*
 * Holds typed references to the views of the activity_test_keyboard layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which finds
 * every required child by its id, wraps the included native ad area in its own binding, and passes
 * everything to the constructor. Every field is final and set once, so a binding reflects the view
 * tree it was built from. A missing child makes bind throw instead of returning a partial binding.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * Implements ViewBinding so that code written against that interface can reach the layout root
 * through getRoot without knowing this class.
 */
public final class ActivityTestKeyboardBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is the same object bind received, and getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Nested binding over the included view with id ad_rel_top_native, so the included layout's
     * own children are reachable, not just its outer view.
     */
    @NonNull
    public final GlobalNativeLayoutBinding adRelTopNative;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CardView cvBottomShare;

    @NonNull
    public final CardView cvUpload;

    @NonNull
    public final EditText edMessage;

    @NonNull
    public final FloatingActionButton floatingButton;

    @NonNull
    public final AppCompatImageView imgFb;

    @NonNull
    public final AppCompatImageView imgInsta;

    @NonNull
    public final AppCompatImageView imgShare;

    @NonNull
    public final AppCompatImageView imgWhtsapp;

    @NonNull
    public final LinearLayout inputLL;

    @NonNull
    public final LinearLayout llShareFb;

    @NonNull
    public final LinearLayout llShareInsta;

    @NonNull
    public final LinearLayout llShareMore;

    @NonNull
    public final LinearLayout llShareWhatsapp;

    @NonNull
    public final RelativeLayout relClose;

    @NonNull
    public final MaterialRippleLayout relMore;

    @NonNull
    public final MaterialRippleLayout rippleClose;

    /**
     * Refers to the same RelativeLayout object as rootView, because bind takes it from the root
     * itself rather than through a child lookup.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvUploadTheme;

    /**
     * Stores each reference as given, with no checks; bind is the path that ensures all of them
     * were found, so direct callers must supply non-null views themselves.
     */
    public ActivityTestKeyboardBinding(@NonNull RelativeLayout rootView,
            @NonNull GlobalNativeLayoutBinding adRelTopNative,
            @NonNull AppBarLayout appbarLayout,
            @NonNull CardView cvBottomShare,
            @NonNull CardView cvUpload,
            @NonNull EditText edMessage,
            @NonNull FloatingActionButton floatingButton,
            @NonNull AppCompatImageView imgFb,
            @NonNull AppCompatImageView imgInsta,
            @NonNull AppCompatImageView imgShare,
            @NonNull AppCompatImageView imgWhtsapp,
            @NonNull LinearLayout inputLL,
            @NonNull LinearLayout llShareFb,
            @NonNull LinearLayout llShareInsta,
            @NonNull LinearLayout llShareMore,
            @NonNull LinearLayout llShareWhatsapp,
            @NonNull RelativeLayout relClose,
            @NonNull MaterialRippleLayout relMore,
            @NonNull MaterialRippleLayout rippleClose,
            @NonNull RelativeLayout rootLayout,
            @NonNull NestedScrollView scrollview,
            @NonNull Toolbar toolbar,
            @NonNull TextView tvUploadTheme) {
        this.rootView = rootView;
        this.adRelTopNative = adRelTopNative;
        this.appbarLayout = appbarLayout;
        this.cvBottomShare = cvBottomShare;
        this.cvUpload = cvUpload;
        this.edMessage = edMessage;
        this.floatingButton = floatingButton;
        this.imgFb = imgFb;
        this.imgInsta = imgInsta;
        this.imgShare = imgShare;
        this.imgWhtsapp = imgWhtsapp;
        this.inputLL = inputLL;
        this.llShareFb = llShareFb;
        this.llShareInsta = llShareInsta;
        this.llShareMore = llShareMore;
        this.llShareWhatsapp = llShareWhatsapp;
        this.relClose = relClose;
        this.relMore = relMore;
        this.rippleClose = rippleClose;
        this.rootLayout = rootLayout;
        this.scrollview = scrollview;
        this.toolbar = toolbar;
        this.tvUploadTheme = tvUploadTheme;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for the root from its layout
        // attributes, while false stops the inflater from attaching it; with true, inflate would
        // return the parent instead, and bind would then run on the wrong view.
        View root = inflater.inflate(R.layout.activity_test_keyboard, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestKeyboardBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup currently being tried, so that after a failed lookup it still
        // names the view that was missing.
        int id;
        // Any failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the error path below; the lookups run in a fixed order, so the first missing
        // id in that order is the one reported.
        missingId: {
            id = R.id.ad_rel_top_native;
            View adRelTopNative = ViewBindings.findChildViewById(rootView, id);
            if (adRelTopNative == null) {
                break missingId;
            }
            // The included layout is found as a plain View and then wrapped, which is why this
            // field's type is GlobalNativeLayoutBinding rather than a widget class.
            GlobalNativeLayoutBinding binding_adRelTopNative = GlobalNativeLayoutBinding.bind(adRelTopNative);

            id = R.id.appbarLayout;
            // findChildViewById takes its return type from the assignment, so a view with this id
            // but a different class fails here with a ClassCastException instead of taking the
            // missing-view path.
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.cvBottomShare;
            CardView cvBottomShare = ViewBindings.findChildViewById(rootView, id);
            if (cvBottomShare == null) {
                break missingId;
            }

            id = R.id.cvUpload;
            CardView cvUpload = ViewBindings.findChildViewById(rootView, id);
            if (cvUpload == null) {
                break missingId;
            }

            id = R.id.ed_message;
            EditText edMessage = ViewBindings.findChildViewById(rootView, id);
            if (edMessage == null) {
                break missingId;
            }

            id = R.id.floatingButton;
            FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
            if (floatingButton == null) {
                break missingId;
            }

            id = R.id.img_fb;
            AppCompatImageView imgFb = ViewBindings.findChildViewById(rootView, id);
            if (imgFb == null) {
                break missingId;
            }

            id = R.id.img_insta;
            AppCompatImageView imgInsta = ViewBindings.findChildViewById(rootView, id);
            if (imgInsta == null) {
                break missingId;
            }

            id = R.id.img_share;
            AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.img_whtsapp;
            AppCompatImageView imgWhtsapp = ViewBindings.findChildViewById(rootView, id);
            if (imgWhtsapp == null) {
                break missingId;
            }

            id = R.id.inputLL;
            LinearLayout inputLL = ViewBindings.findChildViewById(rootView, id);
            if (inputLL == null) {
                break missingId;
            }

            id = R.id.llShareFb;
            LinearLayout llShareFb = ViewBindings.findChildViewById(rootView, id);
            if (llShareFb == null) {
                break missingId;
            }

            id = R.id.llShareInsta;
            LinearLayout llShareInsta = ViewBindings.findChildViewById(rootView, id);
            if (llShareInsta == null) {
                break missingId;
            }

            id = R.id.llShareMore;
            LinearLayout llShareMore = ViewBindings.findChildViewById(rootView, id);
            if (llShareMore == null) {
                break missingId;
            }

            id = R.id.llShareWhatsapp;
            LinearLayout llShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (llShareWhatsapp == null) {
                break missingId;
            }

            id = R.id.relClose;
            RelativeLayout relClose = ViewBindings.findChildViewById(rootView, id);
            if (relClose == null) {
                break missingId;
            }

            id = R.id.rel_more;
            MaterialRippleLayout relMore = ViewBindings.findChildViewById(rootView, id);
            if (relMore == null) {
                break missingId;
            }

            id = R.id.rippleClose;
            MaterialRippleLayout rippleClose = ViewBindings.findChildViewById(rootView, id);
            if (rippleClose == null) {
                break missingId;
            }

            // The root itself serves as rootLayout; this cast, like the one in the return below,
            // requires the layout's top element to be a RelativeLayout and throws
            // ClassCastException otherwise.
            final RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.scrollview;
            NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvUploadTheme;
            TextView tvUploadTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadTheme == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so each argument passed here is non-null.
            return new ActivityTestKeyboardBinding((RelativeLayout) rootView, binding_adRelTopNative,
                    appbarLayout, cvBottomShare, cvUpload, edMessage, floatingButton, imgFb, imgInsta,
                    imgShare, imgWhtsapp, inputLL, llShareFb, llShareInsta, llShareMore, llShareWhatsapp,
                    relClose, relMore, rippleClose, rootLayout, scrollview, toolbar, tvUploadTheme);
        }
        // Example: if appbarLayout, cvBottomShare and cvUpload are found but ed_message is not, id
        // still holds R.id.ed_message, and getResourceName yields its full name in
        // package:id/ed_message form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces a null return, so callers of bind and of both inflate methods
        // never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
