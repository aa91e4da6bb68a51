/*
 * Wraps the empty-list layout for uploaded themes: two images and two text views under a
 * ConstraintLayout root. inflate builds R.layout.uploaded_no_data_found_layout for standalone use.
 * bind also accepts the root of this layout when it is included elsewhere, which is how the
 * uploaded-themes binding uses it. bind finds all four children or throws naming the first missing
 * one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class UploadedNoDataFoundLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCreateTheme;

    @NonNull
    public final ImageView ivNoDataError;

    @NonNull
    public final TextView tvGuideline;

    @NonNull
    public final TextView tvThemeNotFound;

    /**
     * Holds references only; it does not check that the views belong to the same layout.
     */
    public UploadedNoDataFoundLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCreateTheme, @NonNull ImageView ivNoDataError,
            @NonNull TextView tvGuideline, @NonNull TextView tvThemeNotFound) {
        this.rootView = rootView;
        this.ivCreateTheme = ivCreateTheme;
        this.ivNoDataError = ivNoDataError;
        this.tvGuideline = tvGuideline;
        this.tvThemeNotFound = tvThemeNotFound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UploadedNoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UploadedNoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns this layout's root itself; addView attaches it on request,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.uploaded_no_data_found_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * When called on an included view, rootView is the include's root, and the searches below run
     * inside that subtree only.
     */
    @NonNull
    public static UploadedNoDataFoundLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order is ivCreateTheme, ivNoDataError, tvGuideline, tvThemeNotFound. If, say, only
            // tvGuideline is missing, the first two succeed and id ends as R.id.tvGuideline.
            id = R.id.ivCreateTheme;
            ImageView ivCreateTheme = ViewBindings.findChildViewById(rootView, id);
            if (ivCreateTheme == null) {
                break missingId;
            }

            id = R.id.ivNoDataError;
            ImageView ivNoDataError = ViewBindings.findChildViewById(rootView, id);
            if (ivNoDataError == null) {
                break missingId;
            }

            id = R.id.tvGuideline;
            TextView tvGuideline = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideline == null) {
                break missingId;
            }

            id = R.id.tvThemeNotFound;
            TextView tvThemeNotFound = ViewBindings.findChildViewById(rootView, id);
            if (tvThemeNotFound == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a
            // ConstraintLayout, including when it is an included root of another type.
            return new UploadedNoDataFoundLayoutBinding((ConstraintLayout) rootView, ivCreateTheme,
                    ivNoDataError, tvGuideline, tvThemeNotFound);
        }
        // Resolves the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
