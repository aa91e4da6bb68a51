/*
 * Binds the diy_key_raw_item layout, whose top element must be a RelativeLayout, to ten typed
 * fields: the root plus nine children, among them two SeekBars, a ColorSeekBar and two percentage
 * TextViews. inflate builds the tree and passes it to bind. bind finds the nine children in a
 * fixed order and builds the binding when all exist, or throws naming the first absent id.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.view.ColorSeekBar;

public final class DiyKeyRawItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout backgroundPreview;
    @NonNull
    public final ImageView bgImg;
    @NonNull
    public final ColorSeekBar colorSlider;
    @NonNull
    public final TextView heightPercentage;
    @NonNull
    public final LinearLayout keyHeightPreview;
    @NonNull
    public final SeekBar keyHeightSeekBar;
    @NonNull
    public final LinearLayout keyTransPreview;
    @NonNull
    public final SeekBar keyTransSeekBar;
    @NonNull
    public final TextView percentage;
    /**
     * Unlike the other fields, root is never looked up by id; it is the rootView handed to bind,
     * cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Assigns the references directly; bind calls this only after confirming that every child
     * lookup returned a view.
     */
    public DiyKeyRawItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backgroundPreview, @NonNull ImageView bgImg, @NonNull ColorSeekBar colorSlider, @NonNull TextView heightPercentage, @NonNull LinearLayout keyHeightPreview, @NonNull SeekBar keyHeightSeekBar, @NonNull LinearLayout keyTransPreview, @NonNull SeekBar keyTransSeekBar, @NonNull TextView percentage) {
        this.root = rootView;
        this.backgroundPreview = backgroundPreview;
        this.bgImg = bgImg;
        this.colorSlider = colorSlider;
        this.heightPercentage = heightPercentage;
        this.keyHeightPreview = keyHeightPreview;
        this.keyHeightSeekBar = keyHeightSeekBar;
        this.keyTransPreview = keyTransPreview;
        this.keyTransSeekBar = keyTransSeekBar;
        this.percentage = percentage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DiyKeyRawItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyKeyRawItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards means that
        // attachToParent true with a null parent fails at addView with NullPointerException rather
        // than inside the inflater.
        View root = inflater.inflate(R.layout.diy_key_raw_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiyKeyRawItemBinding bind(@NonNull View rootView) {
        // The initial value matches the first lookup; each null branch reassigns it to the id that
        // was not found.
        int id = R.id.background_preview;
        LinearLayout backgroundPreview = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.background_preview);
        if (backgroundPreview == null) {
            id = R.id.background_preview;
        } else {
            ImageView bgImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg_img);
            if (bgImg == null) {
                id = R.id.bg_img;
            } else {
                // The found view is cast to ColorSeekBar, so a plain SeekBar under colorSlider
                // fails with ClassCastException instead of the missing-view message.
                ColorSeekBar colorSlider = (ColorSeekBar) ViewBindings.findChildViewById(rootView, R.id.colorSlider);
                if (colorSlider == null) {
                    id = R.id.colorSlider;
                } else {
                    TextView heightPercentage = (TextView) ViewBindings.findChildViewById(rootView, R.id.height_percentage);
                    if (heightPercentage == null) {
                        id = R.id.height_percentage;
                    } else {
                        LinearLayout keyHeightPreview = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.key_height_preview);
                        if (keyHeightPreview == null) {
                            id = R.id.key_height_preview;
                        } else {
                            SeekBar keyHeightSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.key_height_seekBar);
                            if (keyHeightSeekBar == null) {
                                id = R.id.key_height_seekBar;
                            } else {
                                LinearLayout keyTransPreview = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.key_trans_preview);
                                if (keyTransPreview == null) {
                                    id = R.id.key_trans_preview;
                                } else {
                                    SeekBar keyTransSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.key_trans_seekBar);
                                    if (keyTransSeekBar == null) {
                                        id = R.id.key_trans_seekBar;
                                    } else {
                                        TextView percentage = (TextView) ViewBindings.findChildViewById(rootView, R.id.percentage);
                                        // The last check is inverted: on success it returns at
                                        // once, and on failure control falls through to record
                                        // percentage as the missing id.
                                        if (percentage != null) {
                                            // The RelativeLayout cast happens only here, after
                                            // every child was found; a root of another type throws
                                            // ClassCastException.
                                            return new DiyKeyRawItemBinding((RelativeLayout) rootView, backgroundPreview, bgImg, colorSlider, heightPercentage, keyHeightPreview, keyHeightSeekBar, keyTransPreview, keyTransSeekBar, percentage);
                                        }
                                        id = R.id.percentage;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing child ends here; getResourceName gives the package:id/entry form, for
        // example a name ending in :id/key_trans_seekBar when that SeekBar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
