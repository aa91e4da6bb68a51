/*
 * Wraps the setting_item_app_language_selection layout in an object holding its ConstraintLayout
 * root, two AppCompatImageView children and one AppCompatTextView child. Callers either inflate
 * the layout through an inflate overload, and both overloads end in bind, or pass an existing root
 * straight to bind. bind resolves every child by resource id and then either returns a complete
 * instance or throws, so an instance it returns never holds a null field.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class SettingItemAppLanguageSelectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageFlag;

    @NonNull
    public final AppCompatTextView languageName;

    @NonNull
    public final AppCompatImageView languageSelect;

    public SettingItemAppLanguageSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageFlag, @NonNull AppCompatTextView languageName, @NonNull AppCompatImageView languageSelect) {
        this.rootView = rootView;
        this.imageFlag = imageFlag;
        this.languageName = languageName;
        this.languageSelect = languageSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingItemAppLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingItemAppLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build the root's layout
        // params from parent. Attaching is done separately by addView, so the value returned is
        // the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.setting_item_app_language_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingItemAppLanguageSelectionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id is set
        // before each lookup, so after a break it holds the id that failed: if image_flag is found
        // but languageName is absent, the message names languageName and languageSelect is never
        // searched.
        missingId: {
            id = R.id.image_flag;
            AppCompatImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
            if (imageFlag == null) {
                break missingId;
            }

            id = R.id.languageName;
            AppCompatTextView languageName = ViewBindings.findChildViewById(rootView, id);
            if (languageName == null) {
                break missingId;
            }

            id = R.id.languageSelect;
            AppCompatImageView languageSelect = ViewBindings.findChildViewById(rootView, id);
            if (languageSelect == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new SettingItemAppLanguageSelectionBinding((ConstraintLayout) rootView, imageFlag,
                    languageName, languageSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
