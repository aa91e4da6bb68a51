/*
 * Wraps the theme delete dialog layout, whose RelativeLayout root also serves as one of its named
 * parts. inflate builds R.layout.theme_delete_dialog and passes the root to bind. bind finds the
 * text view, two ripple containers and an inner RelativeLayout, then constructs the binding. If
 * any of these lookups fails, bind throws naming the missing id.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ThemeDeleteDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView leave;

    /**
     * Refers to the same object as rootView, so changes made through either field affect the same
     * view.
     */
    @NonNull
    public final RelativeLayout leaveLayout;

    /**
     * Bound from the layout id leave_no; leaveYes and rlLayout likewise come from leave_yes and
     * rl_layout.
     */
    @NonNull
    public final MaterialRippleLayout leaveNo;

    @NonNull
    public final MaterialRippleLayout leaveYes;

    @NonNull
    public final RelativeLayout rlLayout;

    public ThemeDeleteDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView leave,
            @NonNull RelativeLayout leaveLayout, @NonNull MaterialRippleLayout leaveNo,
            @NonNull MaterialRippleLayout leaveYes, @NonNull RelativeLayout rlLayout) {
        this.rootView = rootView;
        this.leave = leave;
        this.leaveLayout = leaveLayout;
        this.leaveNo = leaveNo;
        this.leaveYes = leaveYes;
        this.rlLayout = rlLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the dialog root itself; addView then attaches it only on
        // request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.theme_delete_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeDeleteDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The leave text is checked first, so a layout missing it fails before any cast of the
            // root happens.
            id = R.id.leave;
            TextView leave = ViewBindings.findChildViewById(rootView, id);
            if (leave == null) {
                break missingId;
            }

            // The root view itself is the leave layout
            RelativeLayout leaveLayout = (RelativeLayout) rootView;

            // leaveLayout needs no lookup and so can never be the reported missing view; the
            // reported id is always leave, leave_no, leave_yes or rl_layout.
            id = R.id.leave_no;
            MaterialRippleLayout leaveNo = ViewBindings.findChildViewById(rootView, id);
            if (leaveNo == null) {
                break missingId;
            }

            id = R.id.leave_yes;
            MaterialRippleLayout leaveYes = ViewBindings.findChildViewById(rootView, id);
            if (leaveYes == null) {
                break missingId;
            }

            // rlLayout is found as a descendant, so it is a different view from the root even
            // though both are RelativeLayouts.
            id = R.id.rl_layout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            // rootView is passed twice in effect, once as the root and once as leaveLayout.
            return new ThemeDeleteDialogBinding((RelativeLayout) rootView, leave, leaveLayout,
                    leaveNo, leaveYes, rlLayout);
        }
        // Uses the last id assigned before the break, which is the first missing view in lookup
        // order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
