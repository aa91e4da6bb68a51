/*
 * Binds the enable_layout layout. inflate builds the tree, and bind resolves five required
 * children by ID before constructing the binding: a LottieAnimationView, an ImageView, a nested
 * RelativeLayout and two TextViews. A missing child ends the lookup at that point and throws a
 * NullPointerException carrying the resource name, so a binding that exists has every field set.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class EnableLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView anim;

    @NonNull
    public final ImageView imageIcon;

    /**
     * A RelativeLayout inside the root RelativeLayout. It is a separate view from rootView and is
     * found by its own ID.
     */
    @NonNull
    public final RelativeLayout layoutTipGuidanceFirst;

    @NonNull
    public final TextView textHintContent;

    @NonNull
    public final TextView textKbName;

    /**
     * Takes the views in lookup order. The two TextView arguments are adjacent and share a type,
     * so their order alone decides which field gets which view.
     */
    public EnableLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView anim,
                                @NonNull ImageView imageIcon, @NonNull RelativeLayout layoutTipGuidanceFirst,
                                @NonNull TextView textHintContent, @NonNull TextView textKbName) {
        this.rootView = rootView;
        this.anim = anim;
        this.imageIcon = imageIcon;
        this.layoutTipGuidanceFirst = layoutTipGuidanceFirst;
        this.textHintContent = textHintContent;
        this.textKbName = textKbName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself. If attaching is
        // requested, addView does it, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.enable_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnableLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID first, so a break leaves that ID for the error message below.
        missingId:
        {
            id = R.id.anim;
            LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
            if (anim == null) {
                break missingId;
            }

            id = R.id.image_icon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.layout_tip_guidance_first;
            RelativeLayout layoutTipGuidanceFirst = ViewBindings.findChildViewById(rootView, id);
            if (layoutTipGuidanceFirst == null) {
                break missingId;
            }

            id = R.id.text_hint_content;
            TextView textHintContent = ViewBindings.findChildViewById(rootView, id);
            if (textHintContent == null) {
                break missingId;
            }

            id = R.id.text_kbName;
            TextView textKbName = ViewBindings.findChildViewById(rootView, id);
            if (textKbName == null) {
                break missingId;
            }

            // The cast to RelativeLayout fails with a ClassCastException if bind was given a view
            // of another class.
            return new EnableLayoutBinding((RelativeLayout) rootView, anim, imageIcon, layoutTipGuidanceFirst,
                    textHintContent, textKbName);
        }
        // Example: if only text_kbName is absent, id holds R.id.text_kbName here and the message
        // ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
