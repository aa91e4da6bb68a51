/*
 * Shows a five-column grid of key-press effects in the custom theme activity, fetched from
 * DiyEffectApi for a page and the screen's density folder. After onViewCreated binds the views,
 * setupRecyclerView builds the adapter over the static finalmodel list and calls loadData. The API
 * callbacks then drive the progress bar, the no-internet and no-data panels, and the filling of
 * the list. The ad-free status decides whether fetched items wait in pendingModels until success
 * or go straight into finalmodel. Both retry buttons rerun loadData with the same page.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;

import java.io.File;
import java.util.ArrayList;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.Interfaces.EffectInterface;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.CreateCustomThemeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.EffectListDIYAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.DiyEffectApi;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CustomBgTitle;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.EffectThemeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;

public class EffectThemeFragment extends Fragment {
    public View noInternetLayout, noDataLayout;
    public MaterialRippleLayout noInternetRefresh, noDataRefresh;
    public EffectListDIYAdapter adapter;
    public RecyclerView effectRecyclerView;
    /**
     * Static, so every instance of this fragment shares it. The adapter keeps the instance handed
     * to it in setupRecyclerView, so replacing this field afterwards would leave the adapter on
     * the old list.
     */
    public static ArrayList<EffectThemeModel> finalmodel = new ArrayList<>();
    /**
     * In the non-ad-free path, fetched items collect here until onsccess copies them into
     * finalmodel in one step.
     */
    public ArrayList<EffectThemeModel> pendingModels = new ArrayList<>();
    /**
     * Sent to the server as a string; nothing here changes it, so every load and retry asks for
     * the same page.
     */
    public String page = "1";
    public GridLayoutManager layoutManager;
    public ArrayList titles;
    public ProgressBar progressBar;
    /**
     * Registered as a field initializer, which is early enough for the Activity Result API. On any
     * result code the adapter's callAfterAds runs; the null check covers a result that arrives
     * before the adapter was built.
     */
    public ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (adapter != null) adapter.callAfterAds();
                }
            });

    private void bindViews(View rootView) {
        progressBar = rootView.findViewById(R.id.progress);

        noInternetLayout = rootView.findViewById(R.id.clNoInternetlayout);
        noInternetRefresh = noInternetLayout.findViewById(R.id.mrlRefresh);

        noDataLayout = rootView.findViewById(R.id.clNoDatalayout);
        noDataRefresh = noDataLayout.findViewById(R.id.mrlServerRefresh);

        effectRecyclerView = rootView.findViewById(R.id.rvEffectList);
    }

    @SuppressLint("ValidFragment")
    public EffectThemeFragment(CreateCustomThemeActivity.effectCallback callback) {
    }

    public EffectThemeFragment() {
    }


    private void setupRecyclerView() {
        // Five items per row, vertical. Item animations are off, so notifyDataSetChanged swaps
        // content without animating.
        layoutManager = new GridLayoutManager(getActivity(), 5, RecyclerView.VERTICAL, false);
        effectRecyclerView.setLayoutManager(layoutManager);
        effectRecyclerView.setItemAnimator(null);
        effectRecyclerView.setNestedScrollingEnabled(false);
        effectRecyclerView.setHasFixedSize(true);
        if (getActivity() != null) {
            // The lists are replaced before the adapter is built, so the adapter receives the same
            // finalmodel instance that the load callbacks later fill.
            resetLists();
            adapter = new EffectListDIYAdapter((CreateCustomThemeActivity) getActivity(), finalmodel, EffectThemeFragment.class.getSimpleName(), activityLauncher);
            effectRecyclerView.setAdapter(adapter);
        }
        loadData(page, getDensityFolder(getActivity()));
    }

    private void bindClickListeners() {
        noInternetRefresh.setOnClickListener(this::onNoInternetRefresh);
        noDataRefresh.setOnClickListener(this::onNoDataRefresh);
    }


    // Picks the asset density folder matching the screen density
    public final String getDensityFolder(Activity mContext) {
        // Worked values: 280 dpi gives xhdpi, 480 gives xxhdpi, and 640 or more gives xxxhdpi. A
        // null activity throws inside the try and also falls back to xhdpi.
        try {
            int density = mContext.getResources().getDisplayMetrics().densityDpi;
            if (density <= 320) {
                return "xhdpi";
            } else if (density >= 640) {
                return "xxxhdpi";
            } else {
                return "xxhdpi";
            }
        } catch (Exception e) {
            return "xhdpi";
        }
    }

    /**
     * Retries without checking connectivity; the preload callback shows the progress bar and hides
     * both error panels.
     */
    public final void onNoInternetRefresh(View view) {
        loadData(page, getDensityFolder(getActivity()));
    }

    public final void onNoDataRefresh(View view) {
        loadData(page, getDensityFolder(getActivity()));
    }

    private void resetLists() {
        pendingModels = new ArrayList<>();
        finalmodel = new ArrayList<>();
    }


    /**
     * One of three visibility states: the grid is shown and both panels are hidden. The two show
     * methods below each show one panel and hide the grid.
     */
    public void hideNetwordErrorLayout() {
        noInternetLayout.setVisibility(View.GONE);
        effectRecyclerView.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupRecyclerView();
        bindClickListeners();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_effectheme, container, false);
        return view;
    }


    /**
     * When visible and attached, this sends the host a single key-press-popup title tagged
     * from_effect, selects its first setting and hides the hint text. The settings flag is cleared
     * whether or not the page is visible.
     */
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible && isAdded() && requireContext() != null)
            if (isAdded()) {
                titles = new ArrayList();
                titles.add(new CustomBgTitle(getString(R.string.key_press_popup).toUpperCase(), "from_effect"));
                Log.w("msg", "effect getActivity : " + getActivity());
                if (getActivity() != null) {
                    ((CreateCustomThemeActivity) getActivity()).settitle_Bg(titles);
                    ((CreateCustomThemeActivity) getActivity()).getDiy_bgsetting("from_effect", 0);
                    ((CreateCustomThemeActivity) getActivity()).hideDiyhintText();
                }
            }
        StaticMethod.fragSettingvisible = false;
    }


    private void loadData(String page, String density) {
        new DiyEffectApi().getDataFromServer(getActivity(), page, density, new EffectInterface() {
            @Override
            public void onsccess() {
                progressBar.setVisibility(View.GONE);
                hideNetwordErrorLayout();
                // Items staged by add appear in the grid only here. In the ad-free path, preload
                // left pendingModels empty, so this adds nothing and the items are already in
                // finalmodel.
                finalmodel.addAll(pendingModels);
                adapter.notifyDataSetChanged();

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
                File mDownloadDir = new File(CommonExtKt.getEffectFilePath(getActivity()));
                pendingModels = new ArrayList<>();
                // mkdir creates only the last directory level, so the parent path must already
                // exist.
                if (!mDownloadDir.exists()) {
                    mDownloadDir.mkdir();
                }

                // Either path puts a blank EffectThemeModel first, so position 0 is an empty entry
                // ahead of the fetched effects. The ad-free path clears finalmodel and builds it
                // directly; the other path stages into the fresh pendingModels.
                if (!StaticMethod.checkIsAppAdFree(getActivity())) {
                    pendingModels.add(new EffectThemeModel("", "", "", "", false));
                } else {
                    finalmodel.clear();
                    finalmodel.add(new EffectThemeModel("", "", "", "", false));
                }
            }

            @Override
            public void add(ArrayList effectThemeModel) {
                // Unchecked cast: any element that is not an EffectThemeModel throws
                // ClassCastException. The ad-free status is checked per item, so each item goes to
                // the list preload chose as long as that status has not changed.
                for (EffectThemeModel model : (ArrayList<EffectThemeModel>) effectThemeModel) {
                    if (!StaticMethod.checkIsAppAdFree(getActivity())) {
                        pendingModels.add(model);
                    } else {
                        finalmodel.add(model);
                    }
                }
            }
        });
    }

    public void showNetwordErrorLayout() {
        noInternetLayout.setVisibility(View.VISIBLE);
        effectRecyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
    }

    public void showServerErrorLyout() {
        noInternetLayout.setVisibility(View.GONE);
        effectRecyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }
}
