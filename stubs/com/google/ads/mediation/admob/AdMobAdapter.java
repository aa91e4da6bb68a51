// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the AdMob adapter class that network extras are keyed by.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
