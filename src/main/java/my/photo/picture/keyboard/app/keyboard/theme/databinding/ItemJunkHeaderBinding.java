/*
 * Binds the item_junk_header layout: a LinearLayout root holding a checkbox and two text views,
 * each kept in a final public field. inflate builds the view tree and hands it to bind, which
 * looks the three children up in order and either constructs the holder or throws naming the first
 * missing ID.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemJunkHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CheckBox ckHeader;
    @NonNull
    public final TextView itemHeaderName;
    @NonNull
    public final TextView tvHeaderSize;

    public ItemJunkHeaderBinding(@NonNull LinearLayout linearLayout,
            @NonNull CheckBox checkBox,
            @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.ckHeader = checkBox;
        this.itemHeaderName = textView;
        this.tvHeaderSize = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemJunkHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemJunkHeaderBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z) {
        // The item is inflated detached even when a parent is given, so the parent only supplies
        // layout params; the z flag alone decides whether addView runs.
        View inflate = layoutInflater.inflate(R.layout.item_junk_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemJunkHeaderBinding bind(@NonNull View view) {
        // Lookup order is ckHeader, item_header_name, tvHeaderSize; a layout lacking both text
        // views reports only item_header_name, since the chain stops there.
        int i = R.id.ckHeader;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
        if (checkBox != null) {
            i = R.id.item_header_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tvHeaderSize;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new ItemJunkHeaderBinding((LinearLayout) view, checkBox, textView, textView2);
                }
            }
        }
        // getResourceName turns the integer ID held in i into its resource name so the message
        // says which view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
