/*
 * Opens a remotely configured URL in a Custom Tab through a supplied result launcher, or reports
 * completion straight away. redirectToCustomIntent redirects only when a launcher is given, remote
 * config asks for the redirect and the user has not removed ads; otherwise, and on any exception,
 * it calls the listener's onAdComplete.
 */
package com.example.admob.adLoader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import com.example.admob.prefrence.PreferenceKeys;
import com.example.admob.prefrence.PreferenceManager;
import com.example.base.firebase.remoteConfig.RcManager;

public class CustomRedirectAds {

    public static void redirectToCustomIntent(Context context, OnAdCompleteListener onAdCompleteListener, ActivityResultLauncher<Intent> adLauncher) {
        try {
            if (adLauncher!=null&& RcManager.Companion.getInstance().getCustomTabRedirectIntentRcDataModel().getNeed_to_redirect() && !PreferenceManager.getBooleanData(context, PreferenceKeys.is_remove_ads)) {
                // This flag is saved before launching. On this path onAdComplete is not called
                // here, so the launcher's result callback has to continue the flow.
                PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, true);
                CustomTabColorSchemeParams defaultColors = new CustomTabColorSchemeParams.Builder().build();
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().setDefaultColorSchemeParams(defaultColors).build();

                customTabsIntent.intent.setData(Uri.parse(RcManager.Companion.getInstance().getCustomTabRedirectIntentRcDataModel().getRedirect_url()));

                adLauncher.launch(customTabsIntent.intent);

            } else onAdCompleteListener.onAdComplete();
        } catch (Exception e) {
            onAdCompleteListener.onAdComplete();
        }

    }
    public interface OnAdCompleteListener{
        void onAdComplete();
    }
}
