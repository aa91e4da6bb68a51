/*
 * Holds app-wide state: a Firebase Remote Config instance obtained once at class load, and a check
 * on the stored ad-free flag.
 */
package cn.refactor.lib.colordialog;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * All data
 */
public class Data {

    public Data() {
    }


    //----------FireBase----------
    public static FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    //----------FireBase----------


    //Check ads free app
    public static boolean checkIsAppAdFree(Context context) {
        // Returns false when the flag was never saved or the context is null.
        return PreferenceManager.getBooleanData(context, "is_remove_ads");
    }

}
