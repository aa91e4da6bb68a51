/*
 * Hosts three store pages in a ViewPager2 joined to a TabLayout. The adapter creates each page
 * fragment by position, and the mediator inflates a custom tab view for each page. A tab listener
 * logs an analytics event whenever a tab is selected. The starting page comes from the tab
 * argument and is overridden once by a stored preference.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.stores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.base.events.AppEventHandler;
import com.example.base.preference.PreferenceManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentHomeStoreBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.StoreCustomTabBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.stores.gif.GifStoreFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.stores.wallpaper.WallpaperStoreFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.fragments.StickerStoreFragment;

/**
 * The store tab of HomeActivity: wallpapers, GIFs and sticker packs, one page each under the tab
 * strip. HomeStoreFragment(tab) opens on that page (2: the sticker store, as the home screen asks
 * for it, also when it stored ForSticker); each page tells home which search box to show.
 */
public class HomeStoreFragment extends Fragment {

    private static final String ARG_TAB = "tab";
    /**
     * This index must stay equal to the position that createFragment maps to StickerStoreFragment.
     */
    private static final int STICKER_PAGE = 2;
    /**
     * PAGE_NAMES and PAGE_TAGS share the same positions, and PAGE_NAMES sets the page count.
     * Adding a page therefore needs an entry in both arrays and a branch in createFragment.
     */
    private static final int[] PAGE_NAMES = {R.string.store_wallpapers, R.string.store_gifs, R.string.store_stickers};
    private static final int[] PAGE_TAGS = {com.example.base.R.string.tag_wallpaper, com.example.base.R.string.tag_gif, com.example.base.R.string.tag_sticker};

    private FragmentHomeStoreBinding binding;

    /**
     * The system recreates fragments through the no-argument constructor. The tab then comes back
     * from the saved arguments bundle.
     */
    public HomeStoreFragment() {
    }

    /**
     * The tab is kept in the arguments instead of a field so that it survives recreation.
     */
    public HomeStoreFragment(int tab) {
        Bundle args = new Bundle();
        args.putInt(ARG_TAB, tab);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeStoreBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing this fragment ties the pages to its child fragment manager and lifecycle.
        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) return new WallpaperStoreFragment();
                if (position == 1) return new GifStoreFragment();
                // Every position from 2 up gets the sticker store.
                return new StickerStoreFragment();
            }

            @Override
            public int getItemCount() {
                return PAGE_NAMES.length;
            }
        });
        new TabLayoutMediator(binding.tlStore, binding.viewpager, (tab, position) -> {
            StoreCustomTabBinding tabView = StoreCustomTabBinding.inflate(getLayoutInflater());
            tabView.tvTabName.setText(PAGE_NAMES[position]);
            tab.setCustomView(tabView.getRoot());
        }).attach();
        binding.tlStore.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The event name is the store_click_ string followed by the page's tag. For
                // example, selecting position 1 appends the GIF tag.
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(HomeStoreFragment.class.getSimpleName(),
                        getString(com.example.base.R.string.store_click_) + getString(PAGE_TAGS[tab.getPosition()]), new Bundle(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // A fragment built without a tab argument opens on page 0.
        int tab = getArguments() == null ? 0 : getArguments().getInt(ARG_TAB, 0);
        // ForSticker is set by the drawer's sticker entry; read once, then cleared.
        if (PreferenceManager.getBooleanData(requireContext(), "ForSticker")) {
            PreferenceManager.saveData(requireContext(), "ForSticker", false);
            tab = STICKER_PAGE;
        }
        // smoothScroll false jumps straight to the page without scrolling through the pages in
        // between.
        binding.viewpager.setCurrentItem(tab, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped to avoid holding destroyed
        // views.
        binding = null;
    }
}
