/*
 * Static helpers for ad code. They check for an active network and test whether the installed
 * version name is purely numeric. They also write verbose logs, send paid impression data as a
 * Firebase event through the shared AppEventHandler instance, and show a toast when an ad failed
 * to load. None of these helpers keeps state between calls.
 */
package com.example.admob.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.example.base.events.AppEventHandler;
import com.google.android.gms.ads.AdValue;

public class Utility {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports connected whenever any active network is returned, without checking that
        // network's connection state.
        return (cm.getActiveNetworkInfo() != null);
    }

    public static boolean verifyForTest(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String pack = pInfo.versionName;
            // matches needs the whole string to fit: "1.2.3" and "10" pass, "1" fails because at
            // least two characters are needed, and "1.0-beta" fails. A null versionName throws,
            // which the catch turns into false.
            return pack.matches("[0-9][0-9.]*[0-9]");
        } catch (Exception e) {
            Log.e("verifyForTestAds---", "verifyForTest: Error" + e.getMessage());
            return false;
        }
    }

    public static void logEventValues(String key, String mime, String value) {
        Log.v(key, mime + value);
    }

    public static void debuglogEventValues(String value, String place) {
    }

    public static void paidAdLog(AdValue value, String adunitid) {
        try {
            Bundle bundle = new Bundle();
            bundle.putLong("valueMicros", value.getValueMicros());
            // Appending "" turns a null currency code into the text "null" instead of passing
            // null.
            bundle.putString("currencyCode", value.getCurrencyCode() + "");
            bundle.putInt("precision", value.getPrecisionType());
            bundle.putString("adUnitId", adunitid);
            // Any exception here, including one from the singleton lookup, is swallowed, so the
            // event is simply not sent.
            AppEventHandler.Companion.getInstance().logFirebaseEventsBundleMessages("paid_ad_impression", bundle);
        } catch (Exception e) {

        }
    }

    public static void showAdFailedToast(Activity a){
        try {
            Toast.makeText(a, "Ads not loaded , please try again", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
