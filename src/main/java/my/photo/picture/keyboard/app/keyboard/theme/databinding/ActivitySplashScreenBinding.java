/*
 * Gives typed access to the splash-screen layout. inflate builds the view tree from
 * R.layout.activity_splash_screen and passes its root to bind. bind finds the banner container,
 * the splash image and the progress bar by id and stores them with the root. It either returns an
 * object with every field filled or throws, naming the first id it could not find.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
    @NonNull
    public final GlobalBannerLayoutBinding adRel;
    @NonNull
    public final AppCompatImageView imageSplashScreen;
    @NonNull
    public final ProgressBar pbSpash;
    public final ConstraintLayout root;

    public ActivitySplashScreenBinding(@NonNull ConstraintLayout root, @NonNull GlobalBannerLayoutBinding adRel, @NonNull AppCompatImageView imageSplashScreen, @NonNull ProgressBar pbSpash) {
        this.root = root;
        this.adRel = adRel;
        this.imageSplashScreen = imageSplashScreen;
        this.pbSpash = pbSpash;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach set to false lets the inflater build layout params for
        // parent's type. Adding the view is left to the flag below, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, ad_rel first, and the first view not found decides which
        // id the exception names.
        View ad_rel = ViewBindings.findChildViewById(rootView, R.id.ad_rel);
        if (ad_rel != null) {
            GlobalBannerLayoutBinding adRelBinding = GlobalBannerLayoutBinding.bind(ad_rel);
            // id is moved to each id just before its lookup. For example, if the image is found
            // but pbSpash is missing, id is R.id.pbSpash when the shared throw below runs.
            int id = R.id.imageSplashScreen;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageSplashScreen);
            if (appCompatImageView != null) {
                id = R.id.pbSpash;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbSpash);
                if (progressBar != null) {
                    // rootView must itself be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return new ActivitySplashScreenBinding((ConstraintLayout) rootView, adRelBinding, appCompatImageView, progressBar);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when ad_rel is absent, so it names that id directly.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ad_rel)));
    }
}
