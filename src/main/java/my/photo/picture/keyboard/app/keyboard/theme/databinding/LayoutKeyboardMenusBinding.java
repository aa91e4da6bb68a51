/*
 * Binds the layout_keyboard_menus layout, whose root is a NestedScrollView, to typed fields.
 * inflate builds the tree and feeds its root to bind. bind finds recyclerViewMenus among the
 * root's descendants and throws with that id's resource name if it is absent. The root itself is
 * cast and stored as both rootView and themeMenulay.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class LayoutKeyboardMenusBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final RecyclerView recyclerViewMenus;
    @NonNull
    public final NestedScrollView themeMenulay;
    public LayoutKeyboardMenusBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView recyclerViewMenus, @NonNull NestedScrollView themeMenulay) {
        this.rootView = rootView;
        this.recyclerViewMenus = recyclerViewMenus;
        this.themeMenulay = themeMenulay;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutKeyboardMenusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKeyboardMenusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not parent, is returned for bind.
        // Attachment is done separately below, and parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_keyboard_menus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutKeyboardMenusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerViewMenus;
            RecyclerView recyclerViewMenus = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMenus == null) {
                break missingId;
            }

            // The root is cast rather than looked up because the child search never matches
            // rootView itself. A root of another class throws ClassCastException.
            NestedScrollView themeMenulay = (NestedScrollView) rootView;

            return new LayoutKeyboardMenusBinding((NestedScrollView) rootView, recyclerViewMenus,
                    themeMenulay);
        }
        // Reached only when recyclerViewMenus is missing, the sole id checked, so the message
        // always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
