/*
 * Binds the shimmer_ad_layout_keyboard layout, whose root must be a ConstraintLayout, to sixteen
 * descendants: five ConstraintLayout boxes, ten plain Views and one AppCompatTextView. Both
 * inflate overloads funnel into bind, which searches for the ids in a fixed order: the five boxes,
 * then img_ad_01 to 05, then text_ad_01 to 05, then text_sponsored. Only when every search
 * succeeds does it call the constructor. Otherwise it throws a NullPointerException naming the
 * first id it could not find. Unlike the other bindings in this package, these fields carry no
 * @NonNull marks, but an instance built by bind still has every field set.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ShimmerAdLayoutKeyboardBinding implements ViewBinding {
    /**
     * The same object bind received as its root view, returned unchanged by getRoot.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The box fields are the first five ids bind resolves, in order 01 to 05, so a missing box is
     * reported before any img or text view is searched.
     */
    public final ConstraintLayout adBox01;

    public final ConstraintLayout adBox02;

    public final ConstraintLayout adBox03;

    public final ConstraintLayout adBox04;

    public final ConstraintLayout adBox05;

    /**
     * Typed as plain View, so whatever view class carries img_ad_01 to 05 binds without a cast
     * failure.
     */
    public final View imgAd01;

    public final View imgAd02;

    public final View imgAd03;

    public final View imgAd04;

    public final View imgAd05;

    /**
     * Also plain View; bind searches these five ids only after all five img ids have been found.
     */
    public final View textAd01;

    public final View textAd02;

    public final View textAd03;

    public final View textAd04;

    public final View textAd05;

    /**
     * The only child typed as a text view. If the view with id text_sponsored is found but is not
     * an AppCompatTextView, the assignment in bind throws ClassCastException instead of the
     * missing-view error.
     */
    public final AppCompatTextView textSponsored;

    public ShimmerAdLayoutKeyboardBinding(ConstraintLayout rootLayout, ConstraintLayout adBox01,
            ConstraintLayout adBox02, ConstraintLayout adBox03, ConstraintLayout adBox04,
            ConstraintLayout adBox05, View imgAd01, View imgAd02, View imgAd03, View imgAd04,
            View imgAd05, View textAd01, View textAd02, View textAd03, View textAd04,
            View textAd05, AppCompatTextView textSponsored) {
        this.rootLayout = rootLayout;
        this.adBox01 = adBox01;
        this.adBox02 = adBox02;
        this.adBox03 = adBox03;
        this.adBox04 = adBox04;
        this.adBox05 = adBox05;
        this.imgAd01 = imgAd01;
        this.imgAd02 = imgAd02;
        this.imgAd03 = imgAd03;
        this.imgAd04 = imgAd04;
        this.imgAd05 = imgAd05;
        this.textAd01 = textAd01;
        this.textAd02 = textAd02;
        this.textAd03 = textAd03;
        this.textAd04 = textAd04;
        this.textAd05 = textAd05;
        this.textSponsored = textSponsored;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ShimmerAdLayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes its layout params from parent because parent is passed with attach forced
        // off. addView then attaches the root only when attachToParent is true.
        View view = inflater.inflate(R.layout.shimmer_ad_layout_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ShimmerAdLayoutKeyboardBinding.bind(view);
    }

    @NonNull
    public static ShimmerAdLayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerAdLayoutKeyboardBinding bind(@NonNull View view) {
        int id;
        // id is reassigned before each of the sixteen searches and any null result breaks out. For
        // example, if every box and image is present but text_ad_03 is missing, id holds
        // text_ad_03 at the break, and text_ad_04, text_ad_05 and text_sponsored are never
        // searched.
        missingId: {
            id = R.id.ad_box_01;
            ConstraintLayout adBox01 = ViewBindings.findChildViewById(view, id);
            if (adBox01 == null) {
                break missingId;
            }

            id = R.id.ad_box_02;
            ConstraintLayout adBox02 = ViewBindings.findChildViewById(view, id);
            if (adBox02 == null) {
                break missingId;
            }

            id = R.id.ad_box_03;
            ConstraintLayout adBox03 = ViewBindings.findChildViewById(view, id);
            if (adBox03 == null) {
                break missingId;
            }

            id = R.id.ad_box_04;
            ConstraintLayout adBox04 = ViewBindings.findChildViewById(view, id);
            if (adBox04 == null) {
                break missingId;
            }

            id = R.id.ad_box_05;
            ConstraintLayout adBox05 = ViewBindings.findChildViewById(view, id);
            if (adBox05 == null) {
                break missingId;
            }

            id = R.id.img_ad_01;
            View imgAd01 = ViewBindings.findChildViewById(view, id);
            if (imgAd01 == null) {
                break missingId;
            }

            id = R.id.img_ad_02;
            View imgAd02 = ViewBindings.findChildViewById(view, id);
            if (imgAd02 == null) {
                break missingId;
            }

            id = R.id.img_ad_03;
            View imgAd03 = ViewBindings.findChildViewById(view, id);
            if (imgAd03 == null) {
                break missingId;
            }

            id = R.id.img_ad_04;
            View imgAd04 = ViewBindings.findChildViewById(view, id);
            if (imgAd04 == null) {
                break missingId;
            }

            id = R.id.img_ad_05;
            View imgAd05 = ViewBindings.findChildViewById(view, id);
            if (imgAd05 == null) {
                break missingId;
            }

            id = R.id.text_ad_01;
            View textAd01 = ViewBindings.findChildViewById(view, id);
            if (textAd01 == null) {
                break missingId;
            }

            id = R.id.text_ad_02;
            View textAd02 = ViewBindings.findChildViewById(view, id);
            if (textAd02 == null) {
                break missingId;
            }

            id = R.id.text_ad_03;
            View textAd03 = ViewBindings.findChildViewById(view, id);
            if (textAd03 == null) {
                break missingId;
            }

            id = R.id.text_ad_04;
            View textAd04 = ViewBindings.findChildViewById(view, id);
            if (textAd04 == null) {
                break missingId;
            }

            id = R.id.text_ad_05;
            View textAd05 = ViewBindings.findChildViewById(view, id);
            if (textAd05 == null) {
                break missingId;
            }

            id = R.id.text_sponsored;
            AppCompatTextView textSponsored = ViewBindings.findChildViewById(view, id);
            if (textSponsored == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new ShimmerAdLayoutKeyboardBinding((ConstraintLayout) view, adBox01, adBox02, adBox03, adBox04, adBox05, imgAd01, imgAd02, imgAd03, imgAd04, imgAd05, textAd01, textAd02, textAd03, textAd04, textAd05, textSponsored);
        }
        // getResourceName turns the failing numeric id into its package:type/entry name, so the
        // message reads as a resource name rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
