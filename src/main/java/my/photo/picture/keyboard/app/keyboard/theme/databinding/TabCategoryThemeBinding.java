/*
 * Wraps the theme category tab layout: an icon and a name label under a ConstraintLayout root.
 * inflate builds R.layout.tab_category_theme and passes the result to bind. bind finds both
 * children and constructs the binding, or throws if either is missing.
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

public final class TabCategoryThemeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTabName;

    public TabCategoryThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvTabName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTabName = tvTabName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabCategoryThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabCategoryThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the tab root itself; addView attaches it only on request,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.tab_category_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabCategoryThemeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in order ivIcon then tvTabName. If both are missing, the break leaves id
            // at R.id.ivIcon, so only the icon is named.
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvTabName;
            TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvTabName == null) {
                break missingId;
            }

            // Only reached when both views exist; the cast throws ClassCastException if the root
            // is not a ConstraintLayout.
            return new TabCategoryThemeBinding((ConstraintLayout) rootView, ivIcon, tvTabName);
        }
        // Resolves the id of the first missing view into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
