/*
 * Builds the item_onboarding page and holds its image and text views as final fields. inflate
 * creates the tree from the layout and passes it to bind. bind looks up both children by id. If
 * either is absent it throws a NullPointerException naming the missing resource.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemOnboardingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivOnBoarding;

    @NonNull
    public final TextView tvOnBoarding;

    public ItemOnboardingBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatImageView ivOnBoarding,
                                  @NonNull TextView tvOnBoarding) {
        this.rootView = rootView;
        this.ivOnBoarding = ivOnBoarding;
        this.tvOnBoarding = tvOnBoarding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching, when requested, is done by the
        // addView call below.
        View root = inflater.inflate(R.layout.item_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnboardingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The image is looked up first. If both views are absent, only ivOnBoarding is named
            // in the exception.
            id = R.id.ivOnBoarding;
            AppCompatImageView ivOnBoarding = ViewBindings.findChildViewById(rootView, id);
            if (ivOnBoarding == null) {
                break missingId;
            }

            id = R.id.tvOnBoarding;
            TextView tvOnBoarding = ViewBindings.findChildViewById(rootView, id);
            if (tvOnBoarding == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown at this point.
            return new ItemOnboardingBinding((ConstraintLayout) rootView, ivOnBoarding,
                    tvOnBoarding);
        }
        // id still holds the resource whose lookup returned null, and getResourceName expands it
        // to package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
