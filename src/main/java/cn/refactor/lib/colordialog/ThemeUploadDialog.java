/*
 * setPublishListener both stores the listener and inflates the form, so it has to run before show.
 * Each tap of publish that passes the title check rebuilds the static fillData and then calls the
 * listener, which can read the values through getFillData. Publishing does not dismiss the dialog;
 * that is left to the listener.
 */
package cn.refactor.lib.colordialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.example.base.events.AppEventHandler;

import java.util.ArrayList;

import kotlin.Unit;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

/**
 * The form that publishes a custom theme to the community. Publish keeps what the person typed in
 * fillData (0 the title, 1 the description, 2 the tags, as the upload sends them) and hands on to
 * the publish listener; a theme needs a title. The guidelines link opens the community guide.
 */
public class ThemeUploadDialog extends Dialog {

    /**
     * Static and replaced on each publish, so it holds the latest entries from any instance; it
     * starts empty.
     */
    public static ArrayList<String> fillData = new ArrayList<>();

    public ThemeUploadDialog(Context context) {
        super(context, R.style.color_dialog_2);
    }

    private OnPublishListener publishListener;

    public ThemeUploadDialog setPublishListener(OnPublishListener listener) {
        publishListener = listener;
        // Calling this again inflates the layout anew, replacing the views and their click
        // listeners.
        setContentView(R.layout.dialog_publish_theme);
        EditText title = findViewById(R.id.etPublishTitle);
        EditText description = findViewById(R.id.etPublishDescription);
        EditText tags = findViewById(R.id.etPublishTags);
        findViewById(R.id.ivPublishClose).setOnClickListener(v -> {
            logEvent(com.example.base.R.string.comm_click_publish_theme_close);
            dismiss();
        });
        findViewById(R.id.tvPublishGuide).setOnClickListener(v -> {
            logEvent(com.example.base.R.string.comm_click_publish_theme_tc);
            CommonExtKt.redirectUrl(getContext(), UtilsKt.getCommunity_Guide(getContext()), tab -> Unit.INSTANCE);
        });
        findViewById(R.id.btnPublish).setOnClickListener(v -> {
            // A whitespace-only title counts as empty: the field shows the error, and nothing is
            // stored or sent.
            if (title.getText().toString().trim().isEmpty()) {
                title.setError(getContext().getString(R.string.publish_theme_title_needed));
                return;
            }
            logEvent(com.example.base.R.string.comm_click_publish_theme);
            // A new list rather than clear(), so a list obtained after an earlier publish keeps
            // its values.
            fillData = new ArrayList<>();
            fillData.add(title.getText().toString().trim());
            fillData.add(description.getText().toString().trim());
            fillData.add(tags.getText().toString().trim());
            // With no listener set, the entries are stored and nothing else happens.
            if (publishListener != null) publishListener.onClick(this);
        });
        return this;
    }

    private void logEvent(int event) {
        // Reports the tapped control under this class's simple name with an empty bundle.
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(ThemeUploadDialog.class.getSimpleName(), getContext().getString(event), new Bundle(), false);
    }

    public static ArrayList<String> getFillData() {
        return fillData;
    }

    public interface OnPublishListener {
        void onClick(ThemeUploadDialog dialog);
    }
}
