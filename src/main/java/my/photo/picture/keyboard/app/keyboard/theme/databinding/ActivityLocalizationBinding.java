/*
 * Binds the activity_localization layout to typed fields. The inflate overloads create the view
 * tree, and bind resolves its required parts. bind looks up eleven descendants in a fixed order,
 * starting with ad_rel_bottom, which it wraps in a GlobalNativeLayoutBinding. It then collects the
 * remaining ten views and passes them with the cast ConstraintLayout root to the constructor. If
 * any id has no matching descendant, no binding is built and a NullPointerException names the
 * first id that failed.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivityLocalizationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested binding built from the ad_rel_bottom child, so views inside that included
     * sub-layout are reached through it rather than through fields of this class.
     */
    @NonNull
    public final GlobalNativeLayoutBinding adRelBottom;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final ConstraintLayout clToolbarSearch;

    @NonNull
    public final ConstraintLayout constraintTop;

    @NonNull
    public final AppCompatImageView imageButtonDone;

    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final RecyclerView rvLanguage;

    @NonNull
    public final AppCompatImageView toolbarIvSearch;

    @NonNull
    public final AppCompatEditText toolbarSearch;

    @NonNull
    public final AppCompatTextView tvCopyDlgTitle;

    @NonNull
    public final AppCompatTextView tvSettingTitle;

    /**
     * Assigns fields only. Every non-null guarantee comes from bind, which refuses to call this
     * constructor while any lookup has failed.
     */
    public ActivityLocalizationBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull GlobalNativeLayoutBinding adRelBottom,
                                       @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout clToolbarSearch,
                                       @NonNull ConstraintLayout constraintTop,
                                       @NonNull AppCompatImageView imageButtonDone, @NonNull ConstraintLayout llBottom,
                                       @NonNull RecyclerView rvLanguage,
                                       @NonNull AppCompatImageView toolbarIvSearch,
                                       @NonNull AppCompatEditText toolbarSearch,
                                       @NonNull AppCompatTextView tvCopyDlgTitle,
                                       @NonNull AppCompatTextView tvSettingTitle) {
        this.rootView = rootView;
        this.adRelBottom = adRelBottom;
        this.btnBack = btnBack;
        this.clToolbarSearch = clToolbarSearch;
        this.constraintTop = constraintTop;
        this.imageButtonDone = imageButtonDone;
        this.llBottom = llBottom;
        this.rvLanguage = rvLanguage;
        this.toolbarIvSearch = toolbarIvSearch;
        this.toolbarSearch = toolbarSearch;
        this.tvCopyDlgTitle = tvCopyDlgTitle;
        this.tvSettingTitle = tvSettingTitle;
    }

    /**
     * Returns the root passed to bind, as the ConstraintLayout type it was cast to there.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root stands alone until
        // the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate returning the layout root rather than the parent, while a
        // non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_localization, parent, false);
        // When attachToParent is true, parent has to be non-null, because it is dereferenced here
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose descendants carry all eleven ids. If any id is
     * missing it throws NullPointerException, and if the root is some other type the final cast
     * throws ClassCastException.
     */
    @NonNull
    public static ActivityLocalizationBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the return and reaches the throw, carrying the
        // id of the failed lookup in id.
        missingId: {
            id = R.id.ad_rel_bottom;
            // Fetched as a plain View because the ad_rel_bottom child is the root of an included
            // sub-layout, which is wrapped in its own binding just below.
            View adRelBottom = ViewBindings.findChildViewById(rootView, id);
            if (adRelBottom == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so an exception from the nested bind surfaces
            // before any later id is checked.
            GlobalNativeLayoutBinding binding_adRelBottom = GlobalNativeLayoutBinding.bind(adRelBottom);

            id = R.id.btn_back;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.cl_toolbar_search;
            ConstraintLayout clToolbarSearch = ViewBindings.findChildViewById(rootView, id);
            if (clToolbarSearch == null) {
                break missingId;
            }

            id = R.id.constraintTop;
            ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintTop == null) {
                break missingId;
            }

            id = R.id.image_button_done;
            AppCompatImageView imageButtonDone = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonDone == null) {
                break missingId;
            }

            id = R.id.llBottom;
            ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rvLanguage;
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) {
                break missingId;
            }

            id = R.id.toolbarIvSearch;
            AppCompatImageView toolbarIvSearch = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIvSearch == null) {
                break missingId;
            }

            id = R.id.toolbarSearch;
            AppCompatEditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearch == null) {
                break missingId;
            }

            id = R.id.tv_copy_dlg_title;
            AppCompatTextView tvCopyDlgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyDlgTitle == null) {
                break missingId;
            }

            id = R.id.tv_setting_title;
            AppCompatTextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingTitle == null) {
                break missingId;
            }

            // The root is not looked up, since findChildViewById only searches descendants. It is
            // cast directly, and that cast is what fixes the root's type as ConstraintLayout.
            return new ActivityLocalizationBinding((ConstraintLayout) rootView, binding_adRelBottom,
                    btnBack, clToolbarSearch, constraintTop, imageButtonDone, llBottom, rvLanguage,
                    toolbarIvSearch, toolbarSearch, tvCopyDlgTitle, tvSettingTitle);
        }
        // For example, if every view up to tv_copy_dlg_title is found but tv_setting_title is not,
        // id was just set to R.id.tv_setting_title, and the message ends with a resource name of
        // the form package:id/tv_setting_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
