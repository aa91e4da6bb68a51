// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the error a failed load reports.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }
}
