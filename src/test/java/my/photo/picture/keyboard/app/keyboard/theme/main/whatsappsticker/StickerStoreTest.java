/*
 * Exercises the store tab and the sticker screens under Robolectric, against one backend that
 * AppStartTest starts for the whole class. Before each test, device() applies AppStartTest's
 * device setup and roots downloads in a per-test temporary folder. It also points the Tenor and
 * Unsplash base URLs at the same backend and initialises remote config. waitUntil is the shared
 * wait: it runs the main looper in 100 ms steps so replies posted from network threads get
 * handled. downloadedPack writes packs to disk and refreshes
 * WAStickerDownloadFragment.EmojiDowonloadedFolder, the shared list that names() reads back.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elnofen.pickerandroid.photopicker.presentation.PhotoShowActivity;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.AppStartTest;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.GifCategoryAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.stores.HomeStoreFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.stores.gif.GifStoreAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.stores.gif.GifStoreFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.stores.wallpaper.WallpaperStoreFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.activities.WAStickerDetailInfoActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.activities.WAStickerDownloadedDetailActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.fragments.StickerStoreFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.fragments.WAStickerDownloadFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.helper.ItemTouchHelperAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models.WAEmojiDownloadedDataModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.whatsapp_api.StickerContentProvider;

/**
 * The store tab's pages, the sticker store against the backend stand-in, a pack's download, the
 * downloaded pack's screen, the downloaded list's order and the GIF page.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerStoreTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs once for the class, so every test here talks to the same server.
     */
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
        // Downloads are rooted here. For example, a pack named "Love Notes" lands in
        // sticker_pack/Love Notes under this folder.
        PreferenceManager.saveData(app, "app_root_dcim_path", storage.getRoot().getAbsolutePath());
        String backend = PreferenceManager.getStringData(app, PreferenceKeys.base_url);
        // Requests meant for Tenor and Unsplash go to the same backend as the rest of the app.
        PreferenceManager.saveData(app, PreferenceKeys.tenor_base_url, backend);
        PreferenceManager.saveData(app, PreferenceKeys.unsplash_base_url, backend);
        PreferenceManager.saveData(app, PreferenceKeys.tenor_key, "test-key");
        RcManager.getInstance().initialise(done -> Unit.INSTANCE);
    }

    /** Runs the main looper (and lets network threads answer) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Makes at most 300 passes, each advancing looper time by 100 ms and sleeping 10 ms of
        // real time, so roughly 3 s of real time in all. The final assertTrue fails the test if
        // the condition never came true.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void storeTabShowsItsThreePagesAndTheStickerPageListsAndSearchesPacks() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Forces the store tab open on its sticker page, which is why the pager is expected at
        // index 2.
        home.navigateToSliderStickerForce();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The store is expected to be the navigation host's primary fragment.
        Fragment store = home.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertTrue(store instanceof HomeStoreFragment);
        TabLayout tabs = store.requireView().findViewById(R.id.tlStore);
        String[] names = new String[tabs.getTabCount()];
        for (int i = 0; i < names.length; i++) {
            // Tab titles sit in each tab's custom view as tvTabName, not in the tab's own text.
            names[i] = ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTabName)).getText().toString();
        }
        assertEquals(Arrays.asList("Wallpapers", "GIFs", "Stickers"), Arrays.asList(names));
        assertEquals(2, ((ViewPager2) store.requireView().findViewById(R.id.viewpager)).getCurrentItem());
        assertFalse(PreferenceManager.getBooleanData(app, "ForSticker"));

        // The sticker page is found by type among the store's child fragments. get() throws if the
        // pager has not created it yet.
        StickerStoreFragment stickers = (StickerStoreFragment) store.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StickerStoreFragment).findFirst().get();
        RecyclerView packs = stickers.requireView().findViewById(R.id.recycle_emojilist);
        // The backend serves five sticker packs.
        waitUntil(() -> packs.getAdapter().getItemCount() == 5);
        assertEquals("sticker", home.searchType);
        // the third pack is premium: locked for a user without the ad-free purchase
        packs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        packs.layout(0, 0, 1080, 4000);
        assertEquals(View.VISIBLE, packs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.sticker_premium_rel).getVisibility());
        assertEquals(View.GONE, packs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sticker_premium_rel).getVisibility());

        // Search reaches the page as a local "sticker_search" broadcast. "love" narrows the list
        // to one pack.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("sticker_search").putExtra("search_key", "love"));
        waitUntil(() -> packs.getAdapter().getItemCount() == 1);
        // A key with no matches shows the empty-state layout rather than an empty list alone.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("sticker_search").putExtra("search_key", "zzz"));
        waitUntil(() -> stickers.requireView().findViewById(R.id.rlNoSticker).getVisibility() == View.VISIBLE);
        // A refresh_data extra in place of search_key brings back all five packs.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("sticker_search").putExtra("refresh_data", "refresh"));
        waitUntil(() -> packs.getAdapter().getItemCount() == 5);

        // the GIF page asks home for its own search box
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Changing pages changes home.searchType away from "sticker".
        assertEquals("unsplash_wallpaper", home.searchType);

        // the wallpaper page pages Unsplash's photos; a tap opens the photo
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The wallpaper page is found by type, just like the sticker page above.
        Fragment wallpapers = store.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof WallpaperStoreFragment).findFirst().get();
        RecyclerView photos = wallpapers.requireView().findViewById(R.id.rvWallpaper);
        waitUntil(() -> photos.getAdapter().getItemCount() > 0);
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 4000);
        // Clears starts recorded earlier, so the next started-for-result intent read in the loop
        // is the photo's.
        shadowOf(app).clearNextStartedActivities();
        // its Select (storage with room) makes the photo the keyboard's background, downloaded into the DIY background
        // folder; Cancel changes nothing
        PreferenceManager.saveData(app, "app_root_path", storage.getRoot().getAbsolutePath());
        // Registers the temporary root with 100,000 total, free and available blocks, so a
        // free-space check on it finds room.
        ShadowStatFs.registerStats(storage.getRoot(), 100_000, 100_000, 100_000);
        // Cancel runs first, so the unchanged-background check compares against the path as it was
        // before any Select.
        for (int button : new int[]{R.id.set_cancel, R.id.set_select}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the list's double-tap guard
            photos.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The photo is opened for a result, and the PhotoShowActivity below is built from that
            // same intent.
            Intent show = shadowOf(home).getNextStartedActivityForResult().intent;
            assertEquals(PhotoShowActivity.class.getName(), show.getComponent().getClassName());
            PhotoShowActivity photo = Robolectric.buildActivity(PhotoShowActivity.class, show).setup().get();
            String before = ThemePrefrenceManager.getCurrantTheme(app).getBgPath();
            photo.findViewById(button).performClick();
            // Robolectric does not pass results back on its own, so the photo's result code and
            // intent are handed to home by hand, as onActivityResult would receive them.
            shadowOf(home).receiveResult(show, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
            if (button == R.id.set_cancel) assertEquals(before, ThemePrefrenceManager.getCurrantTheme(app).getBgPath());
        }
        // The download after Select finishes asynchronously, so this waits until the new
        // background file has content.
        waitUntil(() -> new File(ThemePrefrenceManager.getCurrantTheme(app).getBgPath()).length() > 0);
        assertEquals("DIYBackground", new File(ThemePrefrenceManager.getCurrantTheme(app).getBgPath()).getParentFile().getName());
    }

    @Test
    public void aPackDownloadsIntoTheStickerFolderAndOpensAmongTheDownloadedPacks() throws Exception {
        // Only the pack's name is passed; the details come from the backend.
        WAStickerDetailInfoActivity detail = Robolectric.buildActivity(WAStickerDetailInfoActivity.class,
                new Intent(app, WAStickerDetailInfoActivity.class).putExtra("name", "Love Notes")).setup().get();
        View download = detail.findViewById(R.id.tv_download_sticker);
        // The download button is polled until it is enabled, and only then clicked.
        waitUntil(download::isEnabled);
        download.performClick();
        // The newest dialog tracks the download; its tvAddtoWa view turning visible marks
        // completion.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitUntil(() -> dialog.findViewById(R.id.tvAddtoWa).getVisibility() == View.VISIBLE);

        File pack = new File(storage.getRoot(), "sticker_pack/Love Notes");
        // File.list returns names in no fixed order, so they are sorted before being compared.
        assertEquals(Arrays.asList("1.png", "2.png", "3.png"), Arrays.stream(pack.list()).sorted().collect(Collectors.toList()));
        assertTrue(WAStickerDownloadFragment.EmojiDowonloadedFolder.stream().anyMatch(p -> p.getPack_name().equals("Love Notes")));
        // A finished download also sets the flag that asks the downloaded list to refresh.
        assertTrue(PreferenceManager.getBooleanData(app, PreferenceKeys.REFRESH_NEEDED_DOWNLOADED_STICKER));

        dialog.findViewById(R.id.tvAddtoWa).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WAStickerDownloadedDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Love Notes", next.getStringExtra("name"));
        // All three stickers travel to the next screen as a parcelable list.
        assertEquals(3, next.getParcelableArrayListExtra("stickers").size());
    }

    @Test
    public void aPremiumPackAsksThroughThePremiumDialogBeforeItDownloads() throws Exception {
        WAStickerDetailInfoActivity detail = Robolectric.buildActivity(WAStickerDetailInfoActivity.class,
                new Intent(app, WAStickerDetailInfoActivity.class).putExtra("name", "Space Pals")).setup().get();
        View download = detail.findViewById(R.id.tv_download_sticker);
        waitUntil(download::isEnabled);
        download.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The premium dialog is recognised by its tvWatchAd view, and no pack folder exists yet.
        assertNotNull(dialog.findViewById(R.id.tvWatchAd));
        assertFalse(new File(storage.getRoot(), "sticker_pack/Space Pals").exists());
    }

    /** A downloaded pack of the three default stickers in the sticker folder, listed by updateSticker. */
    private void downloadedPack(String name) throws Exception {
        File pack = new File(storage.getRoot(), "sticker_pack/" + name);
        pack.mkdirs();
        for (String sticker : app.getAssets().list("default_sticker_pack")) {
            try (InputStream in = app.getAssets().open("default_sticker_pack/" + sticker)) {
                Files.copy(in, new File(pack, sticker).toPath());
            }
        }
        // Rescans the whole sticker_pack folder into EmojiDowonloadedFolder. Calling it after each
        // pack keeps the shared list current.
        UtilsKt.updateSticker(app, storage.getRoot() + "/sticker_pack");
    }

    @Test
    public void theDownloadedPackOpensWithItsStickersLaidOutAndItsAddToWhatsAppSendsTheAddPackIntent() throws Exception {
        downloadedPack("Cats");
        // the manifest's providers, which the host does not start itself
        Robolectric.setupContentProvider(StickerContentProvider.class, StickerContentProvider.AUTHORITY);
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        // Grants image-read permission, so reading the sticker images is not refused.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registers a launcher activity for the WhatsApp package, so a package-manager lookup for
        // it finds one.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsApp, launcher);

        WAStickerDownloadedDetailActivity detail = Robolectric.buildActivity(WAStickerDownloadedDetailActivity.class,
                WAStickerDownloadFragment.detailIntent(app, 0)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = detail.findViewById(R.id.rv_sticker_all);
        assertTrue(grid.getLayoutManager() instanceof GridLayoutManager);
        // Three children means all three default stickers were laid out.
        assertEquals(3, grid.getChildCount());

        // a ripple layout hands its click listener to its child
        ((ViewGroup) detail.findViewById(R.id.mrl_getSticker_add_to_pack)).getChildAt(0).performClick();
        waitUntil(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        Intent add = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", add.getAction());
        // The pack id sent is the folder name with a leading dot, e.g. ".Cats" for Cats.
        assertEquals(".Cats", add.getStringExtra("sticker_pack_id"));
        assertEquals(StickerContentProvider.AUTHORITY, add.getStringExtra("sticker_pack_authority"));
    }

    @Test
    public void aDraggedPackKeepsItsNewPlaceInTheDownloadedList() throws Exception {
        downloadedPack("A");
        downloadedPack("B");
        downloadedPack("C");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WAStickerDownloadFragment downloaded = new WAStickerDownloadFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, downloaded).commitNow();
        RecyclerView list = downloaded.requireView().findViewById(R.id.rv_downloaded_sticker);
        // Records the order as the rescan produced it, so no alphabetical order is assumed.
        List<String> before = names();

        ((ItemTouchHelperAdapter) list.getAdapter()).onItemMove(0, 1);
        UtilsKt.updateSticker(app, storage.getRoot() + "/sticker_pack");
        assertEquals(Arrays.asList(before.get(1), before.get(0), before.get(2)), names());
    }

    @Test
    public void theGifPageListsTenorCategoriesAndASearchListsGifsAndLoadsMore() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GifStoreFragment gifs = new GifStoreFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, gifs).commitNow();
        RecyclerView list = gifs.requireView().findViewById(R.id.mRvGif);
        // The page first shows four Tenor categories through GifCategoryAdapter.
        waitUntil(() -> list.getAdapter() instanceof GifCategoryAdapter && list.getAdapter().getItemCount() == 4);

        // home's GIF search box: 21 GIFs of cats, a page of 20, then the rest when the grid's end shows
        app.sendBroadcast(new Intent("gif_search").putExtra("search_key", "cat").setPackage(app.getPackageName()));
        waitUntil(() -> list.getAdapter() instanceof GifStoreAdapter && list.getAdapter().getItemCount() == 20);
        // A 200 px high list cannot show 20 items at once. Scrolling by 100000 px, which clamps at
        // the end, brings the last row into view and triggers loading the next page, taking 20
        // items to 21.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 21);

        app.sendBroadcast(new Intent("gif_search").putExtra("refresh_data", "refresh").setPackage(app.getPackageName()));
        // Refreshing swaps the list back to the category adapter.
        waitUntil(() -> list.getAdapter() instanceof GifCategoryAdapter);
    }

    /**
     * Pack names in the shared list's current order, which is the order the reorder test compares.
     */
    private static List<String> names() {
        return WAStickerDownloadFragment.EmojiDowonloadedFolder.stream().map(WAEmojiDownloadedDataModel::getPack_name).collect(Collectors.toList());
    }
}
