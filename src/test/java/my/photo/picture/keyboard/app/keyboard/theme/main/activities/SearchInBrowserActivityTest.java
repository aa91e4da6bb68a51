/*
 * Checks that a web search started from the search screen loads a results page and survives the
 * user leaving and coming back, with the activity not finishing, the same page URL kept and the
 * search-open flag still set.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

/** The keyboard's web search screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchInBrowserActivityTest {
    @Test
    public void aSearchKeepsItsPageWhenTheUserLeavesAndComesBack() {
        // Runs AppStartTest's device setup first.
        new AppStartTest().device();
        ActivityController<SearchInBrowserActivity> controller = Robolectric.buildActivity(SearchInBrowserActivity.class).setup();
        SearchInBrowserActivity search = controller.get();
        ((EditText) search.findViewById(R.id.editText1)).setText("blue keyboard");
        search.findViewById(R.id.searh).performClick();
        WebView page = search.findViewById(R.id.webView);
        String url = page.getUrl();
        // The query is form-encoded, so the space becomes a plus.
        assertTrue(url.endsWith("q=blue+keyboard"));

        // home pressed, then back to the screen: the page stays and the keyboard's enter key searches again
        controller.pause().stop().restart().start().resume();
        assertFalse(search.isFinishing());
        assertEquals(url, page.getUrl());
        assertTrue(Utils.isSearchOpen);
    }
}
