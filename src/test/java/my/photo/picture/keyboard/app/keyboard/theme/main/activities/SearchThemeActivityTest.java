/*
 * Drives SearchThemeActivity against a local backend whose URL is written to the base_url
 * preference before the screen opens. The single test follows one session from start to finish. It
 * loads the tag chips, the keyword chips and the autocomplete suggestions, searches by tag and
 * opens a result, searches again by a typed word, and then uses the close control to bring back
 * the start state. The answers come in on backend threads and are delivered through the paused
 * main looper, so waitFor pumps that looper while it polls. The results are read from
 * ThemesAdapter's snapshot instead of from the laid-out rows.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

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
import java.util.function.BooleanSupplier;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub;
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.AllThemeDetailActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeSealedItem;
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemesAdapter;

/** Theme search against the backend stand-in: tag chips, keywords, results that open their theme, and close. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchThemeActivityTest {

    @After
    public void stopBackend() {
        // The backend is started inside the test by BackendStub.start, so it is stopped here after
        // each test, even one that failed.
        BackendStub.stop();
    }

    /**
     * Polls for up to 10 seconds of wall-clock time. Each round advances the paused looper by 100
     * ms and then sleeps 20 ms of real time, which gives backend threads a chance to post their
     * answers. On timeout it returns without failing, and the assertion that follows reports the
     * problem.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Keeps only ThemeItem rows, in adapter order, so other ThemeSealedItem kinds never appear in
     * the id lists that the tests compare.
     */
    private static List<String> ids(ThemesAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (ThemeSealedItem row : adapter.snapshot().getItems()) {
            if (row instanceof ThemeSealedItem.ThemeItem) ids.add(((ThemeSealedItem.ThemeItem) row).getThemeListItem().getId());
        }
        return ids;
    }

    /**
     * Matches on the chip's exact text. It casts every child to Chip and throws AssertionError
     * when no chip matches, which makes a missing tag fail the test by name.
     */
    private static Chip chip(ChipGroup group, String name) {
        for (int i = 0; i < group.getChildCount(); i++) {
            Chip chip = (Chip) group.getChildAt(i);
            if (chip.getText().toString().equals(name)) return chip;
        }
        throw new AssertionError("no chip " + name);
    }

    @Test
    public void aTagChipOrATypedWordListsTheMatchingThemesAndCloseClears() throws Exception {
        // The URL returned by BackendStub.start has to be saved before setup, because the screen
        // reads base_url when it makes its first requests.
        PreferenceManager.saveData(RuntimeEnvironment.getApplication(), PreferenceKeys.base_url, BackendStub.start());
        SearchThemeActivity activity = Robolectric.buildActivity(SearchThemeActivity.class).setup().get();
        ChipGroup tags = activity.findViewById(R.id.chip_cloud);
        ChipGroup keywords = activity.findViewById(R.id.most_used);
        AutoCompleteTextView box = activity.findViewById(R.id.edt_search);
        // Both chip groups must be filled before any chip is clicked. The suggestion adapter of
        // the search box is checked as the third thing that loads on start.
        waitFor(() -> tags.getChildCount() > 0 && keywords.getChildCount() > 0);
        assertTrue(box.getAdapter().getCount() > 0);

        RecyclerView results = activity.findViewById(R.id.rl_search);
        ThemesAdapter adapter = (ThemesAdapter) results.getAdapter();
        chip(tags, "love").performClick();
        waitFor(() -> !adapter.snapshot().isEmpty());
        assertEquals(List.of("t03", "t07", "t11"), ids(adapter));
        assertEquals(View.VISIBLE, results.getVisibility());
        // While results are showing, the tag layout is hidden. Close reverses both of these at the
        // end of the test.
        assertFalse(activity.findViewById(R.id.tags_laoyut).isShown());
        // A second of looper time runs before the row click, so that any posted work left over
        // from the tag click has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        results.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllThemeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the chosen theme as JSON in the item extra. Its _id has to be
        // t03, the first id in the tag results above.
        assertTrue(detail.getStringExtra("item").contains("\"_id\":\"t03\""));

        box.setText("Sunny");
        // Sending IME_ACTION_SEARCH goes through the same path as the keyboard's search key, using
        // the text just set.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait ends only when the list is exactly t05, so the results of the typed search must
        // replace the tag results and not be added to them.
        waitFor(() -> ids(adapter).equals(List.of("t05")));
        assertEquals(List.of("t05"), ids(adapter));

        // a ripple layout hands its click listener to its child
        ((ViewGroup) activity.findViewById(R.id.lay_back_close)).getChildAt(0).performClick();
        // The close click is handled through the ripple, so a second of looper time has to pass
        // before its effects can be seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", box.getText().toString());
        assertEquals(View.GONE, results.getVisibility());
        assertTrue(activity.findViewById(R.id.tags_laoyut).isShown());
    }
}
