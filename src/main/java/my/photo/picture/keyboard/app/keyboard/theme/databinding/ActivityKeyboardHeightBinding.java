/*
 * Exposes the views of the activity_keyboard_height layout through typed fields. The inflate
 * methods inflate the layout and pass its root to bind. bind looks up seven required ids in order
 * and builds the instance only when all are found; otherwise it throws with the first missing id's
 * resource name.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * All fields are final and set once, so an instance always refers to the one tree it was bound
 * from.
 */
public final class ActivityKeyboardHeightBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etFake;
    /**
     * Filled from the view with id height_cancle.
     */
    @NonNull
    public final TextView heightCancle;
    @NonNull
    public final TextView heightDefault;
    @NonNull
    public final TextView heightOk;
    @NonNull
    public final TextView l1;
    @NonNull
    public final SeekBar seekbarportraitkey;
    @NonNull
    public final TextView title;

    public ActivityKeyboardHeightBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etFake, @NonNull TextView heightCancle, @NonNull TextView heightDefault, @NonNull TextView heightOk, @NonNull TextView l1, @NonNull SeekBar seekbarportraitkey, @NonNull TextView title) {
        this.rootView = rootView;
        this.etFake = etFake;
        this.heightCancle = heightCancle;
        this.heightDefault = heightDefault;
        this.heightOk = heightOk;
        this.l1 = l1;
        this.seekbarportraitkey = seekbarportraitkey;
        this.title = title;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityKeyboardHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityKeyboardHeightBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKeyboardHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attaching off so the layout root itself is returned; when attachToParent
        // is true the next call adds it and requires a non-null parent, or NullPointerException is
        // thrown.
        View root = inflater.inflate(R.layout.activity_keyboard_height, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
         return ActivityKeyboardHeightBinding.bind(root);
    }

    @NonNull
    public static ActivityKeyboardHeightBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failing one can be reported below.
        int id;
        // Each check breaks out of this block on a null lookup, so the statements after the block
        // run only on failure and id then names the first missing view; for example, a layout
        // lacking l1 stops after four successful lookups.
        missingId: {
            id = R.id.etFake;
            EditText etFake = ViewBindings.findChildViewById(rootView, id);
            if (etFake == null) {
                break missingId;
            }

            id = R.id.height_cancle;
            TextView heightCancle = ViewBindings.findChildViewById(rootView, id);
            if (heightCancle == null) {
                break missingId;
            }

            id = R.id.height_default;
            TextView heightDefault = ViewBindings.findChildViewById(rootView, id);
            if (heightDefault == null) {
                break missingId;
            }

            id = R.id.height_ok;
            TextView heightOk = ViewBindings.findChildViewById(rootView, id);
            if (heightOk == null) {
                break missingId;
            }

            id = R.id.l1;
            TextView l1 = ViewBindings.findChildViewById(rootView, id);
            if (l1 == null) {
                break missingId;
            }

            id = R.id.seekbarportraitkey;
            SeekBar seekbarportraitkey = ViewBindings.findChildViewById(rootView, id);
            if (seekbarportraitkey == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Five of the seven views are TextViews, so the argument order must match the
            // constructor's or fields get the wrong views without a compile error; the cast needs
            // a ConstraintLayout root.
            return new ActivityKeyboardHeightBinding((ConstraintLayout) rootView, etFake, heightCancle, heightDefault, heightOk, l1, seekbarportraitkey, title);
        }
        // Builds the error from the resource name of the id left by the failed lookup and throws
        // instead of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
