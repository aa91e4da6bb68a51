/*
 * Builds and drives the keyboard's emoji panel from one binding of the keyboard layout. The
 * constructor wires every button and builds the emoji pager once; after that, selectTab switches
 * which of three containers is visible and fills it. Emoji taps type text and rewrite the recents
 * preference, and the recents list on page 0 is then refreshed in place. GIF paging runs through
 * the shared fields gifQuery, gifNext and gifLoading, and each response is checked against the
 * current query. Sticker, kaomoji and text-art pages are rebuilt on every visit, and every image
 * send, whether a GIF download or a sticker tap, ends in sendImage.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.services;

import android.content.ActivityNotFoundException;
import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.bumptech.glide.Glide;
import com.example.base.R;
import com.example.base.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ArtEmojiGridLayoutBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.EmojiconGridBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.EmojiconItemBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.EmojiconsBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemKamojiCategoryBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.KamojiGridLayoutBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.KamojiItemBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutKeyboardBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutKeyboardEmojiBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutStickerViewPagerBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.KeyboardKamojiActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.TextArtActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.GifCategoryAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.StickerSubDataAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.GifTenorCategoryResponse;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ListItem;
import my.photo.picture.keyboard.app.keyboard.theme.main.stores.gif.GifStoreAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.stores.gif.GifTenorResponse;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.GifskeyUtils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.fragments.WAStickerDownloadFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.helper.StickerUtils;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models.WAEmojiDownloadedDataModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.utility.InputContentInfoCompat;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The keyboard's emoji panel (includeEmoji of layout_keyboard), shown by SimpleIME in place of the
 * keys. Sub-tabs: emoji (the categories of assets/emoji_list.txt and the recents, kept in the
 * preference RECENT_EMOJI), GIF (Tenor's categories and search through APIService; a tap downloads
 * the GIF and sends it), sticker (the packs in the sticker folder), kaomoji and text art (the
 * categories the app saved). Pieces of text are typed; images go to the editor by commitContent
 * when it takes their type, else by a share to the editor's app. Back shows the keys again.
 */
public class EmojiPanel {

    /**
     * These values index the subTabs and events arrays in selectTab, so their order must match the
     * sub-tab views. selectTab also treats every value above TAB_GIF as a piece tab that shares
     * the one pager.
     */
    public static final int TAB_EMOJI = 0;
    public static final int TAB_GIF = 1;
    public static final int TAB_STICKER = 2;
    public static final int TAB_KAOMOJI = 3;
    public static final int TAB_TEXTART = 4;

    /** Preference holding the recently typed emoji, newest first, separated by spaces. */
    public static final String RECENT_EMOJI = "recent_emoji";
    /**
     * Once the recents list passes 40 entries after an emoji is pushed to its front, the oldest
     * entries are cut off.
     */
    private static final int MAX_RECENTS = 40;
    /**
     * Passed to every Tenor request as the number of GIFs per page.
     */
    private static final long GIF_PAGE = 24;

    private final SimpleIME ime;
    private final LayoutKeyboardBinding keyboard;
    private final LayoutKeyboardEmojiBinding panel;
    private final EmojiconsBinding emojis;
    /**
     * Page 0 always holds the recents, and pages 1 and on hold the asset's categories. The grid
     * adapters keep references to these same lists, so the recents list is changed in place and
     * never replaced.
     */
    private final List<List<String>> emojiPages = new ArrayList<>();
    private final GifCategoryAdapter gifCategories;
    private final GifStoreAdapter gifs;
    /**
     * Shared paging state. gifQuery is the search whose results are on screen, gifNext is the
     * position Tenor returned for the next page (empty or null means no more pages), and
     * gifLoading blocks a second page request while one is in flight.
     */
    private String gifQuery;
    private String gifNext = "";
    private boolean gifLoading;
    private int tab = TAB_EMOJI;

    public EmojiPanel(SimpleIME ime, LayoutKeyboardBinding keyboard) {
        this.ime = ime;
        this.keyboard = keyboard;
        this.panel = keyboard.includeEmoji;
        this.emojis = panel.includeEmojicons;

        View[] subTabs = {panel.tvSubEmoji, panel.tvSubGif, panel.tvSubSticker, panel.tvSubKaomoji, panel.tvSubTextart};
        for (int i = 0; i < subTabs.length; i++) {
            int index = i;
            // The loop index is copied to an effectively final local so the lambda can capture it.
            // Each click passes the view's position in the array as the tab constant.
            subTabs[i].setOnClickListener(v -> selectTab(index));
        }
        panel.tvEmojiBack.setOnClickListener(v -> back());
        emojis.emojisKeyboard.setOnClickListener(v -> back());
        panel.ivEmojiDelete.setOnClickListener(v -> delete());
        emojis.emojisBackspace.setOnClickListener(v -> delete());
        panel.tvEmojiMore.setOnClickListener(v -> openMore());
        // The no-network panel replaces the emoji panel when offline() fails, so both of its
        // buttons bring the user back to the emoji tab, which needs no network.
        keyboard.includeNetwork.nonetworkBack.setOnClickListener(v -> open(TAB_EMOJI));
        keyboard.includeNetwork.netClosedialog.setOnClickListener(v -> open(TAB_EMOJI));

        // The emoji pages are built once, here, because the asset is read only at construction.
        // Later visits to the emoji tab only refresh the recents.
        buildEmojiPages();
        panel.vpEmojiPieces.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the piece tab row in step with swipes; a tab click moves the pager through
                // addPiecePage instead.
                markPieceTab(position);
            }
        });

        // The adapters take Kotlin function types, so each Java lambda must return Unit.INSTANCE.
        gifCategories = new GifCategoryAdapter(ime, query -> {
            searchGifs(query);
            return Unit.INSTANCE;
        });
        panel.rvGifCategories.setLayoutManager(new LinearLayoutManager(ime, RecyclerView.HORIZONTAL, false));
        panel.rvGifCategories.setAdapter(gifCategories);
        gifs = new GifStoreAdapter(ime, url -> {
            sendGif(url);
            return Unit.INSTANCE;
        });
        // GIFs are shown three per row. The grid lives in the keyboard binding rather than the
        // panel binding, inside the container that selectTab shows for TAB_GIF.
        keyboard.tsvRvGifs.setLayoutManager(new GridLayoutManager(ime, 3));
        keyboard.tsvRvGifs.setAdapter(gifs);
        keyboard.tsvRvGifs.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) turns false once the list can't scroll further down,
                // which asks for the next page. Because this fires on every scroll event at the
                // bottom, loadMoreGifs guards against repeats with gifLoading.
                if (!recyclerView.canScrollVertically(1)) loadMoreGifs();
            }
        });
    }

    /** The bottom row's emoji key: the panel on its emoji tab. */
    public void openFromKey() {
        ime.log(R.string.kb_bottom_emoji);
        open(TAB_EMOJI);
    }

    /** Shows the panel in place of the keys, on the given sub-tab. */
    public void open(int tab) {
        // The panel must be shown before the tab is selected, because selectTab may replace it
        // with the network panel when offline.
        ime.showPanel(panel.getRoot());
        selectTab(tab);
    }

    private void selectTab(int tab) {
        this.tab = tab;
        // Indexed by tab, so tab must be one of the TAB_ constants; any other value throws
        // ArrayIndexOutOfBoundsException here.
        int[] events = {R.string.kb_emoji_sub_emoji, R.string.kb_emoji_sub_gif, R.string.kb_emoji_sub_sticker,
                R.string.kb_emoji_sub_kaomoji, R.string.kb_emoji_sub_textart};
        ime.log(events[tab]);
        View[] subTabs = {panel.tvSubEmoji, panel.tvSubGif, panel.tvSubSticker, panel.tvSubKaomoji, panel.tvSubTextart};
        for (int i = 0; i < subTabs.length; i++) {
            subTabs[i].setSelected(i == tab);
            subTabs[i].setAlpha(i == tab ? 1f : 0.55f);
        }
        // Exactly one of the three containers is visible: the emoji pager for TAB_EMOJI, the GIF
        // list for TAB_GIF, and the shared piece pager for sticker, kaomoji and text art.
        emojis.getRoot().setVisibility(tab == TAB_EMOJI ? View.VISIBLE : View.GONE);
        keyboard.tsvLlContainer.setVisibility(tab == TAB_GIF ? View.VISIBLE : View.GONE);
        panel.llEmojiPieces.setVisibility(tab > TAB_GIF ? View.VISIBLE : View.GONE);
        // Each visit reloads what that tab shows. Recents may have changed from another tab, GIF
        // categories are fetched only once they are missing, and piece pages are rebuilt from
        // whatever the app has saved at that moment.
        if (tab == TAB_EMOJI) {
            refreshRecents();
        } else if (tab == TAB_GIF) {
            loadGifCategories();
        } else {
            buildPieces();
        }
    }

    private void back() {
        ime.log(R.string.kb_emoji_back);
        ime.showKeys();
    }

    private void delete() {
        ime.log(R.string.kb_emoji_sub_delete);
        // No connection exists when no field is bound, and then the tap does nothing.
        InputConnection ic = ime.getCurrentInputConnection();
        if (ic != null) SimpleIME.deleteBack(ic);
    }

    private void openMore() {
        Intent intent;
        if (tab == TAB_STICKER) {
            ime.log(R.string.kb_emoji_sub_sticker_more);
            // The store tab of home on its sticker page, as the splash's sticker-store link opens it.
            PreferenceManager.saveData(ime, "flg", 3);
            PreferenceManager.saveData(ime, "ForSticker", true);
            intent = new Intent(ime, HomeActivity.class).putExtra("fromKbd", true);
        } else if (tab == TAB_KAOMOJI) {
            ime.log(R.string.kb_emoji_sub_kaomoji_more);
            intent = new Intent(ime, KeyboardKamojiActivity.class);
        } else {
            ime.log(R.string.kb_emoji_sub_textart_more);
            intent = new Intent(ime, TextArtActivity.class);
        }
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
        // context, not from an activity. Every tab other than sticker and kaomoji reaches the
        // TextArtActivity branch.
        ime.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Types a piece of text (an emoji, a kaomoji, a text-art piece) into the field. */
    private void type(String text) {
        InputConnection ic = ime.getCurrentInputConnection();
        // A cursor position of 1 puts the cursor just after the inserted text.
        if (ic != null) ic.commitText(text, 1);
    }

    // ------------------------------------------------------------------ emoji

    private void buildEmojiPages() {
        // Recents go first so that page index 0 matches the recents tab and emojiPages.get(0) in
        // refreshRecents.
        emojiPages.add(recents());
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                ime.getAssets().open("emoji_list.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                // "category emoji emoji ...": the first word names the category
                List<String> words = Arrays.asList(line.trim().split(" "));
                // The category word is dropped and the rest becomes the page. For example, the
                // line "food 🍎 🍌" gives the page [🍎, 🍌]. The copy into a new ArrayList detaches
                // the page from the line's array.
                emojiPages.add(new ArrayList<>(words.subList(1, words.size())));
            }
        } catch (IOException e) {
            // Without this asset the panel can't be built at all, so the failure surfaces as an
            // unchecked exception from the constructor.
            throw new IllegalStateException("emoji_list.txt", e);
        }
        StickerSubDataAdapter pages = new StickerSubDataAdapter();
        for (List<String> page : emojiPages) {
            EmojiconGridBinding grid = EmojiconGridBinding.inflate(ime.getLayoutInflater());
            grid.EmojiGridView.setAdapter(new PieceAdapter(page, TAB_EMOJI));
            // The listener reads from the same list the adapter shows, so positions stay aligned
            // even after refreshRecents rewrites page 0.
            grid.EmojiGridView.setOnItemClickListener((parent, view, position, id) -> typeEmoji(page.get(position)));
            pages.addView(grid.getRoot());
        }
        emojis.emojisPager.setAdapter(pages);
        View[] tabs = {emojis.emojisTab0Recents, emojis.emojisTab1People, emojis.emojisTab2Nature,
                emojis.emojisTab3Food, emojis.emojisTab4Sport, emojis.emojisTab5Cars, emojis.emojisTab6Elec,
                emojis.emojisTab7Sym, emojis.emojisTab8Flags};
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            // The tab at array position i jumps to pager page i, so the order of the tab views
            // must follow the order of emojiPages.
            tabs[i].setOnClickListener(v -> emojis.emojisPager.setCurrentItem(index));
        }
        emojis.emojisPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markEmojiTab(position);
            }
        });
        // When there are no recents, the panel opens on the first category instead of an empty
        // page.
        int start = emojiPages.get(0).isEmpty() ? 1 : 0;
        emojis.emojisPager.setCurrentItem(start);
        markEmojiTab(start);
    }

    private void markEmojiTab(int position) {
        ImageView[] marks = {emojis.imageEmoji1, emojis.imageEmoji2, emojis.imageEmoji3, emojis.imageEmoji4,
                emojis.imageEmoji5, emojis.imageEmoji6, emojis.imageEmoji7, emojis.imageEmoji8};
        // There are eight marks for the category pages 1 to 8, so mark i shows for page i + 1. On
        // the recents page (position 0) every mark is hidden.
        for (int i = 0; i < marks.length; i++) marks[i].setVisibility(i + 1 == position ? View.VISIBLE : View.INVISIBLE);
        // The recents tab icon is drawn at full alpha only while page 0 is showing.
        emojis.clipboardBackword.setAlpha(position == 0 ? 1f : 0.5f);
    }

    private List<String> recents() {
        String saved = PreferenceManager.getStringData(ime, RECENT_EMOJI);
        List<String> list = new ArrayList<>();
        // Splitting on single spaces leaves empty strings for doubled or leading spaces; dropping
        // them means an empty preference gives an empty list.
        for (String e : saved.split(" ")) if (!e.isEmpty()) list.add(e);
        return list;
    }

    private void typeEmoji(String emoji) {
        type(emoji);
        List<String> list = recents();
        // Removing the emoji first keeps each emoji in the list only once. For example, with
        // recents "a b c", tapping b saves "b a c".
        list.remove(emoji);
        list.add(0, emoji);
        // With 41 entries after the insert, subList(0, 40) keeps the 40 newest and drops the
        // oldest.
        if (list.size() > MAX_RECENTS) list = list.subList(0, MAX_RECENTS);
        PreferenceManager.saveData(ime, RECENT_EMOJI, String.join(" ", list));
        refreshRecents();
    }

    private void refreshRecents() {
        // The list is cleared and refilled rather than replaced, because the page-0 adapter and
        // its click listener hold this exact list object.
        List<String> page = emojiPages.get(0);
        page.clear();
        page.addAll(recents());
        View grid = ((StickerSubDataAdapter) emojis.emojisPager.getAdapter()).getView(0);
        ((BaseAdapter) ((GridView) grid).getAdapter()).notifyDataSetChanged();
    }

    // ------------------------------------------------------------------ GIF

    private boolean offline() {
        // When the network is down, the no-network panel is shown in place of the emoji panel and
        // the caller is told to stop.
        if (Utils.isNetworkAvailable(ime)) return false;
        ime.showPanel(keyboard.includeNetwork.getRoot());
        return true;
    }

    private void loadGifCategories() {
        // Categories are fetched only while the adapter's list is empty. After a failure or an
        // empty reply it stays empty, so the next visit to the GIF tab tries again.
        if (offline() || !gifCategories.getMListGifs().isEmpty()) return;
        UtilsApi.getClientGifTenor().getGifTenorCategories(UtilsKt.getTenorKey(ime), ime.getPackageName())
                .enqueue(new Callback<GifTenorCategoryResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GifTenorCategoryResponse> call, @NonNull Response<GifTenorCategoryResponse> response) {
                        GifTenorCategoryResponse body = response.body();
                        if (body == null || body.getTags() == null || body.getTags().isEmpty()) return;
                        gifCategories.updateData(body.getTags());
                        // The first category's search term fills the grid at once, so the GIF tab
                        // is never left blank after the categories load.
                        searchGifs(body.getTags().get(0).getSearchterm());
                    }

                    // A failed request is ignored; the emptiness check in loadGifCategories
                    // retries on the next visit.
                    @Override
                    public void onFailure(@NonNull Call<GifTenorCategoryResponse> call, @NonNull Throwable t) {
                    }
                });
    }

    /** Shows the first page of GIFs for a category's search term. */
    private void searchGifs(String query) {
        if (offline()) return;
        // A new search resets the paging state before the request, so a page from an older query
        // can't be appended. GifPage drops stale replies by comparing against gifQuery.
        gifQuery = query;
        gifNext = "";
        gifs.clearLIst();
        gifs.notifyDataSetChanged();
        gifLoading = true;
        UtilsApi.getClientGifTenor().getGif(UtilsKt.getTenorKey(ime), query, GIF_PAGE, true, ime.getPackageName())
                .enqueue(new GifPage(query));
    }

    /** The list reached its end: asks for the next page while Tenor gives a next position. */
    private void loadMoreGifs() {
        // Paging stops when a request is in flight, when no search has run yet, or when the last
        // reply gave no next position. When offline, this quietly returns instead of switching
        // panels.
        if (gifLoading || gifQuery == null || gifNext == null || gifNext.isEmpty() || !Utils.isNetworkAvailable(ime)) return;
        gifLoading = true;
        UtilsApi.getClientGifTenor().getGifOnScroll(UtilsKt.getTenorKey(ime), gifQuery, GIF_PAGE, true, gifNext, ime.getPackageName())
                .enqueue(new GifPage(gifQuery));
    }

    /**
     * Callback for both the first page and the following pages of a search. It remembers the query
     * it was made for, so a reply that arrives after the user has picked another category is
     * dropped.
     */
    private class GifPage implements Callback<GifTenorResponse> {
        private final String query;

        GifPage(String query) {
            this.query = query;
        }

        @Override
        public void onResponse(@NonNull Call<GifTenorResponse> call, @NonNull Response<GifTenorResponse> response) {
            // A stale reply is dropped without touching gifLoading, because the newer search owns
            // that flag now.
            if (!query.equals(gifQuery)) return;
            // The flag is cleared before the body check, so a reply with an empty body still lets
            // the next scroll try again.
            gifLoading = false;
            GifTenorResponse body = response.body();
            if (body == null || body.getResults() == null) return;
            // A null or empty next position ends paging in loadMoreGifs.
            gifNext = body.getNext();
            gifs.updateData(body.getResults());
        }

        @Override
        public void onFailure(@NonNull Call<GifTenorResponse> call, @NonNull Throwable t) {
            if (query.equals(gifQuery)) gifLoading = false;
        }
    }

    /** Downloads a tapped GIF into files/tenorGif/ and sends it to the field. */
    private void sendGif(String url) {
        // The file name is the URL's hashCode in hex, so the same URL always maps to the same
        // file. For example, a hash of 255 gives "ff.gif", and a hash of -1 gives "ffffffff.gif".
        File file = GifskeyUtils.makeDirectoryAndCreateFile(ime, Integer.toHexString(url.hashCode()) + ".gif");
        AndroidNetworking.download(url, file.getParent(), file.getName()).build().startDownload(new DownloadListener() {
            @Override
            public void onDownloadComplete() {
                // Type 1 is the GIF type in the numbering that stickerType uses. The editor info
                // is read when the download finishes, so it reflects the field focused at that
                // moment.
                sendImage(file, StickerUtils.getStickerMimeType(1, ime.getCurrentInputEditorInfo()));
            }

            @Override
            public void onError(ANError anError) {
            }
        });
    }

    // ------------------------------------------------------------------ sticker, kaomoji, text art

    /** Fills the tab row and pager of the sticker, kaomoji or text-art tab from what the app saved. */
    private void buildPieces() {
        // Old tabs are removed first because this runs on every visit to a piece tab; without it,
        // the tabs would pile up.
        panel.llEmojiPieceTabs.removeAllViews();
        StickerSubDataAdapter pages = new StickerSubDataAdapter();
        if (tab == TAB_STICKER) {
            UtilsKt.updateSticker(ime, CommonExtKt.getStickerFilePath(ime));
            for (WAEmojiDownloadedDataModel pack : WAStickerDownloadFragment.EmojiDowonloadedFolder) {
                List<File> stickers = new ArrayList<>();
                if (pack.getCount() != null) {
                    // Only regular files with a known image extension become stickers; stickerType
                    // returns -1 for everything else.
                    for (File f : pack.getCount()) if (f.isFile() && stickerType(f) >= 0) stickers.add(f);
                }
                // Packs with no usable sticker get no tab, so no tab ever opens an empty page.
                if (stickers.isEmpty()) continue;
                LayoutStickerViewPagerBinding tabView = LayoutStickerViewPagerBinding.inflate(ime.getLayoutInflater(),
                        panel.llEmojiPieceTabs, false);
                // The pack's first sticker doubles as the tab's icon, which is why empty packs are
                // skipped before this line.
                tabView.titleImg.setImageURI(Uri.fromFile(stickers.get(0)));
                tabView.tvTextArt.setText(pack.getPack_name());
                addPiecePage(pages, tabView.getRoot(), stickerGrid(stickers));
            }
        } else if (tab == TAB_KAOMOJI) {
            List<String> categories = UtilsKt.getListCategoryKamoji(ime);
            List<ArrayList<String>> data = UtilsKt.getListDataKamoji(ime);
            // The loop stops at the shorter of the two lists, so a category without data, or data
            // without a category, is skipped rather than read past the end.
            for (int i = 0; i < categories.size() && i < data.size(); i++) {
                ItemKamojiCategoryBinding tabView = ItemKamojiCategoryBinding.inflate(ime.getLayoutInflater(),
                        panel.llEmojiPieceTabs, false);
                tabView.kamojiart.setText(categories.get(i));
                KamojiGridLayoutBinding grid = KamojiGridLayoutBinding.inflate(ime.getLayoutInflater());
                textGrid(grid.KamojiEmojiGridView, data.get(i), TAB_KAOMOJI);
                addPiecePage(pages, tabView.getRoot(), grid.getRoot());
            }
        } else {
            for (ListItem item : UtilsKt.getListCategoryDatas(ime)) {
                // Categories without a piece list get no tab.
                if (item.getTexmojiList() == null) continue;
                LayoutStickerViewPagerBinding tabView = LayoutStickerViewPagerBinding.inflate(ime.getLayoutInflater(),
                        panel.llEmojiPieceTabs, false);
                // Text-art tabs reuse the sticker tab layout but show only the category name.
                tabView.titleImg.setVisibility(View.GONE);
                tabView.tvTextArt.setText(item.getCategory());
                ArtEmojiGridLayoutBinding grid = ArtEmojiGridLayoutBinding.inflate(ime.getLayoutInflater());
                textGrid(grid.ArtEmojiGridView, item.getTexmojiList(), TAB_TEXTART);
                addPiecePage(pages, tabView.getRoot(), grid.getRoot());
            }
        }
        panel.vpEmojiPieces.setAdapter(pages);
        // A new adapter starts on page 0, so the first tab is marked to match it.
        markPieceTab(0);
    }

    private void markPieceTab(int position) {
        for (int i = 0; i < panel.llEmojiPieceTabs.getChildCount(); i++) {
            // This relies on tab views being added in the same order as their pages, which
            // addPiecePage guarantees, so that child i belongs to page i.
            panel.llEmojiPieceTabs.getChildAt(i).setAlpha(i == position ? 1f : 0.55f);
        }
    }

    private void addPiecePage(StickerSubDataAdapter pages, View tabView, View page) {
        // The index returned by addView ties this tab's click to its own page, and adding the tab
        // view right after keeps the child order equal to the page order.
        int index = pages.addView(page);
        tabView.setOnClickListener(v -> panel.vpEmojiPieces.setCurrentItem(index));
        panel.llEmojiPieceTabs.addView(tabView);
    }

    private void textGrid(GridView grid, List<String> pieces, int kind) {
        List<String> shown = new ArrayList<>();
        // Pieces are trimmed, and null or blank ones are dropped. The same list feeds both the
        // adapter and the click listener, so a tapped position types the trimmed text shown in
        // that cell.
        for (String p : pieces) if (p != null && !p.trim().isEmpty()) shown.add(p.trim());
        grid.setAdapter(new PieceAdapter(shown, kind));
        grid.setOnItemClickListener((parent, view, position, id) -> type(shown.get(position)));
    }

    private GridView stickerGrid(List<File> stickers) {
        GridView grid = new GridView(ime);
        // The sticker grid is built in code with four columns that stretch to fill the width.
        grid.setNumColumns(4);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setAdapter(new PieceAdapter(stickers, TAB_STICKER));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            File file = stickers.get(position);
            // The MIME type comes from this file's own extension, so PNG, GIF, JPEG and WebP
            // stickers are each sent with their own type.
            sendImage(file, StickerUtils.getStickerMimeType(stickerType(file), ime.getCurrentInputEditorInfo()));
        });
        return grid;
    }

    /** StickerUtils' type of a sticker file by its extension (0 png, 1 gif, 2 jpeg, 3 webp), -1 for others. */
    private static int stickerType(File file) {
        String name = file.getName().toLowerCase();
        for (int type = 0; type <= 3; type++) {
            if (name.endsWith(StickerUtils.getStickerImageExtension(type))) return type;
        }
        // Files ending in ".jpg" are treated as JPEG (type 2) when none of the StickerUtils
        // extensions matched.
        return name.endsWith(".jpg") ? 2 : -1;
    }

    /**
     * Sends an image to the field: InputConnection.commitContent through the app's file provider when
     * the editor takes its MIME type, else a share to the editor's app.
     */
    private void sendImage(File file, String mimeType) {
        EditorInfo editor = ime.getCurrentInputEditorInfo();
        InputConnection ic = ime.getCurrentInputConnection();
        // The authority must match the provider declared for the app's package, or getUriForFile
        // throws. The URI also lets the file be handed out without exposing its path.
        Uri uri = FileProvider.getUriForFile(ime, ime.getPackageName() + ".provider", file);
        // Checks the editor, the MIME type and the bound connection before committing content; the
        // connection is only used inside this branch.
        if (StickerUtils.isCommitContentSupported(ime, editor, mimeType, ic, ime.getCurrentInputBinding())) {
            InputContentInfoCompat info = new InputContentInfoCompat(uri,
                    new ClipDescription(file.getName(), new String[]{mimeType}), null);
            // The read-permission flag grants the editor temporary read access to the provider URI
            // so it can open the image.
            ic.commitContent((InputContentInfo) info.getInputContentInfo(),
                    InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null);
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The share is aimed at the editor's own app first, so the image lands where the user was
        // typing.
        if (editor != null && editor.packageName != null) share.setPackage(editor.packageName);
        try {
            ime.startActivity(share);
        } catch (ActivityNotFoundException e) {
            // When that app has no activity for this share, the package is cleared and a chooser
            // lets the user pick any target. The chooser also needs FLAG_ACTIVITY_NEW_TASK because
            // it is started from the service.
            ime.startActivity(Intent.createChooser(share.setPackage(null), null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Cells of the emoji, kaomoji, text-art and sticker grids. */
    private class PieceAdapter extends BaseAdapter {
        /**
         * Holds Files for the sticker kind and Strings for all other kinds. kind decides both the
         * cast in getView and the cell layout.
         */
        private final List<?> items;
        private final int kind;

        PieceAdapter(List<?> items, int kind) {
            this.items = items;
            this.kind = kind;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object item = items.get(position);
            // Sticker cells are plain ImageViews, and a recycled view is reused only when it is
            // already an ImageView.
            if (kind == TAB_STICKER) {
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ime);
                // Every sticker cell is 64dp tall and as wide as its column, and the image is
                // scaled to fit inside that box.
                int size = GifskeyUtils.dpToPx(ime, 64);
                image.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, size));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(ime).load((File) item).into(image);
                return image;
            }
            if (kind == TAB_EMOJI) {
                // A recycled cell is rebound rather than inflated again; each grid uses only one
                // kind, so convertView always comes from the same layout.
                EmojiconItemBinding cell = convertView == null
                        ? EmojiconItemBinding.inflate(ime.getLayoutInflater(), parent, false)
                        : EmojiconItemBinding.bind(convertView);
                cell.emojiconIcon.setText((String) item);
                return cell.getRoot();
            }
            KamojiItemBinding cell = convertView == null
                    ? KamojiItemBinding.inflate(ime.getLayoutInflater(), parent, false)
                    : KamojiItemBinding.bind(convertView);
            // Kaomoji and text art share one cell layout with two text views: kaomoji uses
            // tvKamoji and text art uses kamojiart, and the other view is hidden.
            TextView shown = kind == TAB_KAOMOJI ? cell.tvKamoji : cell.kamojiart;
            (kind == TAB_KAOMOJI ? cell.kamojiart : cell.tvKamoji).setVisibility(View.GONE);
            shown.setText((String) item);
            return cell.getRoot();
        }
    }
}
