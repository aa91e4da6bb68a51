/*
 * Gives typed access to the views of the activity_mobile_booster layout. Inflation and binding are
 * split so callers can either create the tree through inflate or bind an existing root. bind looks
 * up eighteen required descendants in a fixed order and checks each one for null as soon as it is
 * fetched. rel_ad_banner is the one lookup that is not stored as a view: it is wrapped in a
 * GlobalBannerLayoutBinding, and the wrapper is stored instead. Reaching the constructor means all
 * eighteen lookups succeeded. Otherwise, a NullPointerException reports the resource name of the
 * first id with no matching descendant.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivityMobileBoosterBinding implements ViewBinding {
    /**
     * The same object bind was given, cast to RelativeLayout, and returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout animationView;

    /**
     * Typed as ImageView, the type bind requests for this id. Code using it must treat it as an
     * ImageView whatever its name suggests.
     */
    @NonNull
    public final ImageView appCompatTextView2;

    @NonNull
    public final AppCompatTextView appCompatTextView4;

    @NonNull
    public final RelativeLayout buttonLayout;

    @NonNull
    public final AppCompatImageView ivBackBooster;

    @NonNull
    public final ImageView ivPremium;

    @NonNull
    public final MaterialRippleLayout langBackLayout;

    @NonNull
    public final LinearLayout layTop;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    /**
     * A nested binding rather than a view. Views inside the included banner sub-layout are reached
     * through this object.
     */
    @NonNull
    public final GlobalBannerLayoutBinding relAdBanner;

    @NonNull
    public final RelativeLayout relTop;

    @NonNull
    public final AppCompatTextView textViewCleanMain;

    @NonNull
    public final AppCompatTextView textViewStorageusedPer;

    @NonNull
    public final AppCompatTextView totalram;

    @NonNull
    public final AppCompatTextView totaluses;

    @NonNull
    public final TextView tvMemoryUsed;

    @NonNull
    public final TextView tvScanTime;

    /**
     * Stores references only, in the same order bind passes them. Adding a view means changing
     * both the parameter list here and the argument list in bind.
     */
    public ActivityMobileBoosterBinding(@NonNull RelativeLayout rootView,
                                        @NonNull RelativeLayout animationView,
                                        @NonNull ImageView appCompatTextView2,
                                        @NonNull AppCompatTextView appCompatTextView4,
                                        @NonNull RelativeLayout buttonLayout,
                                        @NonNull AppCompatImageView ivBackBooster,
                                        @NonNull ImageView ivPremium,
                                        @NonNull MaterialRippleLayout langBackLayout, @NonNull LinearLayout layTop,
                                        @NonNull LinearLayout layout,
                                        @NonNull LottieAnimationView lottieAnimationView,
                                        @NonNull GlobalBannerLayoutBinding relAdBanner,
                                        @NonNull RelativeLayout relTop,
                                        @NonNull AppCompatTextView textViewCleanMain,
                                        @NonNull AppCompatTextView textViewStorageusedPer,
                                        @NonNull AppCompatTextView totalram,
                                        @NonNull AppCompatTextView totaluses,
                                        @NonNull TextView tvMemoryUsed, @NonNull TextView tvScanTime) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView4 = appCompatTextView4;
        this.buttonLayout = buttonLayout;
        this.ivBackBooster = ivBackBooster;
        this.ivPremium = ivPremium;
        this.langBackLayout = langBackLayout;
        this.layTop = layTop;
        this.layout = layout;
        this.lottieAnimationView = lottieAnimationView;
        this.relAdBanner = relAdBanner;
        this.relTop = relTop;
        this.textViewCleanMain = textViewCleanMain;
        this.textViewStorageusedPer = textViewStorageusedPer;
        this.totalram = totalram;
        this.totaluses = totaluses;
        this.tvMemoryUsed = tvMemoryUsed;
        this.tvScanTime = tvScanTime;
    }

    /**
     * Returns the root given to bind, typed as RelativeLayout because that is how bind cast it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMobileBoosterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no parent-derived layout params and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMobileBoosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing false keeps inflate from returning the parent in place of the layout root, while
        // the parent, if any, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_mobile_booster, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a RelativeLayout root whose descendants carry all eighteen ids. A missing id throws
     * NullPointerException, and any other root type fails the cast with ClassCastException.
     */
    @NonNull
    public static ActivityMobileBoosterBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // Each null check breaks out of this block to the throw, with id still set to the id just
        // looked up. The return inside is reached only when every lookup has succeeded.
        missingId: {
            id = R.id.animation_view;
            // findChildViewById searches descendants of rootView, not rootView itself, and infers
            // the target type from the variable. A view with this id but of another type would
            // fail with ClassCastException rather than return null.
            RelativeLayout animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.appCompatTextView2;
            ImageView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView2 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView4;
            AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView4 == null) {
                break missingId;
            }

            id = R.id.button_layout;
            RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.iv_back_booster;
            AppCompatImageView ivBackBooster = ViewBindings.findChildViewById(rootView, id);
            if (ivBackBooster == null) {
                break missingId;
            }

            id = R.id.iv_premium;
            ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
            if (ivPremium == null) {
                break missingId;
            }

            id = R.id.lang_back_layout;
            MaterialRippleLayout langBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (langBackLayout == null) {
                break missingId;
            }

            id = R.id.lay_top;
            LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
            if (layTop == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            // Fetched as a plain View because the child is the root of an included sub-layout. Its
            // binding type is applied on the next lines.
            id = R.id.rel_ad_banner;
            View relAdBanner = ViewBindings.findChildViewById(rootView, id);
            if (relAdBanner == null) {
                break missingId;
            }
            // Called only after the null check, so the nested bind always receives an existing
            // view. The resulting binding is stored in place of the raw view.
            GlobalBannerLayoutBinding binding_relAdBanner = GlobalBannerLayoutBinding.bind(relAdBanner);

            id = R.id.relTop;
            RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
            if (relTop == null) {
                break missingId;
            }

            id = R.id.textView_cleanMain;
            AppCompatTextView textViewCleanMain = ViewBindings.findChildViewById(rootView, id);
            if (textViewCleanMain == null) {
                break missingId;
            }

            id = R.id.textView_storageusedPer;
            AppCompatTextView textViewStorageusedPer = ViewBindings.findChildViewById(rootView, id);
            if (textViewStorageusedPer == null) {
                break missingId;
            }

            id = R.id.totalram;
            AppCompatTextView totalram = ViewBindings.findChildViewById(rootView, id);
            if (totalram == null) {
                break missingId;
            }

            id = R.id.totaluses;
            AppCompatTextView totaluses = ViewBindings.findChildViewById(rootView, id);
            if (totaluses == null) {
                break missingId;
            }

            id = R.id.tv_memory_used;
            TextView tvMemoryUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvMemoryUsed == null) {
                break missingId;
            }

            id = R.id.tvScanTime;
            TextView tvScanTime = ViewBindings.findChildViewById(rootView, id);
            if (tvScanTime == null) {
                break missingId;
            }

            // The root's cast happens here, after all lookups. A root of the wrong type therefore
            // still gets all eighteen lookups done before the ClassCastException.
            return new ActivityMobileBoosterBinding((RelativeLayout) rootView, animationView,
                    appCompatTextView2, appCompatTextView4, buttonLayout, ivBackBooster, ivPremium,
                    langBackLayout, layTop, layout, lottieAnimationView, binding_relAdBanner, relTop,
                    textViewCleanMain, textViewStorageusedPer, totalram, totaluses, tvMemoryUsed,
                    tvScanTime);
        }
        // Lookups stop at the first failure, so only one id is reported. For example, if
        // tvScanTime alone is absent, id is R.id.tvScanTime after the last check, and the message
        // ends with a name of the form package:id/tvScanTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
