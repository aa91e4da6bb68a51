// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the revenue of one paid event (the stand-in's ads earn nothing: 0 micros).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class AdValue {
    private final long valueMicros;
    private final String currencyCode;
    private final int precisionType;

    public AdValue(int precisionType, @NonNull String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    @NonNull
    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getPrecisionType() {
        return precisionType;
    }
}
