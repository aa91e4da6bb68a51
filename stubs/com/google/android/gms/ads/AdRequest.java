// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// an ad request (the stand-in's ads need nothing from it).
package com.google.android.gms.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        @NonNull
        public Builder addNetworkExtrasBundle(@NonNull Class<?> adapterClass, @NonNull Bundle extras) {
            // The bundle is dropped in this stub; the SDK's builder keeps the extras for the
            // adapter.
            return this;
        }

        @NonNull
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
