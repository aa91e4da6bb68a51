// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the status handed to the initialization listener (the app reads none of its members).
package com.google.android.gms.ads.initialization;

/**
 * No adapter status map in this stub, unlike the SDK's getAdapterStatusMap.
 */
public interface InitializationStatus {
}
