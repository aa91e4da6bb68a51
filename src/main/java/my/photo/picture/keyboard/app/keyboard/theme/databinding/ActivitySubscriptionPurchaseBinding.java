/*
 * Holds typed references to the views of the subscription purchase screen, taken from
 * R.layout.activity_subscription_purchase. Both inflate overloads build the tree and then call
 * bind. bind looks up twenty-five views under the root in a fixed order and wraps the no-data and
 * no-network panels in their own bindings. Either every lookup succeeds and an object with
 * all-final fields comes back, or bind throws a NullPointerException naming the first id it could
 * not find. The root is kept in its own field and returned by getRoot().
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.loopingviewpager.indicator.ViewPagerIndicator;

/**
 * Both inflate overloads end in bind, the one place in this class that constructs an instance, and
 * it does so only after confirming every view exists.
 */
public final class ActivitySubscriptionPurchaseBinding implements ViewBinding {
    @NonNull
    public final TextView btnRestore;
    @NonNull
    public final GlobalNoDataFoundLayoutBinding clNoDatalayout;
    @NonNull
    public final GlobalNoNetworkLayoutBinding clNoInternetlayout;
    @NonNull
    public final ImageView diamondLeft;
    @NonNull
    public final ImageView diamondRight;
    @NonNull
    public final LinearLayout heading;
    /**
     * The lookup in bind casts to this exact ViewPagerIndicator type, so the layout must declare
     * that class for the indicator id.
     */
    @NonNull
    public final ViewPagerIndicator indicator;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout layPlan;
    @NonNull
    public final LinearLayout laySlider;
    @NonNull
    public final ConstraintLayout laySubscription;
    @NonNull
    public final LinearLayout lblNote;
    @NonNull
    public final NestedScrollView mainLay;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final LinearLayout relRestore;
    @NonNull
    public final RelativeLayout relStart;
    @NonNull
    public final RecyclerView rvPlan;
    @NonNull
    public final RecyclerView rvSpecialOffer;
    @NonNull
    public final TextView skipLay;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSubTitle1;
    @NonNull
    public final TextView tvSubTitle2;
    @NonNull
    public final TextView tvTermsPrivacy;
    @NonNull
    public final ViewPager2 viewpager;
    /**
     * The top view of the inflated layout, returned by getRoot(). bind fills it by casting the
     * given root view to ConstraintLayout.
     */
    public final ConstraintLayout root;

    /**
     * Only stores its arguments. bind is the path that checks each view is present before calling
     * this constructor.
     */
    public ActivitySubscriptionPurchaseBinding(@NonNull ConstraintLayout root, @NonNull TextView btnRestore, @NonNull GlobalNoDataFoundLayoutBinding clNoDatalayout, @NonNull GlobalNoNetworkLayoutBinding clNoInternetlayout, @NonNull ImageView diamondLeft, @NonNull ImageView diamondRight, @NonNull LinearLayout heading, @NonNull ViewPagerIndicator indicator, @NonNull ImageView ivClose, @NonNull LinearLayout layPlan, @NonNull LinearLayout laySlider, @NonNull ConstraintLayout laySubscription, @NonNull LinearLayout lblNote, @NonNull NestedScrollView mainLay, @NonNull ProgressBar progress, @NonNull LinearLayout relRestore, @NonNull RelativeLayout relStart, @NonNull RecyclerView rvPlan, @NonNull RecyclerView rvSpecialOffer, @NonNull TextView skipLay, @NonNull TextView tvNote, @NonNull TextView tvPrice, @NonNull TextView tvSubTitle1, @NonNull TextView tvSubTitle2, @NonNull TextView tvTermsPrivacy, @NonNull ViewPager2 viewpager) {
        this.root = root;
        this.btnRestore = btnRestore;
        this.clNoDatalayout = clNoDatalayout;
        this.clNoInternetlayout = clNoInternetlayout;
        this.diamondLeft = diamondLeft;
        this.diamondRight = diamondRight;
        this.heading = heading;
        this.indicator = indicator;
        this.ivClose = ivClose;
        this.layPlan = layPlan;
        this.laySlider = laySlider;
        this.laySubscription = laySubscription;
        this.lblNote = lblNote;
        this.mainLay = mainLay;
        this.progress = progress;
        this.relRestore = relRestore;
        this.relStart = relStart;
        this.rvPlan = rvPlan;
        this.rvSpecialOffer = rvSpecialOffer;
        this.skipLay = skipLay;
        this.tvNote = tvNote;
        this.tvPrice = tvPrice;
        this.tvSubTitle1 = tvSubTitle1;
        this.tvSubTitle2 = tvSubTitle2;
        this.tvTermsPrivacy = tvTermsPrivacy;
        this.viewpager = viewpager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivitySubscriptionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscriptionPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets the inflater create layout params
        // suited to parent. Adding the view to parent is left to the flag check below.
        View root = inflater.inflate(R.layout.activity_subscription_purchase, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views below rootView one at a time and stops at the first one that is
     * absent.
     */
    @NonNull
    public static ActivitySubscriptionPurchaseBinding bind(@NonNull View rootView) {
        // missingId starts at the first required id and moves forward as lookups succeed, so the
        // id of the first failed lookup is the one the final exception names.
        int missingId = R.id.btn_restore;
        View clNoDatalayout;
        TextView btnRestore = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_restore);
        // Because of short-circuiting, missingId stays at btn_restore when that view is absent.
        // Only after btn_restore is found does missingId move to clNoDatalayout, just before that
        // lookup, so a missing no-data panel reports its own id.
        if (btnRestore != null && (clNoDatalayout = ViewBindings.findChildViewById(rootView, (missingId = R.id.clNoDatalayout))) != null) {
            GlobalNoDataFoundLayoutBinding noDataBinding = GlobalNoDataFoundLayoutBinding.bind(clNoDatalayout);
            // A second tracker for the inner chain. It names clNoInternetlayout if that view is
            // missing, and it later takes viewId's value when a lookup further in fails.
            int networkMissingId = R.id.clNoInternetlayout;
            View clNoInternetlayout = ViewBindings.findChildViewById(rootView, R.id.clNoInternetlayout);
            if (clNoInternetlayout != null) {
                GlobalNoNetworkLayoutBinding noNetworkBinding = GlobalNoNetworkLayoutBinding.bind(clNoInternetlayout);
                // viewId is set to each id right before its lookup, so after a failed null check
                // it still holds that id. For example, with diamondLeft and diamondRight found but
                // heading missing, viewId is R.id.heading when the chain falls through.
                int viewId = R.id.diamondLeft;
                ImageView diamondLeft = (ImageView) ViewBindings.findChildViewById(rootView, R.id.diamondLeft);
                if (diamondLeft != null) {
                    viewId = R.id.diamondRight;
                    ImageView diamondRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.diamondRight);
                    if (diamondRight != null) {
                        viewId = R.id.heading;
                        LinearLayout heading = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.heading);
                        if (heading != null) {
                            viewId = R.id.indicator;
                            // Each cast assumes the layout declares that class for the id. A
                            // different class fails here with ClassCastException rather than the
                            // missing-view message.
                            ViewPagerIndicator viewPagerIndicator = (ViewPagerIndicator) ViewBindings.findChildViewById(rootView, R.id.indicator);
                            if (viewPagerIndicator != null) {
                                viewId = R.id.iv_close;
                                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                                if (ivClose != null) {
                                    viewId = R.id.lay_plan;
                                    LinearLayout layPlan = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_plan);
                                    if (layPlan != null) {
                                        viewId = R.id.lay_slider;
                                        LinearLayout laySlider = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_slider);
                                        if (laySlider != null) {
                                            viewId = R.id.lay_subscription;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.lay_subscription);
                                            if (constraintLayout != null) {
                                                viewId = R.id.lbl_note;
                                                LinearLayout lblNote = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lbl_note);
                                                if (lblNote != null) {
                                                    viewId = R.id.main_lay;
                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.main_lay);
                                                    if (nestedScrollView != null) {
                                                        viewId = R.id.progress;
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
                                                        if (progressBar != null) {
                                                            viewId = R.id.rel_restore;
                                                            LinearLayout relRestore = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rel_restore);
                                                            if (relRestore != null) {
                                                                viewId = R.id.rel_start;
                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rel_start);
                                                                if (relativeLayout != null) {
                                                                    viewId = R.id.rv_plan;
                                                                    RecyclerView rvPlan = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_plan);
                                                                    if (rvPlan != null) {
                                                                        viewId = R.id.rv_special_offer;
                                                                        RecyclerView rvSpecialOffer = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_special_offer);
                                                                        if (rvSpecialOffer != null) {
                                                                            viewId = R.id.skip_lay;
                                                                            TextView skipLay = (TextView) ViewBindings.findChildViewById(rootView, R.id.skip_lay);
                                                                            if (skipLay != null) {
                                                                                viewId = R.id.tv_note;
                                                                                TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_note);
                                                                                if (tvNote != null) {
                                                                                    viewId = R.id.tv_price;
                                                                                    TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_price);
                                                                                    if (tvPrice != null) {
                                                                                        viewId = R.id.tvSubTitle1;
                                                                                        TextView tvSubTitle1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubTitle1);
                                                                                        if (tvSubTitle1 != null) {
                                                                                            viewId = R.id.tvSubTitle2;
                                                                                            TextView tvSubTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubTitle2);
                                                                                            if (tvSubTitle2 != null) {
                                                                                                viewId = R.id.tvTermsPrivacy;
                                                                                                TextView tvTermsPrivacy = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTermsPrivacy);
                                                                                                if (tvTermsPrivacy != null) {
                                                                                                    viewId = R.id.viewpager;
                                                                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewpager);
                                                                                                    if (viewPager2 != null) {
                                                                                                        // Reached only when all twenty-five lookups found a
                                                                                                        // view. rootView must itself be a ConstraintLayout
                                                                                                        // for this cast to succeed.
                                                                                                        return new ActivitySubscriptionPurchaseBinding((ConstraintLayout) rootView, btnRestore, noDataBinding, noNetworkBinding, diamondLeft, diamondRight, heading, viewPagerIndicator, ivClose, layPlan, laySlider, constraintLayout, lblNote, nestedScrollView, progressBar, relRestore, relativeLayout, rvPlan, rvSpecialOffer, skipLay, tvNote, tvPrice, tvSubTitle1, tvSubTitle2, tvTermsPrivacy, viewPager2);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every failure after the no-network panel lands here and hands the failed id from
                // viewId up to the outer tracker.
                networkMissingId = viewId;
            }
            // Copies the inner result outward: clNoInternetlayout if that lookup failed, otherwise
            // the id carried up from viewId.
            missingId = networkMissingId;
        }
        // One throw serves every failure. For example, if only tv_price is missing, missingId ends
        // as R.id.tv_price, and getResourceName turns it into the resource's full name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
