// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the Ad Manager form of an ad request.
package com.google.android.gms.ads.admanager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest(Builder builder) {
        super(builder);
    }

    public static final class Builder extends AdRequest.Builder {
        @NonNull
        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
