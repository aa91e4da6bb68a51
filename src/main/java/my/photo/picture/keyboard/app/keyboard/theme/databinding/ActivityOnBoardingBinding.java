/*
 * Binds the activity_on_boarding layout to typed fields. inflate creates the tree and passes its
 * root to bind. bind looks up six required descendants in order, wraps ad_rel_bottom in a
 * GlobalNativeLayoutBinding, and takes the root itself for the main field. A missing descendant
 * ends bind with a NullPointerException that names its id. Otherwise the constructor receives the
 * root twice, once as rootView and once as main.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested binding made from the ad_rel_bottom child, through which the included sub-layout's
     * views are reached.
     */
    @NonNull
    public final GlobalNativeLayoutBinding adRelBottom;

    @NonNull
    public final ConstraintLayout conNext;

    @NonNull
    public final IndicatorView indicatorView;

    @NonNull
    public final ConstraintLayout llBottom;

    /**
     * Refers to the same object as rootView, because bind assigns the root to both.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final ViewPager2 vpOnboarding;

    public ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull GlobalNativeLayoutBinding adRelBottom,
                                     @NonNull ConstraintLayout conNext, @NonNull IndicatorView indicatorView,
                                     @NonNull ConstraintLayout llBottom, @NonNull ConstraintLayout main,
                                     @NonNull TextView tvNext, @NonNull ViewPager2 vpOnboarding) {
        this.rootView = rootView;
        this.adRelBottom = adRelBottom;
        this.conNext = conNext;
        this.indicatorView = indicatorView;
        this.llBottom = llBottom;
        this.main = main;
        this.tvNext = tvNext;
        this.vpOnboarding = vpOnboarding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // false keeps inflate returning the layout root, which bind needs, instead of the parent.
        // When attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, since it is cast twice below, and must have descendants
     * carrying all six ids.
     */
    @NonNull
    public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ad_rel_bottom;
            View adRelBottom = ViewBindings.findChildViewById(rootView, id);
            if (adRelBottom == null) {
                break missingId;
            }
            GlobalNativeLayoutBinding binding_adRelBottom = GlobalNativeLayoutBinding.bind(adRelBottom);

            id = R.id.con_next;
            ConstraintLayout conNext = ViewBindings.findChildViewById(rootView, id);
            if (conNext == null) {
                break missingId;
            }

            id = R.id.indicatorView;
            IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.llBottom;
            ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            // Taken from the root instead of looked up, since findChildViewById never matches the
            // root itself. This step leaves id unchanged, so main can never be the one reported
            // missing.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.vp_onboarding;
            ViewPager2 vpOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (vpOnboarding == null) {
                break missingId;
            }

            return new ActivityOnBoardingBinding((ConstraintLayout) rootView, binding_adRelBottom,
                    conNext, indicatorView, llBottom, main, tvNext, vpOnboarding);
        }
        // For example, if vp_onboarding is the only id absent, id equals R.id.vp_onboarding at the
        // break, and the message ends with a name of the form package:id/vp_onboarding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
