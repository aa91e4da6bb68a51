/*
 * Static helpers that screens call without an instance. They read the ad-free flag and remote
 * config to decide on the paywall and ad spacing. They ask InputMethodManager and the secure
 * settings whether this keyboard is enabled and current, and open the system screens that change
 * that. switchAfterEnable and offerKeyboardSwitchOnce act only in the state KeyboardIsEnabled and
 * KeyboardIsSet report as enabled but not current. The public static flags are process-wide state
 * shared by every screen.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.staticData;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.firebase.remoteConfig.model.RecyclerNativeRcDataModel;
import com.example.base.preference.Preference;
import com.example.base.preference.PreferenceManager;

import cn.refactor.lib.colordialog.SwitchDialog;
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.SubscriptionPurchaseActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

/**
 * Static helpers the screens share: the ad-free state, the keyboard's enable / switch state and
 * the system screens that change it, the paywall, and a few flags the DIY and theme screens set.
 */
public class StaticMethod {

    /** Asset folder of the sticker pack that ships with the app (copied out on first start). */
    public static final String DEFAULT_STICKER_PACK = "default_sticker_pack";

    /**
     * These flags are plain statics, not persisted, so they return to false whenever the process
     * starts again.
     */
    public static boolean isMyThemeRefreshNeeded = false;
    public static boolean diyGfSelected = false;
    public static boolean fragSettingvisible = false;
    public static boolean isTextColor = false;
    public static boolean isMenuColor = false;

    /** The app's screens are portrait only. */
    public static void screenOrientation(Activity activity) {
        try {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException ignored) {
            // Android 8.0 refuses a fixed orientation for translucent activities.
        }
    }

    /** True once ads were removed by a purchase (the is_remove_ads flag). */
    public static boolean checkIsAppAdFree(Context context) {
        return PreferenceManager.getBooleanData(context, SharedPrefKey.is_remove_ads);
    }

    /** Opens the paywall; fromKeyboard tells it that the keyboard sent the user. */
    public static void goToSubscription(Activity activity, boolean fromKeyboard) {
        Intent intent = new Intent(activity, SubscriptionPurchaseActivity.class);
        intent.putExtra("FROM_KEYBOARD", fromKeyboard);
        activity.startActivity(intent);
    }

    /** The splash may show the paywall: remote config enables it and ads were not removed. */
    public static boolean gotoSubscriptionCheckForSplash(Context context) {
        // Both remote config and the ad-free flag are checked on every call, so a purchase turns
        // the splash paywall off at once.
        return RcManager.Companion.getInstance().getSplashRcDataModel().is_splash_paywall_enabled()
                && !checkIsAppAdFree(context);
    }

    /** Every how many list items a native ad is placed (remote config, at least 1). */
    public static int getRecyclerViewAdPosition() {
        RecyclerNativeRcDataModel model = RcManager.Companion.getInstance().getRecyclerNativeRcDataModel();
        // When remote config has no model yet, the default model's value is used.
        int position = model == null ? new RecyclerNativeRcDataModel().getNative_recyclerview_ad_position()
                : model.getNative_recyclerview_ad_position();
        // Values below 1 are raised to 1. For example, a configured 0 or -3 gives 1, an ad after
        // every item.
        return Math.max(1, position);
    }

    /** This app's keyboard is among the enabled input methods. */
    public static boolean KeyboardIsEnabled(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return false;
        // Matching is by package name, so any input method declared in this package counts as
        // enabled.
        for (InputMethodInfo info : imm.getEnabledInputMethodList()) {
            if (info.getPackageName().equals(context.getPackageName())) return true;
        }
        return false;
    }

    /** This app's keyboard is the current (default) input method. */
    public static boolean KeyboardIsSet(Context context) {
        // The setting holds a flattened component name. When it is null or cannot be parsed, the
        // component is null and the method returns false.
        String current = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        ComponentName component = current == null ? null : ComponentName.unflattenFromString(current);
        return component != null && component.getPackageName().equals(context.getPackageName());
    }

    /** Opens the system list of keyboards, where the user enables this one. */
    public static void enableKeyboardFromSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
        // A context that is not an Activity has no task to start into, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Shows the system keyboard picker, where the user switches to this keyboard. */
    public static void gotoSwitchKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the service is unavailable nothing happens, and the user sees no picker.
        if (imm != null) imm.showInputMethodPicker();
    }

    /**
     * After the user came back from enabling the keyboard: when it is enabled but not yet the
     * current one, the picker opens once the screen has settled.
     */
    public static void switchAfterEnable(Activity activity) {
        // The checks run when the 500 ms delay ends on the main thread, not at the call. This lets
        // a settings change made just before returning be seen.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The picker is skipped when the screen is finishing or the keyboard state no longer
            // needs a switch.
            if (!activity.isFinishing() && KeyboardIsEnabled(activity) && !KeyboardIsSet(activity)) {
                gotoSwitchKeyboard(activity);
            }
        }, 500L);
    }

    /** Hides the soft keyboard of the given screen. */
    public static void hideKeyboard(Context context) {
        // Without an Activity there is no window to take a token from, so the call does nothing.
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view still supplies the window's token.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The last path segment of the URL (a file name); see UtilsKt.getNameFromUrl. */
    public static String getNameFromUrl(String url) {
        return UtilsKt.getNameFromUrl(url);
    }

    /**
     * Once per screen flag (isFirstSetupFont, isFirstSetupDiy...): when the keyboard is enabled but
     * not the current one, offers to switch to it. The other screens' flags are cleared, so only the
     * first of them asks.
     */
    public static void offerKeyboardSwitchOnce(Activity activity, String flag) {
        // The method returns early unless the keyboard is enabled but not current. In that case no
        // flag is touched.
        if (!KeyboardIsEnabled(activity) || KeyboardIsSet(activity)) return;
        // Every other screen's flag is set to false first. For example, a call with
        // "isFirstSetupFont" clears the theme, effect, DIY and DIY list flags, so those screens
        // later return without asking.
        for (String screen : new String[]{"isFirstSetupTheme", "isFirstSetupEffect", "isFirstSetupFont", "isFirstSetupDiy", "isFirstSetupDiyList"}) {
            if (!screen.equals(flag)) PreferenceManager.saveData(activity, screen, false);
        }
        // The flag defaults to true, so a screen whose flag was never written still asks.
        if (!PreferenceManager.getBooleanData(activity, flag, true)) return;
        // The flag is cleared before the dialog shows, so closing the dialog without switching
        // still prevents a second offer.
        PreferenceManager.saveData(activity, flag, false);
        new SwitchDialog(activity)
                .setDialogType(3)
                .setAnimationEnable(true)
                .setTitleText(cn.refactor.lib.colordialog.R.string.switch_dialog_title)
                .setContentText(cn.refactor.lib.colordialog.R.string.switch_dialog_desc)
                .setOtherContentText("")
                .setPositiveListener(cn.refactor.lib.colordialog.R.string.switch_keyboard, dialog -> {
                    dialog.dismiss();
                    // Records isForSwitch through the Preference helper before the picker opens.
                    new Preference().setPreferenceBool(activity, "isForSwitch", true);
                    gotoSwitchKeyboard(activity);
                }).show();
    }
}
