// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the status handed to the initialization listener.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
