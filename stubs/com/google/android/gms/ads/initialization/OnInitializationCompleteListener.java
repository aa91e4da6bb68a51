// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the initialization listener.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
