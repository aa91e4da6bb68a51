/*
 * Wraps the view_nav_header layout in a ViewBinding holder: a RelativeLayout root with two
 * required RelativeLayout children and one ImageView. Both inflate overloads end in bind. bind
 * looks the children up in a fixed order and builds the holder only when all three are found;
 * otherwise it throws with the name of the first missing id.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ViewNavHeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout goPremiumDrawer;

    @NonNull
    public final RelativeLayout headerMain;

    @NonNull
    public final ImageView ivPremiumHeader;

    public ViewNavHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout goPremiumDrawer, @NonNull RelativeLayout headerMain,
            @NonNull ImageView ivPremiumHeader) {
        this.rootView = rootView;
        this.goPremiumDrawer = goPremiumDrawer;
        this.headerMain = headerMain;
        this.ivPremiumHeader = ivPremiumHeader;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater size the root for that parent,
        // and the explicit addView below controls attaching. attachToParent true with a null
        // parent throws there.
        View root = inflater.inflate(R.layout.view_nav_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNavHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the code after this block with id still set to that
        // lookup's id. For example, if go_premium_drawer exists but header_main does not, the
        // exception message names header_main.
        missingId: {
            id = R.id.go_premium_drawer;
            RelativeLayout goPremiumDrawer = ViewBindings.findChildViewById(rootView, id);
            if (goPremiumDrawer == null) {
                break missingId;
            }

            id = R.id.header_main;
            RelativeLayout headerMain = ViewBindings.findChildViewById(rootView, id);
            if (headerMain == null) {
                break missingId;
            }

            id = R.id.ivPremiumHeader;
            ImageView ivPremiumHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivPremiumHeader == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root that is not a
            // RelativeLayout throws ClassCastException rather than the missing-id error.
            return new ViewNavHeaderBinding((RelativeLayout) rootView, goPremiumDrawer, headerMain,
                    ivPremiumHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
