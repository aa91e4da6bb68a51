/*
 * Every constructor goes through getFixedContext, which swaps the context only on API levels 21
 * and 22.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that can be inflated on Android 5.0 / 5.1 inside an AppCompat screen, where the
 * platform WebView fails on the app's resource configuration: there it is built on a plain
 * configuration context.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    /**
     * On those two levels the WebView is built on the result of createConfigurationContext with an
     * empty Configuration, not on the caller's context. On every other level the caller's context
     * passes through unchanged.
     */
    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
