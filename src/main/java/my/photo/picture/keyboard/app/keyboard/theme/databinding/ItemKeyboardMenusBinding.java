/*
 * Binds the item_keyboard_menus layout, whose ConstraintLayout root holds a background
 * ConstraintLayout, three AppCompat image views, a MaterialRippleLayout and an AppCompat text
 * view. bind checks those six children in order and throws at the first absent one; constraintMain
 * is never looked up but is the root itself, so rootView and constraintMain always name the same
 * object. inflate creates the tree detached, attaches it only when asked, and delegates to bind.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemKeyboardMenusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout constraintBackground;
    /**
     * Holds the same instance as rootView, so changing a property through either field affects the
     * one root view.
     */
    @NonNull
    public final ConstraintLayout constraintMain;
    @NonNull
    public final AppCompatImageView imageItemMenuListAds;
    @NonNull
    public final AppCompatImageView imageItemMenuListDP;
    @NonNull
    public final AppCompatImageView imageItemMenuListOnOff;
    @NonNull
    public final MaterialRippleLayout mrlMenusMain;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvItemMenuListTitle;

    /**
     * Argument order differs from field order: the first ConstraintLayout is the root, the second
     * the background and the third the main layout.
     */
    public ItemKeyboardMenusBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatImageView appCompatImageView2,
            @NonNull AppCompatImageView appCompatImageView3,
            @NonNull MaterialRippleLayout materialRippleLayout,
            @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.constraintBackground = constraintLayout2;
        this.constraintMain = constraintLayout3;
        this.imageItemMenuListAds = appCompatImageView;
        this.imageItemMenuListDP = appCompatImageView2;
        this.imageItemMenuListOnOff = appCompatImageView3;
        this.mrlMenusMain = materialRippleLayout;
        this.tvItemMenuListTitle = appCompatTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemKeyboardMenusBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemKeyboardMenusBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z) {
        // With attachToRoot false the inflater returns the item, not the parent; the explicit
        // addView then performs the attachment when z is true, which requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_keyboard_menus, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemKeyboardMenusBinding bind(@NonNull View view) {
        // constraintBackground is looked up before the root is cast, so a missing background is
        // reported by the NullPointerException below even if the root is not a ConstraintLayout.
        int i = R.id.constraintBackground;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            // The root is cast after the first child check but before the rest; a wrong root type
            // with the background present therefore throws ClassCastException at this point.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
            i = R.id.imageItemMenuListAds;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = R.id.imageItemMenuListDP;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView2 != null) {
                    i = R.id.imageItemMenuListOnOff;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView3 != null) {
                        i = R.id.mrlMenusMain;
                        MaterialRippleLayout materialRippleLayout = (MaterialRippleLayout) ViewBindings.findChildViewById(view, i);
                        if (materialRippleLayout != null) {
                            i = R.id.tvItemMenuListTitle;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView != null) {
                                // constraintLayout2 is passed twice, filling both rootView and
                                // constraintMain with the root view.
                                return new ItemKeyboardMenusBinding(constraintLayout2, constraintLayout, constraintLayout2, appCompatImageView, appCompatImageView2, appCompatImageView3, materialRippleLayout, appCompatTextView);
                            }
                        }
                    }
                }
            }
        }
        // i holds the last ID tried; if only the ripple layout is missing, the message names
        // mrlMenusMain.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
