// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the view a native ad's media goes in (this stand-in's ads have none, so it stays empty).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
