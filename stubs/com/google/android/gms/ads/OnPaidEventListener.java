// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the paid-event callback.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public interface OnPaidEventListener {
    void onPaidEvent(@NonNull AdValue adValue);
}
