/*
 * Wraps the view_diy_popup layout in a ViewBinding holder whose LinearLayout root exposes one
 * required TextView child. Inflation goes through inflate, which always finishes in bind, and bind
 * either returns a holder with every field set or throws.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ViewDiyPopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout popup;

    @NonNull
    public final TextView popupTxt;

    public ViewDiyPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popup,
            @NonNull TextView popupTxt) {
        this.rootView = rootView;
        this.popup = popup;
        this.popupTxt = popupTxt;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDiyPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDiyPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; attaching happens just below, so the same
        // bind path runs whether or not a parent is used.
        View root = inflater.inflate(R.layout.view_diy_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDiyPopupBinding bind(@NonNull View rootView) {
        // The popup field is the root itself, so popup and rootView hold the same object. A root
        // that is not a LinearLayout throws ClassCastException here.
        LinearLayout popup = (LinearLayout) rootView;

        int id;
        // A break out of this block leaves id holding the lookup that failed, and the code after
        // the block turns that id into a resource name for the error message.
        missingId: {
            id = R.id.popup_txt;
            TextView popupTxt = ViewBindings.findChildViewById(rootView, id);
            if (popupTxt == null) {
                break missingId;
            }

            return new ViewDiyPopupBinding((LinearLayout) rootView, popup, popupTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
