// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// an ad request; it only carries the network extras given to it.
package com.google.android.gms.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    protected final Map<Class<?>, Bundle> networkExtras;

    protected AdRequest(Builder builder) {
        networkExtras = new HashMap<>(builder.networkExtras);
    }

    public Bundle getNetworkExtrasBundle(@NonNull Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public static class Builder {
        final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        @NonNull
        public Builder addNetworkExtrasBundle(@NonNull Class<?> adapterClass, @NonNull Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        @NonNull
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
