/*
 * Loads Suggest with the dictionaries ExternalDictionaryFactory builds for the keyboard and checks
 * word validity, persistence of user words, corrections and next-word suggestions. loadedSuggest
 * must finish before any lookup, because loading runs in the background and reports through a
 * listener. The next-word test instead writes a NextWordDictionary directly and reads it back
 * through both a fresh store and a fresh Suggest.
 */
package my.photo.picture.keyboard.app.keyboard.theme.dictionaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.nextword.NextWordDictionary;
import my.photo.picture.keyboard.app.keyboard.theme.nextword.NextWordsContainer;
import my.photo.picture.keyboard.app.keyboard.theme.nextword.Word;

@RunWith(RobolectricTestRunner.class)
public class SuggestTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Waits up to 100 rounds of a 20 ms sleep plus a main-looper idle, about two seconds, for the
     * listener's two events. Only exactly "started" then "done" passes, so a failure event or a
     * missing event fails here.
     */
    private Suggest loadedSuggest() throws InterruptedException {
        Suggest suggest = new Suggest(context);
        List<String> events = new ArrayList<>();
        suggest.setupSuggestionsForKeyboard(new ExternalDictionaryFactory().getBuildersForKeyboard(context), new DictionaryBackgroundLoader.Listener() {
            @Override
            public void onDictionaryLoadingStarted(Dictionary dictionary) {
                events.add("started");
            }

            @Override
            public void onDictionaryLoadingDone(Dictionary dictionary) {
                events.add("done");
            }

            @Override
            public void onDictionaryLoadingFailed(Dictionary dictionary, Throwable exception) {
                events.add("failed " + exception);
            }
        });
        for (int i = 0; i < 100 && events.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("started", "done"), events);
        return suggest;
    }

    @Test
    public void findsAssetWordsAndStoredUserWords() throws Exception {
        Suggest suggest = loadedSuggest();
        // An asset word is accepted even when capitalised, while "-s-" and an unknown word are
        // rejected.
        assertTrue(suggest.isValidWord("Morning"));
        assertFalse(suggest.isValidWord("-s-"));
        assertFalse(suggest.isValidWord("zorblat"));

        suggest.addWordToUserDictionary("Zorblat");
        // A new Suggest with no dictionaries set up still accepts the word, so it is read from
        // storage and not from the first instance's memory; it was stored as "Zorblat" and is
        // checked as "zorblat".
        assertTrue(new Suggest(context).isValidWord("zorblat"));
    }

    @Test
    public void correctsOnlyInCorrectionMode() throws Exception {
        Suggest suggest = loadedSuggest();
        // Outside correction mode a misspelling gives no suggestions at all.
        assertEquals(Collections.emptyList(), suggest.getSuggestions("nigth"));
        suggest.setCorrectionMode(true, 2, 3, 1);
        // With correction on, a swapped-letter typo ("nigth") yields "night", and a prefix ("mor")
        // yields completions.
        assertTrue(suggest.getSuggestions("nigth").contains("night"));
        assertTrue(suggest.getSuggestions("mor").containsAll(Arrays.asList("morning", "more")));
    }

    @Test
    public void storedNextWordsFollowTheCommittedWord() throws Exception {
        NextWordDictionary store = new NextWordDictionary(context, "en");
        store.load();
        // The stored list has luck with 2 before morning with 5; after reloading, morning comes
        // first, so the list is ordered by that number, highest first.
        store.store(Collections.singletonMap("good", new NextWordsContainer("good",
                Arrays.asList(new Word("luck", 2), new Word("morning", 5)))));

        NextWordDictionary reloaded = new NextWordDictionary(context, "en");
        reloaded.load();
        // The lookup uses "Good" against the stored "good", so the key match ignores case.
        assertEquals("morning", reloaded.getNextWords("Good").get(0).getWord());

        Suggest suggest = new Suggest(context);
        // After a committed word, an empty typed prefix makes getSuggestions return that word's
        // stored next words in the same order. resetNextWordSentence clears this context, so the
        // same call then returns nothing.
        suggest.wordCommitted("good");
        assertEquals(Arrays.asList("morning", "luck"), suggest.getSuggestions(""));
        suggest.resetNextWordSentence();
        assertEquals(Collections.emptyList(), suggest.getSuggestions(""));
    }
}
