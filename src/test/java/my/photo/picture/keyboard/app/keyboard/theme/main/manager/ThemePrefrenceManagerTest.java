package my.photo.picture.keyboard.app.keyboard.theme.main.manager;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import my.photo.picture.keyboard.app.keyboard.theme.main.models.ThemeSaveModel;

@RunWith(RobolectricTestRunner.class)
public class ThemePrefrenceManagerTest {

    private static ThemeSaveModel theme(Context context, String name, int textColor) {
        return new ThemeSaveModel(context, name, "/data/bg.png", false, "online", "some.theme.pack",
                textColor, Color.GRAY, "", false, false, false, false, true,
                -1, -1, 255, 0, 0, 50, 14, -1, "", "", "", "", "#102030", "", "", "", false, "", "");
    }

    @Test
    public void storesTheCurrentThemeAndFallsBackToTheDefaultOne() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Default", ThemePrefrenceManager.getCurrantTheme(context).themeName);

        // First start with an installed theme package: it becomes current and default.
        ThemePrefrenceManager.setTheme(context, theme(context, "Ocean", Color.RED), true, true);
        ThemePrefrenceManager.setTheme(context, theme(context, "Sunset", Color.BLUE), true, false);
        ThemeSaveModel current = ThemePrefrenceManager.getCurrantTheme(context);
        assertEquals("Sunset", current.themeName);
        assertEquals(Color.BLUE, current.textColor);
        assertEquals("some.theme.pack", current.packName);
        assertEquals("#102030", current.menuBackgroundColor);

        ThemePrefrenceManager.setDefaultTheme(context, false);
        assertEquals("Ocean", ThemePrefrenceManager.getCurrantTheme(context).themeName);
    }
}
