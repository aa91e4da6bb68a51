/*
 * Builds the item_my_theme row and exposes its preview images, checkbox, mask, caption, container
 * layouts and three ripple-wrapped action areas as final fields. inflate creates the tree from the
 * layout resource and hands it to bind. bind searches the tree for each id in a fixed order and
 * fills the constructor positionally. A missing view ends the search with a NullPointerException
 * carrying that view's resource name, so a row layout edited without updating this class fails as
 * soon as it is bound.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemMyThemeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialRippleLayout deleleThemeLayout;

    @NonNull
    public final ImageView imagePreviewBg;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView ivCheckbox;

    @NonNull
    public final RelativeLayout liner;

    @NonNull
    public final CardView liner1;

    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final RelativeLayout relBottom;

    @NonNull
    public final RelativeLayout relMore;

    @NonNull
    public final LinearLayout relUpload;

    @NonNull
    public final ImageView rlBlackMask;

    /**
     * Refers to the same object as rootView, because bind fills it by casting the root rather than
     * by searching for it.
     */
    @NonNull
    public final RelativeLayout rlMainTheme;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final MaterialRippleLayout shareThemeLayout;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final MaterialRippleLayout uploadThemeLayout;

    /**
     * Arguments are stored in the order bind passes them. Several parameters share a type (six
     * ImageView, four RelativeLayout, three MaterialRippleLayout), so reordering them here without
     * reordering the call in bind still compiles but swaps views between fields.
     */
    public ItemMyThemeBinding(@NonNull RelativeLayout rootView,
                               @NonNull MaterialRippleLayout deleleThemeLayout,
                               @NonNull ImageView imagePreviewBg,
                               @NonNull ImageView imageView1, @NonNull ImageView ivCheckbox,
                               @NonNull RelativeLayout liner, @NonNull CardView liner1,
                               @NonNull LinearLayout optionLayout,
                               @NonNull RelativeLayout relBottom,
                               @NonNull RelativeLayout relMore,
                               @NonNull LinearLayout relUpload,
                               @NonNull ImageView rlBlackMask,
                               @NonNull RelativeLayout rlMainTheme, @NonNull ImageView shareImage,
                               @NonNull MaterialRippleLayout shareThemeLayout,
                               @NonNull TextView textView1,
                               @NonNull MaterialRippleLayout uploadThemeLayout) {
        this.rootView = rootView;
        this.deleleThemeLayout = deleleThemeLayout;
        this.imagePreviewBg = imagePreviewBg;
        this.imageView1 = imageView1;
        this.ivCheckbox = ivCheckbox;
        this.liner = liner;
        this.liner1 = liner1;
        this.optionLayout = optionLayout;
        this.relBottom = relBottom;
        this.relMore = relMore;
        this.relUpload = relUpload;
        this.rlBlackMask = rlBlackMask;
        this.rlMainTheme = rlMainTheme;
        this.shareImage = shareImage;
        this.shareThemeLayout = shareThemeLayout;
        this.textView1 = textView1;
        this.uploadThemeLayout = uploadThemeLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyThemeBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; the row is added to parent just
        // below and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyThemeBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is set before each lookup. When a lookup returns null the break leaves
        // the block with id naming that view, which is then turned into the exception message
        // below.
        missingId: {
            id = R.id.delele_theme_layout;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment. A view of another class under this id throws ClassCastException instead
            // of being treated as missing.
            MaterialRippleLayout deleleThemeLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleleThemeLayout == null) {
                break missingId;
            }

            id = R.id.imagePreviewBg;
            ImageView imagePreviewBg = ViewBindings.findChildViewById(rootView, id);
            if (imagePreviewBg == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.iv_checkbox;
            ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckbox == null) {
                break missingId;
            }

            id = R.id.liner;
            RelativeLayout liner = ViewBindings.findChildViewById(rootView, id);
            if (liner == null) {
                break missingId;
            }

            id = R.id.liner1;
            CardView liner1 = ViewBindings.findChildViewById(rootView, id);
            if (liner1 == null) {
                break missingId;
            }

            id = R.id.optionLayout;
            LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout == null) {
                break missingId;
            }

            id = R.id.rel_bottom;
            RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
            if (relBottom == null) {
                break missingId;
            }

            id = R.id.rel_more;
            RelativeLayout relMore = ViewBindings.findChildViewById(rootView, id);
            if (relMore == null) {
                break missingId;
            }

            id = R.id.rel_upload;
            LinearLayout relUpload = ViewBindings.findChildViewById(rootView, id);
            if (relUpload == null) {
                break missingId;
            }

            id = R.id.rl_black_mask;
            ImageView rlBlackMask = ViewBindings.findChildViewById(rootView, id);
            if (rlBlackMask == null) {
                break missingId;
            }

            // The root is cast rather than looked up because findChildViewById searches the root's
            // children, not the root itself. No id is set and no null check is made for this
            // field.
            RelativeLayout rlMainTheme = (RelativeLayout) rootView;

            id = R.id.share_image;
            ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            // The resource name here contains a double underscore while the Java field is
            // shareThemeLayout. Renaming the id in the layout requires changing this reference.
            id = R.id.share__theme_layout;
            MaterialRippleLayout shareThemeLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareThemeLayout == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.upload_theme_layout;
            MaterialRippleLayout uploadThemeLayout = ViewBindings.findChildViewById(rootView, id);
            if (uploadThemeLayout == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as rlMainTheme.
            return new ItemMyThemeBinding((RelativeLayout) rootView, deleleThemeLayout,
                    imagePreviewBg, imageView1, ivCheckbox, liner, liner1, optionLayout,
                    relBottom, relMore, relUpload, rlBlackMask, rlMainTheme, shareImage,
                    shareThemeLayout, textView1, uploadThemeLayout);
        }
        // Reached only through a break, so id always holds the first resource that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
