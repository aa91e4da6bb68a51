/*
 * Binds the views of the activity_juck_file layout to typed, final fields so callers can reach
 * them without their own lookups. Callers get an instance from one of the inflate methods, which
 * inflate the layout and hand its root to bind, or by calling bind directly on a root they already
 * have. bind looks up each required id in a fixed order and wraps the included banner layout in
 * its own binding. It throws if any id is absent, so an instance exists only when every field is
 * filled. getRoot then exposes the root ConstraintLayout for attaching to the screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.layoutview.AnimatedExpandableListView;
import my.photo.picture.keyboard.app.keyboard.theme.main.layoutview.CleanJunkFileView;
import my.photo.picture.keyboard.app.keyboard.theme.main.layoutview.RotateLoading;

/**
 * Holds one reference per required view of the layout; the fields are final and assigned once in
 * the constructor, so each instance stays tied to the single view tree it was bound from.
 */
public final class ActivityJuckFileBinding implements ViewBinding {
    /**
     * Root of the bound tree, cast from the view given to bind and returned by getRoot.
     */
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView avProgress;
    @NonNull
    public final AppCompatTextView btnCleanUp;
    @NonNull
    public final AppCompatTextView btnscanning;
    @NonNull
    public final CleanJunkFileView cleanJunkFileView;
    @NonNull
    public final ImageView imgFileApk;
    @NonNull
    public final AppCompatImageView ivJunkBack;
    @NonNull
    public final ImageView ivPremium;
    @NonNull
    public final MaterialRippleLayout langBackLayout;
    @NonNull
    public final RelativeLayout lay;
    /**
     * Filled from the view with id layout, not from an id named layout2.
     */
    @NonNull
    public final ConstraintLayout layout2;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final AnimatedExpandableListView recyclerView;
    /**
     * Not a view itself but a nested binding for the included banner layout; the banner's own
     * views are reached through its fields.
     */
    @NonNull
    public final GlobalBannerLayoutBinding relAdBanner;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final RelativeLayout rlScanImage;
    @NonNull
    public final RotateLoading rotateloadingApks;
    @NonNull
    public final RotateLoading rotateloadingCache;
    @NonNull
    public final RotateLoading rotateloadingDownload;
    @NonNull
    public final RotateLoading rotateloadingLargeFiles;
    @NonNull
    public final TextView tvCalculating;
    @NonNull
    public final TextView tvNoJunk;
    @NonNull
    public final TextView tvPkgName;
    @NonNull
    public final TextView tvTotalCache;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final LinearLayout viewLoading;

    /**
     * Stores the references as given without checking them; bind is the path that looks every view
     * up and rejects a missing one before calling this.
     */
    public ActivityJuckFileBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView avProgress, @NonNull AppCompatTextView btnCleanUp, @NonNull AppCompatTextView btnscanning, @NonNull CleanJunkFileView cleanJunkFileView, @NonNull ImageView imgFileApk, @NonNull AppCompatImageView ivJunkBack, @NonNull ImageView ivPremium, @NonNull MaterialRippleLayout langBackLayout, @NonNull RelativeLayout lay, @NonNull ConstraintLayout layout2, @NonNull LottieAnimationView lottieAnimationView, @NonNull AnimatedExpandableListView recyclerView, @NonNull GlobalBannerLayoutBinding relAdBanner, @NonNull RelativeLayout relTop, @NonNull RelativeLayout rlScanImage, @NonNull RotateLoading rotateloadingApks, @NonNull RotateLoading rotateloadingCache, @NonNull RotateLoading rotateloadingDownload, @NonNull RotateLoading rotateloadingLargeFiles, @NonNull TextView tvCalculating, @NonNull TextView tvNoJunk, @NonNull TextView tvPkgName, @NonNull TextView tvTotalCache, @NonNull TextView tvType, @NonNull LinearLayout viewLoading) {
        this.rootView = rootView;
        this.avProgress = avProgress;
        this.btnCleanUp = btnCleanUp;
        this.btnscanning = btnscanning;
        this.cleanJunkFileView = cleanJunkFileView;
        this.imgFileApk = imgFileApk;
        this.ivJunkBack = ivJunkBack;
        this.ivPremium = ivPremium;
        this.langBackLayout = langBackLayout;
        this.lay = lay;
        this.layout2 = layout2;
        this.lottieAnimationView = lottieAnimationView;
        this.recyclerView = recyclerView;
        this.relAdBanner = relAdBanner;
        this.relTop = relTop;
        this.rlScanImage = rlScanImage;
        this.rotateloadingApks = rotateloadingApks;
        this.rotateloadingCache = rotateloadingCache;
        this.rotateloadingDownload = rotateloadingDownload;
        this.rotateloadingLargeFiles = rotateloadingLargeFiles;
        this.tvCalculating = tvCalculating;
        this.tvNoJunk = tvNoJunk;
        this.tvPkgName = tvPkgName;
        this.tvTotalCache = tvTotalCache;
        this.tvType = tvType;
        this.viewLoading = viewLoading;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call, for example to pass to setContentView.
        return this.rootView;
    }

    @NonNull
    public static ActivityJuckFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root is inflated detached and its layout
        // parameters are not resolved against any parent; the caller attaches it.
        return ActivityJuckFileBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJuckFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attaching turned off even when attachToParent is true, so that the
        // returned view is the layout's own root rather than the parent; a non-null parent still
        // supplies the layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_juck_file, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, since this call is made on
            // it directly and a null parent throws NullPointerException.
            parent.addView(root);
        }
         // Binding runs after any attaching, so a lookup failure throws with the root already
         // added to the parent.
         return ActivityJuckFileBinding.bind(root);
    }

    @NonNull
    public static ActivityJuckFileBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failing one can be reported below.
        int id;
        // Every failed lookup breaks out of this block and skips the constructor call at its end,
        // so code after the block runs only on failure, with id holding the first id that was not
        // found. For example, if av_progress is found but btnCleanUp is not, the block exits at
        // the second check and the error names btnCleanUp; later ids are never looked up.
        missingId: {
            id = R.id.av_progress;
            LottieAnimationView avProgress = ViewBindings.findChildViewById(rootView, id);
            if (avProgress == null) {
                break missingId;
            }

            id = R.id.btnCleanUp;
            AppCompatTextView btnCleanUp = ViewBindings.findChildViewById(rootView, id);
            if (btnCleanUp == null) {
                break missingId;
            }

            id = R.id.btnscanning;
            AppCompatTextView btnscanning = ViewBindings.findChildViewById(rootView, id);
            if (btnscanning == null) {
                break missingId;
            }

            id = R.id.cleanJunkFileView;
            CleanJunkFileView cleanJunkFileView = ViewBindings.findChildViewById(rootView, id);
            if (cleanJunkFileView == null) {
                break missingId;
            }

            id = R.id.imgFileApk;
            ImageView imgFileApk = ViewBindings.findChildViewById(rootView, id);
            if (imgFileApk == null) {
                break missingId;
            }

            id = R.id.ivJunkBack;
            AppCompatImageView ivJunkBack = ViewBindings.findChildViewById(rootView, id);
            if (ivJunkBack == null) {
                break missingId;
            }

            id = R.id.ivPremium;
            ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
            if (ivPremium == null) {
                break missingId;
            }

            id = R.id.lang_back_layout;
            MaterialRippleLayout langBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (langBackLayout == null) {
                break missingId;
            }

            id = R.id.lay;
            RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
            if (lay == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            AnimatedExpandableListView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rel_ad_banner;
            // Fetched as a plain View because the id marks an included layout, whose root is then
            // wrapped by that layout's own binding.
            View relAdBanner = ViewBindings.findChildViewById(rootView, id);
            if (relAdBanner == null) {
                break missingId;
            }
            // Wraps the included root so its child views are reached through one object; this
            // happens before the remaining lookups continue.
            GlobalBannerLayoutBinding binding_relAdBanner = GlobalBannerLayoutBinding.bind(relAdBanner);

            id = R.id.relTop;
            RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
            if (relTop == null) {
                break missingId;
            }

            id = R.id.rl_scan_image;
            RelativeLayout rlScanImage = ViewBindings.findChildViewById(rootView, id);
            if (rlScanImage == null) {
                break missingId;
            }

            id = R.id.rotateloadingApks;
            RotateLoading rotateloadingApks = ViewBindings.findChildViewById(rootView, id);
            if (rotateloadingApks == null) {
                break missingId;
            }

            id = R.id.rotateloadingCache;
            RotateLoading rotateloadingCache = ViewBindings.findChildViewById(rootView, id);
            if (rotateloadingCache == null) {
                break missingId;
            }

            id = R.id.rotateloadingDownload;
            RotateLoading rotateloadingDownload = ViewBindings.findChildViewById(rootView, id);
            if (rotateloadingDownload == null) {
                break missingId;
            }

            id = R.id.rotateloadingLargeFiles;
            RotateLoading rotateloadingLargeFiles = ViewBindings.findChildViewById(rootView, id);
            if (rotateloadingLargeFiles == null) {
                break missingId;
            }

            id = R.id.tv_calculating;
            TextView tvCalculating = ViewBindings.findChildViewById(rootView, id);
            if (tvCalculating == null) {
                break missingId;
            }

            id = R.id.tvNoJunk;
            TextView tvNoJunk = ViewBindings.findChildViewById(rootView, id);
            if (tvNoJunk == null) {
                break missingId;
            }

            id = R.id.tv_pkg_name;
            TextView tvPkgName = ViewBindings.findChildViewById(rootView, id);
            if (tvPkgName == null) {
                break missingId;
            }

            id = R.id.tvTotalCache;
            TextView tvTotalCache = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCache == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.viewLoading;
            LinearLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }

            // The cast requires the root view to be a ConstraintLayout and throws
            // ClassCastException otherwise. Arguments must follow the constructor's parameter
            // order; several share a type, such as the four RotateLoading and five TextView views,
            // so a swap would still compile but fill the wrong fields.
            return new ActivityJuckFileBinding((ConstraintLayout) rootView, avProgress, btnCleanUp, btnscanning, cleanJunkFileView, imgFileApk, ivJunkBack, ivPremium, langBackLayout, lay, layout2, lottieAnimationView, recyclerView, binding_relAdBanner, relTop, rlScanImage, rotateloadingApks, rotateloadingCache, rotateloadingDownload, rotateloadingLargeFiles, tvCalculating, tvNoJunk, tvPkgName, tvTotalCache, tvType, viewLoading);
        }
        // Turns the numeric id left by the failed lookup into its full resource name for the
        // message; this String shares its spelling with the block label, which Java keeps in a
        // separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with NullPointerException instead of returning null, so no caller ever receives a
        // partly filled binding; only the first missing id is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
