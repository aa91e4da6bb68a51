package my.photo.picture.keyboard.app.keyboard.theme.main.themes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub;

/** A colour or a category lists its own themes, from the backend. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ThemeDetailsActivityTest {

    @After
    public void stopBackend() {
        BackendStub.stop();
    }

    private List<String> themesOf(boolean colour, String item) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeDetailsActivity.class)
                .putExtra("isFromColor", colour).putExtra("item", item);
        ThemeDetailsActivity activity = Robolectric.buildActivity(ThemeDetailsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_kb_themes);
        ThemesAdapter adapter = (ThemesAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
        long until = System.currentTimeMillis() + 10_000;
        while (adapter.snapshot().isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> ids = new ArrayList<>();
        for (ThemeSealedItem row : adapter.snapshot().getItems()) {
            if (row instanceof ThemeSealedItem.ThemeItem) ids.add(((ThemeSealedItem.ThemeItem) row).getThemeListItem().getId());
        }
        return ids;
    }

    @Test
    public void aColourAndACategoryListOnlyTheirThemes() throws Exception {
        PreferenceManager.saveData(RuntimeEnvironment.getApplication(), PreferenceKeys.base_url, BackendStub.start());
        assertEquals(List.of("t03", "t07"), themesOf(true, "{\"colorName\":\"Red\"}"));
        assertEquals(List.of("t02", "t06", "t10"), themesOf(false, "{\"name\":\"Nature\"}"));
    }
}
