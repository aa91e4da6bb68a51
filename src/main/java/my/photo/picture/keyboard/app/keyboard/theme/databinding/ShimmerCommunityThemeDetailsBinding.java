/*
 * Binds the shimmer_community_theme_details layout, whose root is a ShimmerFrameLayout, to seven
 * descendants: four plain Views with shimmer_ ids, a plain view0, a LinearLayout and a
 * ConstraintLayout. The inflate overloads end in bind, which searches in a fixed order
 * (shimmer_dislike, shimmer_download, shimmer_like, shimmer_report, view0, view_card, view_like).
 * It builds the instance only when every one of them resolves. A missing id throws a
 * NullPointerException naming it. A found view of the wrong class for viewCard or viewLike throws
 * ClassCastException at its assignment instead.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ShimmerCommunityThemeDetailsBinding implements ViewBinding {
    /**
     * The layout root, a ShimmerFrameLayout; the other seven fields are its descendants, never the
     * root itself.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final View shimmerDislike;

    @NonNull
    public final View shimmerDownload;

    @NonNull
    public final View shimmerLike;

    @NonNull
    public final View shimmerReport;

    @NonNull
    public final View view0;

    /**
     * bind's assignment throws ClassCastException if the view with id view_card is not a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout viewCard;

    /**
     * Likewise, the view with id view_like must be a ConstraintLayout or bind fails at its
     * assignment.
     */
    @NonNull
    public final ConstraintLayout viewLike;

    public ShimmerCommunityThemeDetailsBinding(@NonNull ShimmerFrameLayout rootView,
                                                @NonNull View shimmerDislike, @NonNull View shimmerDownload, @NonNull View shimmerLike,
                                                @NonNull View shimmerReport, @NonNull View view0, @NonNull LinearLayout viewCard,
                                                @NonNull ConstraintLayout viewLike) {
        this.rootView = rootView;
        this.shimmerDislike = shimmerDislike;
        this.shimmerDownload = shimmerDownload;
        this.shimmerLike = shimmerLike;
        this.shimmerReport = shimmerReport;
        this.view0 = view0;
        this.viewCard = viewCard;
        this.viewLike = viewLike;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerCommunityThemeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerCommunityThemeDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach off gives the root parent-derived layout params; addView
        // attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.shimmer_community_theme_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerCommunityThemeDetailsBinding bind(@NonNull View rootView) {
        // Each nested if guards the next lookup, and id is reassigned before every search. When
        // any test fails, control drops to the shared throw with id naming that view. For example,
        // if shimmer_like is missing, shimmer_report and everything after it are never searched.
        int id = R.id.shimmer_dislike;
        View shimmerDislike = ViewBindings.findChildViewById(rootView, id);
        if (shimmerDislike != null) {
            id = R.id.shimmer_download;
            View shimmerDownload = ViewBindings.findChildViewById(rootView, id);
            if (shimmerDownload != null) {
                id = R.id.shimmer_like;
                View shimmerLike = ViewBindings.findChildViewById(rootView, id);
                if (shimmerLike != null) {
                    id = R.id.shimmer_report;
                    View shimmerReport = ViewBindings.findChildViewById(rootView, id);
                    if (shimmerReport != null) {
                        id = R.id.view0;
                        View view0 = ViewBindings.findChildViewById(rootView, id);
                        if (view0 != null) {
                            id = R.id.view_card;
                            LinearLayout viewCard = ViewBindings.findChildViewById(rootView, id);
                            if (viewCard != null) {
                                id = R.id.view_like;
                                ConstraintLayout viewLike = ViewBindings.findChildViewById(rootView, id);
                                if (viewLike != null) {
                                    // The cast requires the inflated root to be a
                                    // ShimmerFrameLayout.
                                    return new ShimmerCommunityThemeDetailsBinding((ShimmerFrameLayout) rootView,
                                            shimmerDislike, shimmerDownload, shimmerLike, shimmerReport, view0, viewCard,
                                            viewLike);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup, with id still naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
