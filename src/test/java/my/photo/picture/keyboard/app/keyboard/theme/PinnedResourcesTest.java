/*
 * Checks that ids in com.example.base.R and com.example.admob.R equal the ids of the app's own R
 * in this package, and that they resolve through the application's resources to the expected
 * string, colour, layout and font.
 */
package my.photo.picture.keyboard.app.keyboard.theme;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hand-written com.example.base.R and com.example.admob.R ids reach the resources res/ defines. */
@RunWith(RobolectricTestRunner.class)
public class PinnedResourcesTest {

    @Test
    public void handWrittenIdsResolveToTheAppResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("screen_home", context.getString(com.example.base.R.string.screen_home));
        assertEquals(R.string.screen_home, com.example.base.R.string.screen_home);
        assertEquals(0xFFFFFFFF, context.getColor(com.example.admob.R.color.white));
        assertEquals(R.layout.admob_native_small, com.example.admob.R.layout.admob_native_small);
        // getResourceName returns package:type/entry, so the font id must belong to the app's
        // package.
        assertEquals(context.getPackageName() + ":font/font_bold",
                context.getResources().getResourceName(com.example.base.R.font.font_bold));
    }
}
