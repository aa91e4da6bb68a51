/*
 * Handles link navigation for a WebView by loading each requested URL into that same view.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.view;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the links a page opens inside the app's own WebView rather than handing them to a browser. */
public class MyBrowser extends WebViewClient {

    /** Built with the screen's application context, which the client needs nothing from. */
    public MyBrowser(Context context) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true tells the WebView the client has handled this navigation; loadUrl then
        // starts it again in the same view.
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
