/*
 * Shows a five-column grid of fonts in the custom theme activity, with a local Default entry first
 * and server fonts from DiyFontApi after it. onCreateView inflates the layout, binds the views,
 * builds the adapter, starts the first load and attaches the retry listeners. That order matters
 * because each step needs views from the one before. Fetched items are appended straight into
 * fontModels, which the adapter shares, and onsccess redraws the grid. Failures replace the grid
 * with the no-internet or no-data panel.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;

import java.util.ArrayList;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.Interfaces.FontInterface;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.CreateCustomThemeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.FontThemeAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.DiyFontApi;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CustomBgTitle;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.FontFreeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

public class FontThemeFragment extends Fragment {

    public RecyclerView fontRecyclerView;
    public FontThemeAdapter adapter;
    public View rootView;
    public View noInternetLayout, noDataLayout;
    public MaterialRippleLayout noInternetRefresh, noDataRefresh;
    /**
     * Shared by reference with the adapter, so items appended by add show up after
     * notifyDataSetChanged. Replacing this list once the adapter exists would detach the two.
     */
    public ArrayList fontModels = new ArrayList<>();
    /**
     * When false, setupRecyclerView seeds the Default entry and starts a load. When true, it only
     * redraws the adapter with what the list already holds.
     */
    public boolean dataLoaded = false;
    public String page = "1";
    public ArrayList titles;
    public ProgressBar progressBar;

    /**
     * Results from activities started through the adapter come back here and trigger callAfterAds
     * whatever the result code; the null check covers a result that arrives before the adapter
     * exists.
     */
    public ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (adapter != null)
                        adapter.callAfterAds();
                }
            });

    @SuppressLint("ValidFragment")
    public FontThemeFragment() {
    }

    /**
     * Retries only when Utils reports a network. Otherwise the click does nothing and the
     * no-internet panel stays up.
     */
    private void onNoInternetRefresh(View view) {
        if (Utils.isNetworkAvailable(getActivity())) {
            hideNetwordErrorLayout();
            progressBar.setVisibility(View.VISIBLE);
            loadData(page);
        }
    }

    private void resetFontModels() {
        fontModels = new ArrayList<>();
    }

    private void bindViews(View view) {
        fontRecyclerView = view.findViewById(R.id.rvFontList);

        progressBar = view.findViewById(R.id.progress);

        noInternetLayout = view.findViewById(R.id.clNoInternetlayout);
        noInternetRefresh = noInternetLayout.findViewById(R.id.mrlRefresh);

        noDataLayout = view.findViewById(R.id.clNoDatalayout);
        noDataRefresh = noDataLayout.findViewById(R.id.mrlServerRefresh);
    }

    private void setupRecyclerView() {
        fontModels = new ArrayList();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5, RecyclerView.VERTICAL, false);
        fontRecyclerView.setLayoutManager(layoutManager);
        fontRecyclerView.setHasFixedSize(true);
        // resetFontModels replaces the list once more before the adapter receives it, so the
        // adapter, the Default entry and later add calls all use this instance.
        if (isAdded() && requireActivity() != null) {
            resetFontModels();
            adapter = new FontThemeAdapter(getActivity(), fontModels, FontThemeFragment.class.getSimpleName(), activityLauncher);
            fontRecyclerView.setAdapter(adapter);
        }

        if (!dataLoaded) {
            hideNetwordErrorLayout();
            progressBar.setVisibility(View.VISIBLE);
            // Added before the request, so Default lands at position 0, ahead of every fetched
            // font.
            fontModels.add(new FontFreeModel("Default", "online", "", "", "", false));
            loadData(page);
        } else {
            if (adapter != null && isAdded()) adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike the no-internet retry, this one skips the connectivity check. It sets the progress
     * bar and panels itself before reloading.
     */
    private void onNoDataRefresh(View view) {
        hideNetwordErrorLayout();
        progressBar.setVisibility(View.VISIBLE);
        loadData(page);
    }

    private void bindClickListeners() {
        noInternetRefresh.setOnClickListener(this::onNoInternetRefresh);
        noDataRefresh.setOnClickListener(this::onNoDataRefresh);
    }


    private void loadData(String page) {
        new DiyFontApi().getDataFromServer(getActivity(), page, new FontInterface() {

            @Override
            public void onsccess() {
                // add has already appended the items, so success only redraws and hides progress.
                // The grid was made visible earlier by preload or by the retry handler.
                adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onfailed() {
                progressBar.setVisibility(View.GONE);
                showServerErrorLyout();
            }

            @Override
            public void onNetfailed() {
                progressBar.setVisibility(View.GONE);
                showNetwordErrorLayout();
            }

            @Override
            public void preload() {
                progressBar.setVisibility(View.VISIBLE);
                hideNetwordErrorLayout();
            }

            @Override
            public void add(ArrayList fontFreeModel) {
                // Unchecked cast: any element that is not a FontFreeModel throws
                // ClassCastException. Items are appended after Default and after anything earlier
                // loads added.
                for (FontFreeModel model : (ArrayList<FontFreeModel>) fontFreeModel) {
                    fontModels.add(model);
                }
            }
        });
    }

    public void hideNetwordErrorLayout() {
        noInternetLayout.setVisibility(View.GONE);
        fontRecyclerView.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_diy_font, container, false);
        bindViews(rootView);
        setupRecyclerView();
        bindClickListeners();
        return rootView;
    }

    /**
     * When visible and attached, this tags all five titles from_font and sets both the text-color
     * and settings-visible flags. It then shows the DIY setting panel, hands the titles to the
     * host and selects the first one. Nothing happens when the page is hidden or detached.
     */
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (isAdded() && requireContext() != null)
            if (visible) {
                titles = new ArrayList();
                titles.add(new CustomBgTitle(getString(R.string.color), "from_font"));
                titles.add(new CustomBgTitle(getString(R.string.size), "from_font"));
                titles.add(new CustomBgTitle(getString(R.string.shadow), "from_font"));
                titles.add(new CustomBgTitle(getString(R.string.suggest_color), "from_font"));
                titles.add(new CustomBgTitle(getString(R.string.suggest_size), "from_font"));
                StaticMethod.isTextColor = true;
                StaticMethod.fragSettingvisible = true;
                if (getActivity() != null) {
                    ((CreateCustomThemeActivity) getActivity()).ShowDiySetting();
                    ((CreateCustomThemeActivity) getActivity()).settitle_Bg(titles);
                    ((CreateCustomThemeActivity) getActivity()).getDiy_bgsetting("from_font", 0);
                }
            }
    }


    public void showNetwordErrorLayout() {
        noInternetLayout.setVisibility(View.VISIBLE);
        fontRecyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
    }

    public void showServerErrorLyout() {
        noInternetLayout.setVisibility(View.GONE);
        fontRecyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }


}
