/*
 * Runs the text-art and kaomoji screens against the backend that AppStartTest starts once for the
 * class, with AppStartTest's device setup applied before each test. Each test adds a category from
 * a screen and then reads the keyboard's stored lists back through UtilsKt. The category lists
 * load asynchronously, so loadedList waits until they have items and then lays them out by hand,
 * because rows only have view holders after layout. Results from the detail screen are passed back
 * to the list with receiveResult. The list is then laid out again so its rows rebind and show the
 * added state.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import static org.junit.Assert.assertEquals;
import static my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.StickerStoreTest.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.preference.PreferenceManager;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Arrays;
import java.util.Collections;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.TexmojiListItem;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

/** The text-art and kaomoji lists against the backend stand-in: a category is added and the keyboard's lists read it back. */
@RunWith(RobolectricTestRunner.class)
public class TextArtKaomojiTest {

    /**
     * All tests share the same application, so they read the stored category lists from the same
     * place they were written.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        AppStartTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppStartTest.stopBackend();
    }

    @Before
    public void device() {
        new AppStartTest().device();
    }

    /** The list once loaded, laid out so its rows exist. */
    static RecyclerView loadedList(Activity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        // Waits on the adapter's item count because the categories arrive from the backend after
        // setup has returned.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // findViewHolderForAdapterPosition returns null for positions that have no laid-out view,
        // so the list must be measured and laid out before any row is used.
        relayout(list);
        return list;
    }

    static void relayout(RecyclerView list) {
        // Posted adapter updates are run first, so the layout that follows binds the newest data.
        shadowOf(Looper.getMainLooper()).idle();
        // Exact specs of 1080 by 2000 pixels give the list a fixed size, so that the rows used by
        // the tests are created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
    }

    @Test
    public void aTextArtCategoryOpensIsDownloadedAddedAndShowsAsAdded() throws Exception {
        // first start: the keyboard's text-art list is still empty
        TextArtActivity textArt = Robolectric.buildActivity(TextArtActivity.class).setup().get();
        RecyclerView categories = loadedList(textArt, R.id.rv_category);
        // Clicking the add button of the first category starts the detail screen for a result, and
        // the intent carries that category's position.
        categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_add_art_moji).performClick();
        Intent open = shadowOf(textArt).getNextStartedActivityForResult().intent;
        assertEquals(KeyboardTextArtDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("textartPosition", -1));

        KeyboardTextArtDetailActivity detail = Robolectric.buildActivity(KeyboardTextArtDetailActivity.class, open).setup().get();
        TextView button = detail.findViewById(R.id.btn_download);
        // The art list's adapter is set only after the pack's texts have loaded, and the download
        // click comes after that.
        waitUntil(() -> ((RecyclerView) detail.findViewById(R.id.rv_artcategory)).getAdapter() != null);
        // The first click downloads the pack and changes the button's label to add_to_keyboard.
        // The second click then adds the pack to the keyboard.
        button.performClick();
        waitUntil(() -> button.getText().toString().equals(app.getString(R.string.add_to_keyboard)));
        button.performClick();
        // The keyboard's category list must now be exactly Love, and the first stored data entry
        // must carry the same category.
        assertEquals(Collections.singletonList("Love"), UtilsKt.getListCategory(app));
        assertEquals("Love", UtilsKt.getListCategoryDatas(app).get(0).getCategory());

        // Robolectric does not route activity results between activities, so the detail's
        // RESULT_OK with position 0 is delivered to the list by hand.
        shadowOf(textArt).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("textartPosition", 0));
        // Laying the list out again rebinds row 0 so it shows the added label that was set after
        // the result.
        relayout(categories);
        assertEquals(app.getString(R.string.added), ((TextView) categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_add_art_moji)).getText().toString());
    }

    @Test
    public void addToKeyboardOfAPackDownloadedBeforeWaitsForItsTexts() throws Exception {
        TextArtActivity textArt = Robolectric.buildActivity(TextArtActivity.class).setup().get();
        loadedList(textArt, R.id.rv_category).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_add_art_moji).performClick();
        Intent open = shadowOf(textArt).getNextStartedActivityForResult().intent;
        // The item extra carries the category as JSON, and its id forms the key of the downloaded
        // flag.
        TexmojiListItem item = new Gson().fromJson(open.getStringExtra("item"), TexmojiListItem.class);
        // Marking the pack as downloaded skips the download step, so the first click on the button
        // goes straight to adding.
        PreferenceManager.saveData(app, "is_downloaded_textart_" + item.getId(), true);

        // offline the texts don't load, and the pack is not added without them
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The current capabilities are kept so that the network can be restored after the offline
        // part.
        NetworkCapabilities online = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // An empty NetworkCapabilities has no transports and no internet capability, so the screen
        // treats the device as offline while it is built.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        KeyboardTextArtDetailActivity detail = Robolectric.buildActivity(KeyboardTextArtDetailActivity.class, open).setup().get();
        TextView button = detail.findViewById(R.id.btn_download);
        button.performClick();
        // With no texts loaded, the click leaves the keyboard's category list empty.
        assertEquals(Collections.emptyList(), UtilsKt.getListCategory(app));

        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        ((ViewGroup) detail.findViewById(R.id.no_internet).findViewById(R.id.mrlRefresh)).getChildAt(0).performClick();
        waitUntil(() -> ((RecyclerView) detail.findViewById(R.id.rv_artcategory)).getAdapter() != null);
        // The same button now adds the pack because its texts have loaded.
        button.performClick();
        assertEquals(Collections.singletonList("Love"), UtilsKt.getListCategory(app));
        assertEquals("Love", UtilsKt.getListCategoryDatas(app).get(0).getCategory());
    }

    @Test
    public void aKaomojiCategoryIsAddedWithItsFacesIndexAligned() throws Exception {
        KeyboardKamojiActivity kaomoji = Robolectric.buildActivity(KeyboardKamojiActivity.class).setup().get();
        RecyclerView categories = loadedList(kaomoji, R.id.rv_kamoji_category);
        // Position 1 is used so the test can show that the category's index in the screen does not
        // carry over to its index in the keyboard's list.
        TextView add = categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_add_kaomoji);
        assertEquals("Sad", ((TextView) categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_kamoji)).getText().toString());
        add.performClick();

        assertEquals(Collections.singletonList("Sad"), UtilsKt.getListCategoryKamoji(app));
        // The first category stored is Sad, and its faces must sit at the same index 0 in
        // getListDataKamoji.
        assertEquals(Arrays.asList("(╥﹏╥)", "(ಥ﹏ಥ)", "(´；ω；`)"), UtilsKt.getListDataKamoji(app).get(0));
        // Laying the list out again rebinds row 1 so its button shows the added label.
        relayout(categories);
        assertEquals(app.getString(R.string.added), ((TextView) categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_add_kaomoji)).getText().toString());
    }
}
