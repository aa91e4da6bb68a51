/*
 * Inflates the item_junk layout and holds its LinearLayout root plus six required children (one
 * checkbox, two image views, two text views and a relative layout) in final public fields. Both
 * inflate overloads end in bind, which can also be called on a view inflated elsewhere; bind looks
 * the children up in a fixed order and throws at the first absent one.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemJunkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CheckBox ckItem;
    @NonNull
    public final ImageView imgFileApk;
    @NonNull
    public final ImageView imgIconApp;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final RelativeLayout viewIconFile;

    /**
     * Stores each view as given, without lookup or null check; bind is the path that verifies the
     * views exist before calling it.
     */
    public ItemJunkBinding(@NonNull LinearLayout linearLayout,
            @NonNull CheckBox checkBox,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.ckItem = checkBox;
        this.imgFileApk = imageView;
        this.imgIconApp = imageView2;
        this.tvName = textView;
        this.tvSize = textView2;
        this.viewIconFile = relativeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemJunkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemJunkBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z) {
        // attachToRoot stays false because with true the inflater would return the parent instead
        // of the item, and bind needs the item; attaching happens just below instead. With z true,
        // viewGroup must be non-null or addView throws a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.item_junk, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemJunkBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so on failure it still holds the missing ID; if
        // tvName is absent, the chain stops with i equal to R.id.tvName and the message names it.
        int i = R.id.ckItem;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
        if (checkBox != null) {
            i = R.id.imgFileApk;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.imgIconApp;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.tvName;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tvSize;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.viewIconFile;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout != null) {
                                // The root is cast only after all six children are found, so a
                                // root that is not a LinearLayout fails with ClassCastException
                                // instead of the message below.
                                return new ItemJunkBinding((LinearLayout) view, checkBox, imageView, imageView2, textView, textView2, relativeLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
