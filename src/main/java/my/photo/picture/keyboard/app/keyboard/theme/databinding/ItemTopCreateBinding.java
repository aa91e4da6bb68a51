/*
 * Holds typed references to the item_top_create layout: its ConstraintLayout root and eighteen
 * child views, so callers can reach them without their own lookups. Callers get an instance from
 * inflate, which builds the layout and hands the new tree to bind, or they call bind directly on a
 * tree they already have. bind looks each child up by ID in a fixed order. It throws a
 * NullPointerException naming the first one it cannot find. When all are found, it passes them
 * with the root to the constructor, and the final fields then stay fixed for the life of the
 * object.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemTopCreateBinding implements ViewBinding {
    /**
     * The top-level view of the tree. getRoot returns it, and bind fills it by casting the view it
     * was given rather than by searching for an ID.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clButtons;

    @NonNull
    public final ConstraintLayout clDislike;

    @NonNull
    public final ConstraintLayout clDownload;

    @NonNull
    public final ConstraintLayout clLike;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final CardView effectImgs;

    @NonNull
    public final ImageView imgDislike;

    @NonNull
    public final ImageView imgDownload;

    @NonNull
    public final ImageView imgLike;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageView ivThemeGifPreview;

    @NonNull
    public final ImageView ivThemePreview;

    @NonNull
    public final TextView tvDislike;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUsername;

    public ItemTopCreateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clButtons, @NonNull ConstraintLayout clDislike,
            @NonNull ConstraintLayout clDownload, @NonNull ConstraintLayout clLike,
            @NonNull ConstraintLayout clTitle, @NonNull CardView effectImgs,
            @NonNull ImageView imgDislike, @NonNull ImageView imgDownload,
            @NonNull ImageView imgLike, @NonNull ImageView ivBadge,
            @NonNull ImageView ivThemeGifPreview, @NonNull ImageView ivThemePreview,
            @NonNull TextView tvDislike, @NonNull TextView tvDownload, @NonNull TextView tvIndex,
            @NonNull TextView tvLike, @NonNull TextView tvTitle, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.clButtons = clButtons;
        this.clDislike = clDislike;
        this.clDownload = clDownload;
        this.clLike = clLike;
        this.clTitle = clTitle;
        this.effectImgs = effectImgs;
        this.imgDislike = imgDislike;
        this.imgDownload = imgDownload;
        this.imgLike = imgLike;
        this.ivBadge = ivBadge;
        this.ivThemeGifPreview = ivThemeGifPreview;
        this.ivThemePreview = ivThemePreview;
        this.tvDislike = tvDislike;
        this.tvDownload = tvDownload;
        this.tvIndex = tvIndex;
        this.tvLike = tvLike;
        this.tvTitle = tvTitle;
        this.tvUsername = tvUsername;
    }

    /**
     * Returns the same root on every call, already typed as ConstraintLayout, so callers need no
     * cast to add it to a container or use it as content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller adds it where needed.
     */
    @NonNull
    public static ItemTopCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout parameters come from it, while
     * attachToRoot stays false. Attaching is done here by addView, so the view bind receives is
     * the layout's own root and never the parent. A true attachToParent with a null parent throws
     * a NullPointerException at addView.
     */
    @NonNull
    public static ItemTopCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_top_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopCreateBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and every lookup after
        // it. id still holds the ID just tried, so the message names that view. For example, if
        // cl_like is absent, the three earlier lookups succeed, id is R.id.cl_like at the break,
        // and nothing from cl_title on is searched.
        missingId: {
            id = R.id.cl_buttons;
            // findChildViewById returns null when no view with the ID is found. Its generic result
            // is cast at this assignment, so a view of another class with this ID throws
            // ClassCastException instead.
            ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
            if (clButtons == null) {
                break missingId;
            }

            id = R.id.cl_dislike;
            ConstraintLayout clDislike = ViewBindings.findChildViewById(rootView, id);
            if (clDislike == null) {
                break missingId;
            }

            id = R.id.cl_download;
            ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
            if (clDownload == null) {
                break missingId;
            }

            id = R.id.cl_like;
            ConstraintLayout clLike = ViewBindings.findChildViewById(rootView, id);
            if (clLike == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.effect_imgs;
            CardView effectImgs = ViewBindings.findChildViewById(rootView, id);
            if (effectImgs == null) {
                break missingId;
            }

            id = R.id.img_dislike;
            ImageView imgDislike = ViewBindings.findChildViewById(rootView, id);
            if (imgDislike == null) {
                break missingId;
            }

            id = R.id.img_download;
            ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
            if (imgDownload == null) {
                break missingId;
            }

            id = R.id.img_like;
            ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
            if (imgLike == null) {
                break missingId;
            }

            id = R.id.ivBadge;
            ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.ivThemeGifPreview;
            ImageView ivThemeGifPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivThemeGifPreview == null) {
                break missingId;
            }

            id = R.id.ivThemePreview;
            ImageView ivThemePreview = ViewBindings.findChildViewById(rootView, id);
            if (ivThemePreview == null) {
                break missingId;
            }

            id = R.id.tv_dislike;
            TextView tvDislike = ViewBindings.findChildViewById(rootView, id);
            if (tvDislike == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null. The cast requires the root
            // itself to be a ConstraintLayout and throws ClassCastException otherwise.
            return new ItemTopCreateBinding((ConstraintLayout) rootView, clButtons, clDislike,
                    clDownload, clLike, clTitle, effectImgs, imgDislike, imgDownload, imgLike,
                    ivBadge, ivThemeGifPreview, ivThemePreview, tvDislike, tvDownload, tvIndex,
                    tvLike, tvTitle, tvUsername);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the error shows
        // the view's name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
