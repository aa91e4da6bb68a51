// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the activity the SDK shows full-screen ads in (this stand-in shows none).
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
