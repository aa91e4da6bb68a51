// Stand-in for Google User Messaging Platform (user-messaging-platform, not served): no consent
// server here; the debug settings are kept but change nothing.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    private final int debugGeography;
    private final boolean forceTesting;

    private ConsentDebugSettings(Builder builder) {
        debugGeography = builder.debugGeography;
        forceTesting = builder.forceTesting;
    }

    public int getDebugGeography() {
        return debugGeography;
    }

    public boolean isForceTesting() {
        return forceTesting;
    }

    public static class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static class Builder {
        int debugGeography;
        boolean forceTesting;

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public Builder setForceTesting(boolean forceTesting) {
            this.forceTesting = forceTesting;
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(this);
        }
    }
}
