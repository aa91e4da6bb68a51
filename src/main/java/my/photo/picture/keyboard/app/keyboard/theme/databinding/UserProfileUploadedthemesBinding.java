/*
 * Wraps the user profile's uploaded-themes screen: a RecyclerView, two progress bars and three
 * included state layouts under a ConstraintLayout root. inflate builds
 * R.layout.user_profile_uploadedthemes and passes the root to bind. For each included layout, bind
 * first finds its root view by the include id, then turns it into a nested binding by calling that
 * binding's own bind. The plain views are then looked up directly. The nested bindings are exposed
 * as fields, so their children are reached through them.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class UserProfileUploadedthemesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested binding, not a view; its root is the included layout's root view.
     */
    @NonNull
    public final GlobalNoDataFoundLayoutBinding includeNoDataError;

    /**
     * Built by UploadedNoDataFoundLayoutBinding.bind, so it exposes that layout's four children.
     */
    @NonNull
    public final UploadedNoDataFoundLayoutBinding includeNoDataFound;

    @NonNull
    public final GlobalNoNetworkLayoutBinding includeNoNetwork;

    @NonNull
    public final RecyclerView rvCommunityTheme;

    @NonNull
    public final ProgressBar smallProgressBar;

    @NonNull
    public final ProgressBar staticprogress;

    public UserProfileUploadedthemesBinding(@NonNull ConstraintLayout rootView,
            @NonNull GlobalNoDataFoundLayoutBinding includeNoDataError,
            @NonNull UploadedNoDataFoundLayoutBinding includeNoDataFound,
            @NonNull GlobalNoNetworkLayoutBinding includeNoNetwork,
            @NonNull RecyclerView rvCommunityTheme, @NonNull ProgressBar smallProgressBar,
            @NonNull ProgressBar staticprogress) {
        this.rootView = rootView;
        this.includeNoDataError = includeNoDataError;
        this.includeNoDataFound = includeNoDataFound;
        this.includeNoNetwork = includeNoNetwork;
        this.rvCommunityTheme = rvCommunityTheme;
        this.smallProgressBar = smallProgressBar;
        this.staticprogress = staticprogress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileUploadedthemesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileUploadedthemesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns this layout's root itself; addView attaches it only on
        // request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.user_profile_uploadedthemes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileUploadedthemesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only the include's root is checked here; the nested bind called next validates that
            // layout's own children.
            id = R.id.includeNoDataError;
            View includeNoDataError = ViewBindings.findChildViewById(rootView, id);
            if (includeNoDataError == null) {
                break missingId;
            }
            // Runs before any later lookup, so a failure inside the nested bind escapes straight
            // to the caller. It does not go through the missingId path, and the views after it are
            // never checked.
            GlobalNoDataFoundLayoutBinding binding_includeNoDataError = GlobalNoDataFoundLayoutBinding.bind(includeNoDataError);

            id = R.id.includeNoDataFound;
            View includeNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (includeNoDataFound == null) {
                break missingId;
            }
            // If the included view lacks, for example, ivCreateTheme, the nested bind throws its
            // own NullPointerException naming ivCreateTheme, and rvCommunityTheme is never looked
            // up.
            UploadedNoDataFoundLayoutBinding binding_includeNoDataFound = UploadedNoDataFoundLayoutBinding.bind(includeNoDataFound);

            id = R.id.includeNoNetwork;
            View includeNoNetwork = ViewBindings.findChildViewById(rootView, id);
            if (includeNoNetwork == null) {
                break missingId;
            }
            GlobalNoNetworkLayoutBinding binding_includeNoNetwork = GlobalNoNetworkLayoutBinding.bind(includeNoNetwork);

            // Direct views are checked only after all three includes have been found and bound; a
            // break reports the first missing one of these three.
            id = R.id.rvCommunityTheme;
            RecyclerView rvCommunityTheme = ViewBindings.findChildViewById(rootView, id);
            if (rvCommunityTheme == null) {
                break missingId;
            }

            id = R.id.smallProgressBar;
            ProgressBar smallProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (smallProgressBar == null) {
                break missingId;
            }

            id = R.id.staticprogress;
            ProgressBar staticprogress = ViewBindings.findChildViewById(rootView, id);
            if (staticprogress == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new UserProfileUploadedthemesBinding((ConstraintLayout) rootView,
                    binding_includeNoDataError, binding_includeNoDataFound,
                    binding_includeNoNetwork, rvCommunityTheme, smallProgressBar, staticprogress);
        }
        // Names only an id missing at this level; errors for ids inside included layouts come from
        // the nested bind calls instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
