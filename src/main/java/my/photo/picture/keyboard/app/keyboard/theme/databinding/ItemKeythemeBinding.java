/*
 * Binds the item_keytheme layout: a RelativeLayout root with four required image views, a
 * FrameLayout and a CircleProgressBar. inflate creates the tree detached from any parent, attaches
 * it only when z is true, and passes it to bind. bind resolves the six children in a fixed order,
 * constructs the holder once all are present, and otherwise throws a NullPointerException naming
 * the first ID it could not find.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.progressbar.CircleProgressBar;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemKeythemeBinding implements ViewBinding {
    @NonNull
    public final ImageView flSelection;
    @NonNull
    public final ImageView imageTick;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imgPremium;
    @NonNull
    public final FrameLayout line;
    @NonNull
    public final CircleProgressBar progressDownload;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The four ImageView parameters map in order to flSelection, imageTick, imageView1 and
     * imgPremium; because they share a type, swapping arguments here would compile and bind the
     * wrong views.
     */
    public ItemKeythemeBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull ImageView imageView3,
            @NonNull ImageView imageView4,
            @NonNull FrameLayout frameLayout,
            @NonNull CircleProgressBar circleProgressBar) {
        this.rootView = relativeLayout;
        this.flSelection = imageView;
        this.imageTick = imageView2;
        this.imageView1 = imageView3;
        this.imgPremium = imageView4;
        this.line = frameLayout;
        this.progressDownload = circleProgressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemKeythemeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemKeythemeBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_keytheme, viewGroup, false);
        // Requires a non-null viewGroup; with z false the caller attaches the returned root
        // itself.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemKeythemeBinding bind(@NonNull View view) {
        // Lookup order is flSelection, imageTick, imageView1, imgPremium, line, progress_download;
        // i tracks the current ID so the failure message can report it.
        int i = R.id.flSelection;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.imageTick;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.imageView1;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = R.id.imgPremium;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView4 != null) {
                        i = R.id.line;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (frameLayout != null) {
                            // The resource ID uses the name progress_download while the field is
                            // progressDownload.
                            i = R.id.progress_download;
                            CircleProgressBar circleProgressBar = (CircleProgressBar) ViewBindings.findChildViewById(view, i);
                            if (circleProgressBar != null) {
                                // The RelativeLayout cast runs only after all six lookups succeed;
                                // a root of another type then throws ClassCastException.
                                return new ItemKeythemeBinding((RelativeLayout) view, imageView, imageView2, imageView3, imageView4, frameLayout, circleProgressBar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
