/*
 * Wraps the text-art dialog layout: an OK button, an image and a text view under a
 * ConstraintLayout root. inflate builds R.layout.textart_dialog and passes the root to bind. bind
 * finds the three children and returns the binding, or throws naming the first one that is
 * missing.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class TextartDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from the layout id btn_ok, not from an id spelled like this field.
     */
    @NonNull
    public final AppCompatButton btnOk;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public TextartDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnOk,
            @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextartDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the dialog root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextartDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the dialog root itself is returned; the manual addView needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.textart_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextartDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The field btnOk is looked up under R.id.btn_ok, so renaming the XML id means
            // changing this line, not the field.
            id = R.id.btn_ok;
            AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // Checked in order btn_ok, imageView, textView; a break reports whichever of these
            // fails first.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new TextartDialogBinding((ConstraintLayout) rootView, btnOk, imageView, textView);
        }
        // Builds the exception text from the resource name of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
