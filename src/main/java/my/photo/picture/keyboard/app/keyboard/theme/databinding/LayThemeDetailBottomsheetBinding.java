/*
 * Binds the lay_theme_detail_bottomsheet layout, holding its ConstraintLayout root and ten child
 * views: three TextViews, one ImageView, three RelativeLayouts, one LinearLayout and two
 * MaterialRippleLayouts. inflate creates the layout and passes its root to bind. bind looks the
 * ten children up by ID one after another and throws a NullPointerException naming the first
 * missing ID; otherwise it builds the binding. Fields are final and set once in the constructor,
 * so a binding always reflects the tree it was made from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class LayThemeDetailBottomsheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView buttonDownloaddir;

    @NonNull
    public final ImageView ivVideoadIcon;

    @NonNull
    public final RelativeLayout layDownloaddir;

    @NonNull
    public final RelativeLayout layUnlock;

    @NonNull
    public final RelativeLayout linDownload;

    @NonNull
    public final LinearLayout llSimpleLayout;

    @NonNull
    public final MaterialRippleLayout mrlunlock;

    @NonNull
    public final MaterialRippleLayout rippleDownloadDiract;

    @NonNull
    public final TextView tvBtnUnloack;

    @NonNull
    public final TextView tvDownload;

    /**
     * Stores the eleven references without checking them. Only bind confirms they are non-null, so
     * code calling this constructor directly takes on that check itself.
     */
    public LayThemeDetailBottomsheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView buttonDownloaddir, @NonNull ImageView ivVideoadIcon,
            @NonNull RelativeLayout layDownloaddir, @NonNull RelativeLayout layUnlock,
            @NonNull RelativeLayout linDownload, @NonNull LinearLayout llSimpleLayout,
            @NonNull MaterialRippleLayout mrlunlock,
            @NonNull MaterialRippleLayout rippleDownloadDiract, @NonNull TextView tvBtnUnloack,
            @NonNull TextView tvDownload) {
        this.rootView = rootView;
        this.buttonDownloaddir = buttonDownloaddir;
        this.ivVideoadIcon = ivVideoadIcon;
        this.layDownloaddir = layDownloaddir;
        this.layUnlock = layUnlock;
        this.linDownload = linDownload;
        this.llSimpleLayout = llSimpleLayout;
        this.mrlunlock = mrlunlock;
        this.rippleDownloadDiract = rippleDownloadDiract;
        this.tvBtnUnloack = tvBtnUnloack;
        this.tvDownload = tvDownload;
    }

    /**
     * Always the same root object, the one bind cast from its argument.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayThemeDetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayThemeDetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's root, which bind expects.
        // The parent, when given, only supplies layout params until addView runs.
        View root = inflater.inflate(R.layout.lay_theme_detail_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayThemeDetailBottomsheetBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Searches run in the order the fields are declared. If lay_unlock is missing, three
        // lookups succeed, id is R.id.lay_unlock at the break, and the six later IDs are not
        // searched, so only the first absence in a tree is ever reported.
        missingId: {
            id = R.id.button_downloaddir;
            TextView buttonDownloaddir = ViewBindings.findChildViewById(rootView, id);
            if (buttonDownloaddir == null) {
                break missingId;
            }

            id = R.id.iv_videoad_icon;
            ImageView ivVideoadIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoadIcon == null) {
                break missingId;
            }

            id = R.id.lay_downloaddir;
            RelativeLayout layDownloaddir = ViewBindings.findChildViewById(rootView, id);
            if (layDownloaddir == null) {
                break missingId;
            }

            id = R.id.lay_unlock;
            RelativeLayout layUnlock = ViewBindings.findChildViewById(rootView, id);
            if (layUnlock == null) {
                break missingId;
            }

            id = R.id.lin_download;
            RelativeLayout linDownload = ViewBindings.findChildViewById(rootView, id);
            if (linDownload == null) {
                break missingId;
            }

            id = R.id.llSimpleLayout;
            LinearLayout llSimpleLayout = ViewBindings.findChildViewById(rootView, id);
            if (llSimpleLayout == null) {
                break missingId;
            }

            // The ripple layouts come from an outside library but are found the same way as
            // platform views. The lookup matches only on ID, and the declared type is applied at
            // this assignment, so a view of another class here throws ClassCastException.
            id = R.id.mrlunlock;
            MaterialRippleLayout mrlunlock = ViewBindings.findChildViewById(rootView, id);
            if (mrlunlock == null) {
                break missingId;
            }

            id = R.id.ripple_download_diract;
            MaterialRippleLayout rippleDownloadDiract = ViewBindings.findChildViewById(rootView, id);
            if (rippleDownloadDiract == null) {
                break missingId;
            }

            id = R.id.tv_btn_unloack;
            TextView tvBtnUnloack = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnUnloack == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The root cast throws ClassCastException
            // if the tree's top view is not a ConstraintLayout.
            return new LayThemeDetailBottomsheetBinding((ConstraintLayout) rootView,
                    buttonDownloaddir, ivVideoadIcon, layDownloaddir, layUnlock, linDownload,
                    llSimpleLayout, mrlunlock, rippleDownloadDiract, tvBtnUnloack, tvDownload);
        }
        // getResourceName gives the ID's package:type/name form, so the message names the view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
