/*
 * Builds the item_main_theme layout and keeps references to its header text, see-more image, theme
 * RecyclerView and a nested included layout as final fields of one object. The two inflate
 * overloads create the view tree and pass it to bind. A caller that already holds an inflated row,
 * such as an adapter's view holder, can call bind directly instead. bind looks up each required
 * view in turn. If any one is absent it stops and throws a NullPointerException naming that view's
 * resource.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemMainThemeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the nested binding made from the view found under ad_rel_top_native, so the children
     * of that included layout are reached through this object rather than through fields of this
     * class.
     */
    @NonNull
    public final GlobalNativeLayoutBinding adRelTopNative;

    @NonNull
    public final ImageView imageViewSeeMore;

    @NonNull
    public final RecyclerView rcvThemeList;

    @NonNull
    public final TextView tvHeader;

    public ItemMainThemeBinding(@NonNull ConstraintLayout rootView, @NonNull GlobalNativeLayoutBinding adRelTopNative, @NonNull ImageView imageViewSeeMore, @NonNull RecyclerView rcvThemeList, @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.adRelTopNative = adRelTopNative;
        this.imageViewSeeMore = imageViewSeeMore;
        this.rcvThemeList = rcvThemeList;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainThemeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // from it without adding the view. The explicit add below happens only when asked, and in
        // that case parent has to be a real view group.
        View root = inflater.inflate(R.layout.item_main_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainThemeBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the resource id before its lookup. A break out of this labelled block
        // therefore leaves id at the first view not found, and the order of lookups decides which
        // name the exception reports.
        missingId: {
            id = R.id.ad_rel_top_native;
            View adRelTopNative = ViewBindings.findChildViewById(rootView, id);
            if (adRelTopNative == null) {
                break missingId;
            }
            // The found view is handed on to GlobalNativeLayoutBinding.bind, so lookups for the
            // included layout's own children run before the remaining views here are searched.
            GlobalNativeLayoutBinding binding_adRelTopNative = GlobalNativeLayoutBinding.bind(adRelTopNative);

            id = R.id.imageViewSeeMore;
            ImageView imageViewSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSeeMore == null) {
                break missingId;
            }

            id = R.id.rcvThemeList;
            RecyclerView rcvThemeList = ViewBindings.findChildViewById(rootView, id);
            if (rcvThemeList == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // The cast means the layout root must be a ConstraintLayout; any other root type
            // throws ClassCastException here rather than the missing-view exception.
            return new ItemMainThemeBinding((ConstraintLayout) rootView, binding_adRelTopNative,
                    imageViewSeeMore, rcvThemeList, tvHeader);
        }
        // getResourceName turns the numeric id into its package:type/name form, which makes the
        // message name the layout's view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
