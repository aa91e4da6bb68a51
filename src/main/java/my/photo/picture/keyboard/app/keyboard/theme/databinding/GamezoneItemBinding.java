/*
 * Declares the data-binding holder for the game-zone item layout, exposing its card, click area,
 * icon, play and ad images and the title and rating texts as final fields. The static inflate and
 * bind overloads without a component argument pass the default binding component from
 * DataBindingUtil to the component-taking overloads. Those inflate via
 * ViewDataBinding.inflateInternal or bind via ViewDataBinding's bind with the gamezone_item layout
 * id, and the concrete subclass that fills the fields is chosen by that lookup.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.view.roundedimageview.RoundedImageView;

/**
 * Abstract: instances come from the static factories, and a subclass supplies the constructor
 * arguments from the mapped views.
 */
public abstract class GamezoneItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView newGameCard;

    @NonNull
    public final RelativeLayout newGameClick;

    @NonNull
    public final RoundedImageView newGameIcon;

    @NonNull
    public final RelativeLayout newGameLay;

    @NonNull
    public final AppCompatImageView newGamePlay;

    @NonNull
    public final TextView newGameRating;

    @NonNull
    public final TextView newGameTitle;

    @NonNull
    public final AppCompatImageView txtAd;

    public GamezoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView newGameCard,
            RelativeLayout newGameClick, RoundedImageView newGameIcon, RelativeLayout newGameLay,
            AppCompatImageView newGamePlay, TextView newGameRating, TextView newGameTitle, AppCompatImageView txtAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newGameCard = newGameCard;
        this.newGameClick = newGameClick;
        this.newGameIcon = newGameIcon;
        this.newGameLay = newGameLay;
        this.newGamePlay = newGamePlay;
        this.newGameRating = newGameRating;
        this.newGameTitle = newGameTitle;
        this.txtAd = txtAd;
    }

    @NonNull
    public static GamezoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null when none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GamezoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static GamezoneItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GamezoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates gamezone_item and returns the binding attached to it; when
        // attachToRoot is true the root must be a non-null parent.
        return ViewDataBinding.<GamezoneItemBinding>inflateInternal(inflater, R.layout.gamezone_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GamezoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GamezoneItemBinding>inflateInternal(inflater, R.layout.gamezone_item, null, false, component);
    }

    @Deprecated
    public static GamezoneItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in must come from the gamezone_item
        // layout.
        return (GamezoneItemBinding)bind(component, view, R.layout.gamezone_item);
    }
}
