package cn.refactor.lib.colordialog;

import android.app.Dialog;
import android.content.Context;

import java.util.ArrayList;

/**
 * Dialog that publishes a custom theme to the community. The ids chosen for the upload are kept
 * in fillData: 0 the template, 1 the theme, 2 the colour pack.
 */
public class ThemeUploadDialog extends Dialog {

    public static ArrayList<String> fillData = new ArrayList<>();

    public ThemeUploadDialog(Context context) {
        super(context, R.style.color_dialog_2);
    }

    private OnPublishListener publishListener;

    /** Publishing (a tap on the dialog's upload card) goes to listener. */
    public ThemeUploadDialog setPublishListener(OnPublishListener listener) {
        publishListener = listener;
        setContentView(R.layout.dialog_uplod_theme);
        findViewById(R.id.tvUpload).setOnClickListener(v -> {
            if (publishListener != null) publishListener.onClick(this);
        });
        return this;
    }

    public static ArrayList<String> getFillData() {
        return fillData;
    }

    public interface OnPublishListener {
        void onClick(ThemeUploadDialog dialog);
    }
}
