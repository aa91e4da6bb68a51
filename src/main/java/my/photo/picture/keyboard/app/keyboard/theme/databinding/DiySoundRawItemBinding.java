/*
 * Binds the diy_sound_raw_item layout: a LinearLayout root with a SeekBar and a TextView beneath
 * it. bind finds both children, SeekBar first, and either returns the binding or throws naming the
 * missing one.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class DiySoundRawItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final SeekBar seekbarsound;
    @NonNull
    public final TextView soundTxt;

    public DiySoundRawItemBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekbarsound, @NonNull TextView soundTxt) {
        this.root = rootView;
        this.seekbarsound = seekbarsound;
        this.soundTxt = soundTxt;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DiySoundRawItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiySoundRawItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diy_sound_raw_item, parent, false);
        // attachToParent true needs a non-null parent, since the attach is a separate addView call
        // made after inflating with attachToRoot false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiySoundRawItemBinding bind(@NonNull View rootView) {
        // id always tracks the lookup in progress: it starts at seekbarsound and moves to
        // sound_txt before the second lookup, so whichever lookup returns null is the one named in
        // the exception.
        int id = R.id.seekbarsound;
        SeekBar seekbarsound = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekbarsound);
        // If the SeekBar is missing the TextView is never searched, and control falls straight to
        // the throw with id still set to seekbarsound.
        if (seekbarsound != null) {
            id = R.id.sound_txt;
            TextView soundTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.sound_txt);
            if (soundTxt != null) {
                return new DiySoundRawItemBinding((LinearLayout) rootView, seekbarsound, soundTxt);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
