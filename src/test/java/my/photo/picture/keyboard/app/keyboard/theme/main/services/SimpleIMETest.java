package my.photo.picture.keyboard.app.keyboard.theme.main.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.base.preference.PreferenceKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutKeyboardBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;

/** The keyboard opens with its keys at the saved height under the top bar, every panel closed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SimpleIMETest {

    static void measure(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    @Test
    public void theKeysShowAtTheSavedHeightWithEveryPanelClosed() {
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE)
                .edit().putInt(Constants.KEYBOARD_HEIGHT, 280).commit();
        SimpleIME ime = Robolectric.buildService(SimpleIME.class).create().get();
        assertSame(ime, SimpleIME.ims);
        View root = ime.onCreateInputView();
        LayoutKeyboardBinding b = SimpleIME.mBindingLayout;
        measure(root);

        assertEquals(280, b.keyboard.getMeasuredHeight());
        assertEquals(View.VISIBLE, b.includeTopView.getRoot().getVisibility());
        assertTrue(b.includeTopView.getRoot().getBottom() <= b.keyboardTopContainer.getTop());
        View[] panels = {b.includeMenus.getRoot(), b.includeEmoji.getRoot(), b.includeClipboardOne.getRoot(),
                b.includeClipboardTwo.getRoot(), b.includeTemplet.getRoot(), b.includeLang.getRoot(), b.keyboardlang,
                b.includeNetwork.getRoot(), b.includeTranslator.getRoot(), b.keyboardfancyfontLayout,
                b.relativeTitleBarMenu, b.adContainer, b.constraintBanners, b.veveAdView, b.rlAppUpdateLy,
                b.shimmerAdLayout.getRoot(), b.tsvLlContainer, b.optionMenus};
        for (View panel : panels) assertEquals(View.GONE, panel.getVisibility());
        int screen = ime.getResources().getDisplayMetrics().heightPixels;
        assertTrue(root.getMeasuredHeight() < screen * 2 / 3);

        // a panel takes the keys' place at their height; the keys come back with every panel closed
        ime.showPanel(b.includeMenus.getRoot());
        measure(root);
        assertEquals(View.GONE, b.keyboard.getVisibility());
        assertEquals(280, b.includeMenus.getRoot().getMeasuredHeight());
        assertEquals(View.VISIBLE, b.includeTopView.mrlTopViewClose.getVisibility());
        ime.showKeys();
        assertEquals(View.GONE, b.includeMenus.getRoot().getVisibility());
        assertEquals(View.VISIBLE, b.keyboard.getVisibility());

        // the height screen's Cancel with nothing saved (-1) gives the default, a third of the screen
        ime.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE)
                .edit().putInt(Constants.KEYBOARD_HEIGHT, -1).commit();
        b.keyboard.setVisibility(View.GONE);
        ime.changeHeight();
        measure(root);
        assertEquals(View.VISIBLE, b.keyboard.getVisibility());
        assertEquals(screen / 3, b.keyboard.getMeasuredHeight(), 4);
    }
}
