/*
 * Binds the item_voice_typing_lang layout, keeping its RelativeLayout root and four children as
 * final fields: one checkbox, one text view and two nested RelativeLayouts. inflate builds the
 * tree and defers to bind. bind searches for the four children by ID in order and either
 * constructs the binding from all of them or throws a NullPointerException naming the first ID not
 * found.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ItemVoiceTypingLangBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout relCheck;

    @NonNull
    public final CheckBox voiceLangselection;

    @NonNull
    public final TextView voiceTxt;

    @NonNull
    public final RelativeLayout voicerlLang;

    public ItemVoiceTypingLangBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout relCheck, @NonNull CheckBox voiceLangselection,
            @NonNull TextView voiceTxt, @NonNull RelativeLayout voicerlLang) {
        this.rootView = rootView;
        this.relCheck = relCheck;
        this.voiceLangselection = voiceLangselection;
        this.voiceTxt = voiceTxt;
        this.voicerlLang = voicerlLang;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceTypingLangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceTypingLangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false keeps the returned view the
        // layout's root, which bind needs. A true attachToParent with a null parent ends in a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_voice_typing_lang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceTypingLangBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // The lookup order is rel_check, voice_langselection, voice_txt, voicerl_lang. If
        // voice_txt is absent, id holds R.id.voice_txt when the block is left, and voicerl_lang is
        // never searched.
        missingId: {
            id = R.id.rel_check;
            RelativeLayout relCheck = ViewBindings.findChildViewById(rootView, id);
            if (relCheck == null) {
                break missingId;
            }

            id = R.id.voice_langselection;
            CheckBox voiceLangselection = ViewBindings.findChildViewById(rootView, id);
            if (voiceLangselection == null) {
                break missingId;
            }

            id = R.id.voice_txt;
            TextView voiceTxt = ViewBindings.findChildViewById(rootView, id);
            if (voiceTxt == null) {
                break missingId;
            }

            id = R.id.voicerl_lang;
            RelativeLayout voicerlLang = ViewBindings.findChildViewById(rootView, id);
            if (voicerlLang == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a tree whose root is not a RelativeLayout
            // fails here with ClassCastException even when every child exists.
            return new ItemVoiceTypingLangBinding((RelativeLayout) rootView, relCheck,
                    voiceLangselection, voiceTxt, voicerlLang);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
