/*
 * Binds the fragment_category_theme layout. Its three included sub-layouts are wrapped in their
 * own binding classes, while the other children are held directly. bind finds each include's view
 * by ID and then passes it to that sub-binding's bind. So a failure can come from this class when
 * the include is absent, or from the sub-binding's own call. The two RecyclerViews and the
 * NestedScrollView are plain lookups, and the constructor runs only after all six succeed.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class FragmentCategoryThemeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the sub-binding built from the view found under ll_network_error, not that view
     * itself.
     */
    @NonNull
    public final GlobalNoNetworkLayoutBinding llNetworkError;

    @NonNull
    public final GlobalNoDataFoundLayoutBinding llServerError;

    @NonNull
    public final ShimmerLoadingCategoryLayoutBinding llShimmerLoading;

    /**
     * recycleColor and rvThemes are both RecyclerView. They are distinguished only by their IDs
     * and their argument positions.
     */
    @NonNull
    public final RecyclerView recycleColor;

    @NonNull
    public final RecyclerView rvThemes;

    @NonNull
    public final NestedScrollView scrollCategory;

    /**
     * The three sub-binding arguments come first and are of distinct types. The two RecyclerView
     * arguments that follow share a type, so their order matters.
     */
    public FragmentCategoryThemeBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull GlobalNoNetworkLayoutBinding llNetworkError,
                                         @NonNull GlobalNoDataFoundLayoutBinding llServerError,
                                         @NonNull ShimmerLoadingCategoryLayoutBinding llShimmerLoading,
                                         @NonNull RecyclerView recycleColor, @NonNull RecyclerView rvThemes,
                                         @NonNull NestedScrollView scrollCategory) {
        this.rootView = rootView;
        this.llNetworkError = llNetworkError;
        this.llServerError = llServerError;
        this.llShimmerLoading = llShimmerLoading;
        this.recycleColor = recycleColor;
        this.rvThemes = rvThemes;
        this.scrollCategory = scrollCategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryThemeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned root is this layout's own ConstraintLayout.
        // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_category_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryThemeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id before searching, so a break leaves the failing ID for the error
        // path.
        missingId:
        {
            // Looked up as a plain View because only its presence is checked here. What it must
            // contain is left to the sub-binding's bind.
            id = R.id.ll_network_error;
            View llNetworkError = ViewBindings.findChildViewById(rootView, id);
            if (llNetworkError == null) {
                break missingId;
            }
            // Called only after the null check, so the sub-binding always gets a real view. Any
            // exception this call raises leaves the method directly and bypasses the error path
            // below.
            GlobalNoNetworkLayoutBinding binding_llNetworkError = GlobalNoNetworkLayoutBinding.bind(llNetworkError);

            id = R.id.ll_server_error;
            View llServerError = ViewBindings.findChildViewById(rootView, id);
            if (llServerError == null) {
                break missingId;
            }
            // Same two-step pattern as above: this class checks that the include exists, then the
            // sub-binding resolves its contents.
            GlobalNoDataFoundLayoutBinding binding_llServerError = GlobalNoDataFoundLayoutBinding.bind(llServerError);

            id = R.id.ll_shimmer_loading;
            View llShimmerLoading = ViewBindings.findChildViewById(rootView, id);
            if (llShimmerLoading == null) {
                break missingId;
            }
            ShimmerLoadingCategoryLayoutBinding binding_llShimmerLoading = ShimmerLoadingCategoryLayoutBinding.bind(llShimmerLoading);

            id = R.id.recycle_color;
            RecyclerView recycleColor = ViewBindings.findChildViewById(rootView, id);
            if (recycleColor == null) {
                break missingId;
            }

            id = R.id.rv_themes;
            RecyclerView rvThemes = ViewBindings.findChildViewById(rootView, id);
            if (rvThemes == null) {
                break missingId;
            }

            id = R.id.scroll_category;
            NestedScrollView scrollCategory = ViewBindings.findChildViewById(rootView, id);
            if (scrollCategory == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes last, after every child and sub-binding is
            // resolved. A root of another class fails here with a ClassCastException.
            return new FragmentCategoryThemeBinding((ConstraintLayout) rootView, binding_llNetworkError,
                    binding_llServerError, binding_llShimmerLoading, recycleColor, rvThemes,
                    scrollCategory);
        }
        // Reached only by a break, so id names the first ID in lookup order that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
