/*
 * Fetches store pages into packs, which the adapter reads directly. Every change to packs is
 * followed by notifyDataSetChanged. loadPage numbers from 1: page 1 replaces the list and later
 * pages are added to it. page, totalPage and loading gate the scroll trigger. keyword picks
 * between the store and search calls, and replies for an older keyword are dropped. The search
 * receiver and binding live only as long as the view.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.Unit;
import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.WaFragmentOnlineStickerlistBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi;
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.ItemStickerClickListener;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.activities.WAStickerDetailInfoActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.adapter.WAStickerPreviewAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models.WAEmojiModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The online sticker store page: the backend's packs, a page at a time (the next one when the grid
 * is scrolled to its end), or the packs matching the word home's sticker search box sends
 * (sticker_search). Premium packs are locked unless the app is ad-free; a tap opens the pack.
 * isRefreshNeeded is set when a downloaded pack was deleted, so the store shows that pack as not
 * downloaded again; the page clears it when it shows.
 */
public class StickerStoreFragment extends Fragment implements ItemStickerClickListener {

    /**
     * Static, so it survives this fragment's view being rebuilt. Here it is only read and cleared
     * in onResume.
     */
    public static boolean isRefreshNeeded = false;
    /**
     * The API takes paging values as strings.
     */
    private static final String PER_PAGE = "20";

    private WaFragmentOnlineStickerlistBinding binding;
    private final ArrayList<WAEmojiModel> packs = new ArrayList<>();
    /**
     * The last page loaded, 0 before any. totalPage starts at 1 so the first load is allowed.
     */
    private int page = 0;
    private int totalPage = 1;
    /**
     * True while a request is in flight, which stops the scroll listener from starting another.
     */
    private boolean loading = false;
    /**
     * An empty keyword means the whole store.
     */
    private String keyword = "";

    private final BroadcastReceiver searchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // search_key searches, refresh_data goes back to the whole store
            String key = intent.getStringExtra("search_key");
            // Whitespace is trimmed, so "  cat " searches "cat". A blank key goes back to the
            // whole store.
            keyword = key == null ? "" : key.trim();
            loadPage(1);
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WaFragmentOnlineStickerlistBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recycleEmojilist.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.recycleEmojilist.setAdapter(new WAStickerPreviewAdapter(requireContext(), packs, this));
        binding.recycleEmojilist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires once the grid cannot scroll further down. With page 2 of 3 it loads page
                // 3; at page 3 of 3 it stops.
                if (!recyclerView.canScrollVertically(1) && !loading && page < totalPage) {
                    loadPage(page + 1);
                }
            }
        });
        // Both retry buttons start over from page 1.
        binding.clNoInternetlayout.mrlRefresh.setOnClickListener(v -> loadPage(1));
        binding.clNoDatalayout.mrlServerRefresh.setOnClickListener(v -> loadPage(1));
        // Registered here and unregistered in onDestroyView, so it lives exactly as long as the
        // view.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(searchReceiver, new IntentFilter("sticker_search"));
        loadPage(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restricted to this app's package. It asks the host to show its search bar for stickers.
        requireContext().sendBroadcast(new Intent("enable_search_bar").putExtra("search", "sticker").setPackage(requireContext().getPackageName()));
        if (isRefreshNeeded) {
            isRefreshNeeded = false;
            if (binding.recycleEmojilist.getAdapter() != null) {
                // Rebinds every cell without asking the server again.
                binding.recycleEmojilist.getAdapter().notifyDataSetChanged();
            }
        }
    }

    private void loadPage(int number) {
        Context context = requireContext();
        // When offline, loading is never set, so a later scroll or tap can try again.
        if (!Utils.isNetworkConnected(context)) {
            showState(binding.clNoInternetlayout.getRoot());
            return;
        }
        loading = true;
        // The first page swaps the screen for the shimmer, while later pages show the small
        // spinner under the list.
        if (number == 1) {
            showState(binding.slStickerLoading);
            binding.slStickerLoading.startShimmer();
        } else {
            binding.smallProgressBar.setVisibility(View.VISIBLE);
        }
        APIService api = UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(context));
        String url = UtilsKt.getSticker_Data(context);
        String country = CommonExtKt.getCountryCode(context);
        String device = CommonExtKt.getDeviceVersion(context);
        String version = CommonExtKt.getAppVersion(context);
        String region = CommonExtKt.getRegionName(context);
        // The keyword is captured for the reply check. If "cat" is searched and then "dog" before
        // "cat" answers, the "cat" reply is ignored.
        String searched = keyword;
        Call<WAEmojiModel> call = searched.isEmpty()
                ? api.getStickerStoreData(url, String.valueOf(number), PER_PAGE, version, country, device, region)
                : api.getStickerSearchData(url, searched, String.valueOf(number), PER_PAGE, version, country, device, region);
        call.enqueue(new Callback<WAEmojiModel>() {
            @Override
            public void onResponse(@NonNull Call<WAEmojiModel> call, @NonNull Response<WAEmojiModel> response) {
                // binding is null once the view is destroyed, so late replies stop here.
                if (binding == null || !searched.equals(keyword)) return;
                loading = false;
                binding.smallProgressBar.setVisibility(View.GONE);
                binding.slStickerLoading.stopShimmer();
                WAEmojiModel body = response.body();
                if (!response.isSuccessful() || body == null) {
                    showState(binding.clNoDatalayout.getRoot());
                    return;
                }
                if (number == 1) packs.clear();
                page = number;
                // The server's totalPage bounds how far scrolling can load.
                totalPage = body.getTotalPage();
                boolean adFree = StaticMethod.checkIsAppAdFree(context);
                for (WAEmojiModel.Emoji pack : body.getObjNewStickerList()) {
                    // Premium packs are locked only while the app is not ad-free, the same rule
                    // the detail screen uses.
                    packs.add(new WAEmojiModel(pack.get_id(), pack.getName(), pack.getSmall_preview(), pack.getBig_preview(), pack.getZip_data(),
                            pack.getSticker_count(), pack.getIs_active(), pack.getIs_new(), pack.getIs_hot(), pack.getIs_premium() && !adFree, false));
                }
                binding.recycleEmojilist.getAdapter().notifyDataSetChanged();
                if (packs.isEmpty()) {
                    // An empty store shows the no-data layout with its refresh button. An empty
                    // search shows the no-sticker layout instead.
                    showState(searched.isEmpty() ? binding.clNoDatalayout.getRoot() : binding.rlNoSticker);
                } else {
                    showState(binding.recycleEmojilist);
                }
            }

            @Override
            public void onFailure(@NonNull Call<WAEmojiModel> call, @NonNull Throwable t) {
                if (binding == null) return;
                loading = false;
                binding.smallProgressBar.setVisibility(View.GONE);
                binding.slStickerLoading.stopShimmer();
                showState(binding.clNoDatalayout.getRoot());
            }
        });
    }

    /** Shows one of the list, the loading shimmer, the empty search, no internet and no data. */
    private void showState(View shown) {
        CommonExtKt.showOnlyAmong(shown, binding.recycleEmojilist, binding.slStickerLoading, binding.rlNoSticker,
                binding.clNoInternetlayout.getRoot(), binding.clNoDatalayout.getRoot());
    }

    @Override
    public void onItemStickerClick(int position, @NonNull WAEmojiModel model) {
        // A locked pack opens only through the premium dialog's callback.
        if (model.getIsLock()) {
            CommonExtKt.showPremiumDownloadDialog(requireActivity(), "sticker", "sticker_unlock_all",
                    getString(R.string.premium_sticker_dialog_dis), () -> {
                        openPack(model);
                        return Unit.INSTANCE;
                    });
        } else {
            openPack(model);
        }
    }

    private void openPack(WAEmojiModel model) {
        Intent intent = new Intent(requireContext(), WAStickerDetailInfoActivity.class);
        intent.putExtra("name", model.getName_sticker());
        // The detail screen gets the whole pack as JSON, so it can skip its name lookup.
        intent.putExtra(WAStickerDetailInfoActivity.EXTRA_PACK, new Gson().toJson(model));
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(searchReceiver);
        // Nulled so that network callbacks arriving later see null and return.
        binding = null;
    }
}
