package my.photo.picture.keyboard.app.keyboard.theme.main.staticData;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.base.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StaticMethodTest {

    @Test
    public void appIsAdFreeExactlyWhileTheRemoveAdsFlagIsSet() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(StaticMethod.checkIsAppAdFree(context));

        PreferenceManager.saveData(context, SharedPrefKey.is_remove_ads, true);
        assertTrue(StaticMethod.checkIsAppAdFree(context));

        PreferenceManager.saveData(context, SharedPrefKey.is_remove_ads, false);
        assertFalse(StaticMethod.checkIsAppAdFree(context));
    }
}
