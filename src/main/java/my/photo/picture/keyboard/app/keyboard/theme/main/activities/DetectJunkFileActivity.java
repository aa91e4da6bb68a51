/*
 * Scans storage for removable data through a fixed chain of background tasks, shows what it finds
 * as checkable groups, and deletes or frees whatever the user leaves checked. onCreate builds the
 * adapter, and that starts the APK scan. Each scan's result handler adds at most one group to
 * junkGroups, stops its spinner and starts the next scan, in the order APK files, app caches,
 * Download folder, large files, then showScanResults. Check marks live in the shared junkGroups
 * models and the static selectedSize total, which every toggle recounts. The clean-up button
 * gathers the checked items, plays the clean animation, then removes them and closes the screen.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.admob.adLoader.BannerAds;
import com.example.admob.adLoader.InterstitialFrequencyCappingSystemAdLoader;
import com.example.base.R;
import com.example.base.events.AppEventHandler;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.PreferenceManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityJuckFileBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.CleanAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.helper.PreferenceUtils;
import my.photo.picture.keyboard.app.keyboard.theme.main.helper.Toolbox;
import my.photo.picture.keyboard.app.keyboard.theme.main.layoutview.AnimationListener;
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ChildItem;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.GroupItemModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

/**
 * Screen that runs the junk scan and the clean-up. It implements the click listener itself so the
 * clean-up button can use this activity as its listener.
 */
public class DetectJunkFileActivity extends BaseActivity implements View.OnClickListener {
    public String tag = DetectJunkFileActivity.class.getSimpleName();
    /**
     * Files collected by ScanLargeFiles. They are added from its background thread through
     * getLargeFiles, and getfile returns this same list.
     */
    public final ArrayList largeFiles = new ArrayList();
    public ActivityJuckFileBinding binding;
    public CleanAdapter adapter;
    /**
     * Groups shown by the adapter, each a GroupItemModel. The adapter is given this same list, so
     * adding a group here and calling notifyDataSetChanged updates the view.
     */
    public final ArrayList junkGroups = new ArrayList();
    /**
     * Bytes of the checked items. It is static, so every instance shares it. updateSelectedSize
     * resets it and sums again, and ScanLargeFiles also adds to it while scanning.
     */
    public static long selectedSize;
    /**
     * Launcher handed to the interstitial loader on back press. Whatever result comes back, the
     * screen closes.
     */
    public ActivityResultLauncher activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    finish();
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJuckFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StaticMethod.screenOrientation(this);
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(
                tag,
                getString(R.string.screen_visit_prefix) + getString(R.string.screen_junk_file),
                new Bundle(),
                false
        );
        // Setup order matters: setupAdapter starts the scan chain, and the scans write into the
        // views inflated above.
        loadBannerAd();
        setupListeners();
        setupAdapter();
    }

    public final void loadBannerAd() {
        BannerAds.loadAdmob_BannerADs(
                this,
                binding.relAdBanner.adView,
                tag,
                MainApp.getInstance().firebaseAnalytics,
                "",
                RcManager.Companion.getInstance().getEnableControlRcDataModel().is_all_activity_bottom_ad_enabled()
        );
    }

    public final void setupListeners() {
        // The premium icon shows only when the ad-free check returns false.
        UtilsKt.visibleIf(binding.ivPremium, !StaticMethod.checkIsAppAdFree(this));
        // The calculating label flashes while the scans run. showScanResults hides it at the end.
        YoYo.with(Techniques.Flash).duration(2000).playOn(binding.tvCalculating);
        binding.btnCleanUp.setOnClickListener(this);
        // The back arrow goes through onBackPressed, so it follows the same interstitial path as
        // the system back key.
        binding.ivJunkBack.setOnClickListener(this::onBackClick);
        binding.ivPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(
                        tag,
                        getString(R.string.paywall_o_from_) + getString(R.string.booster_dt_top),
                        new Bundle(),
                        false);
                StaticMethod.goToSubscription(DetectJunkFileActivity.this, false);
            }
        });
    }

    public final void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Closing is handed to the ad loader. finish runs from the adfinished callback or from the
        // result launcher, not directly here.
        InterstitialFrequencyCappingSystemAdLoader.showAdWithHandler(
                this,
                Constants.isDialogueshow,
                Constants.isLastAd,
                RcManager.Companion.getInstance().getEnableControlRcDataModel().is_capping_ad_enabled(),
                new InterstitialFrequencyCappingSystemAdLoader.adfinish() {
                    @Override
                    public void adfinished() {
                        finish();
                    }
                },
                tag,
                FireBaseLogKey.Admob_Interstitial_FC,
                MainApp.getInstance().firebaseAnalytics,
                activityResultLauncher);
    }

    /**
     * Wires the adapter's header, item and group callbacks to this activity. When junkGroups is
     * empty, as on a fresh start, it zeroes the total label, shows the loading view and starts the
     * chain with the APK scan. Otherwise it only refreshes the list.
     */
    private void setupAdapter() {
        adapter = new CleanAdapter(this, this.junkGroups, new CleanAdapter.OnGroupClickListener() {
            @Override
            public void onGroupClick(int groupPos) {
                // Tapping a group header toggles it between expanded and collapsed.
                if (binding.recyclerView.isGroupExpanded(groupPos)) {
                    binding.recyclerView.collapseGroupWithAnimation(groupPos);
                } else {
                    binding.recyclerView.expandGroupWithAnimation(groupPos);
                }
            }

            @Override
            public void onSelectItem(int groupPos, int childPos, boolean isChecked) {
                changeCleanFileItem(groupPos, childPos, isChecked);
            }

            @Override
            public void onSelectItemHeader(int groupPos, boolean isChecked) {
                changeCleanFileHeader(groupPos, isChecked);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        if (junkGroups.size() == 0) {
            Toolbox.setTextFromSize(0, binding.tvTotalCache, binding.tvType);
            binding.viewLoading.setVisibility(View.VISIBLE);
            startLoadingAnimations();
            getFilesFromDirApkOld();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public final void startLoadingAnimations() {
        binding.rotateloadingApks.start();
        binding.rotateloadingCache.start();
        binding.rotateloadingLargeFiles.start();
        binding.rotateloadingDownload.start();
    }

    public void cleanUp(final List<ChildItem> items) {
        // The animation runs for 3000 ms over the items. Nothing is removed until it reports
        // onStop.
        binding.cleanJunkFileView.startAnimationClean(items, 3000, new AnimationListener() {
            @Override
            public void onStop() {
                cleanUpStop(items);
            }
        });
    }

    public void cleanUpStop(List<ChildItem> childItems) {
        // The clean time is stored once, before any item is processed.
        PreferenceManager.saveData(this, "last_clean_time", Long.valueOf(Calendar.getInstance().getTimeInMillis()));
        for (int i = 0; i < childItems.size(); i++) {
            ChildItem childItem = childItems.get(i);
            // Type 1 marks the app cache entries built by addPackage. Types 0, 2 and 3 are APK,
            // download and large-file entries, and these are removed by their path.
            if (childItem.getType() == 1) {
                // App cache entries are freed through the hidden PackageManager API
                try {
                    // Lookup or invoke failures are only printed. The package's clean time is
                    // recorded only when the call succeeds.
                    getPackageManager().getClass().getMethod("freeStorage", String.class, long.class, IntentSender.class)
                            .invoke(getPackageManager(), null, Long.MAX_VALUE, null);
                    PreferenceUtils.setTimePkgCleanCache(childItem.getPackageName());
                } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            } else {
                // Removal is tried up to three ways, each only while the file still exists: the
                // path as given, then its canonical form, then deleteFile. An IOException from
                // resolving the canonical path is ignored.
                File file = new File(childItem.getPath());
                Log.w("msg", "cleanUp: "+file.getName() );
                file.delete();
                if (file.exists()) {
                    try {
                        file.getCanonicalFile().delete();
                        if (file.exists()) {
                            // Context.deleteFile takes a name inside this app's private files
                            // directory, which is why only the bare file name is passed.
                            deleteFile(file.getName());
                        }
                    } catch (IOException e) {
                    }
                }
            }
            // finish runs after the last item. onClick never passes an empty list, so the loop
            // always reaches this point.
            if (i == childItems.size() - 1) {
                finish();
                return;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The id check keeps the clean-up work to the clean-up button.
        if (view.getId() == my.photo.picture.keyboard.app.keyboard.theme.R.id.btnCleanUp) {
            Log.w("msg", "onClick: " + "2323232 ");
            // Gathers every checked child from every group. Only the item flags count here; the
            // group flag is not read.
            final ArrayList arrayList = new ArrayList();
            for (Object group : this.junkGroups) {
                for (ChildItem next : ((GroupItemModel) group).getItems()) {
                    if (next.isCheck()) {
                        arrayList.add(next);
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                cleanUp(arrayList);
            } else {
                // When nothing is checked, a toast is shown and nothing is cleaned.
                Toast.makeText(this,
                        getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.selcet_file_to_clean),
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Static accessor for an instance's binding.
     */
    public static ActivityJuckFileBinding getBinding(DetectJunkFileActivity currentActivity) {
        return currentActivity.binding;
    }

    /**
     * Adds to the shared total. The large-file scan calls it for each file it keeps.
     */
    public static void addSelectedSize(long size) {
        selectedSize += size;
    }

    public static ArrayList getLargeFiles(DetectJunkFileActivity currentActivity) {
        return currentActivity.largeFiles;
    }

    /**
     * Last scan in the chain. Its result reaches getLargeFiley through onLargeFilesScanned in
     * onPostExecute.
     */
    public final void scanLargeFiles() {
        new ScanLargeFiles(this::onLargeFilesScanned).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final void onLargeFilesScanned(List largeFiles) {
        getLargeFiley(largeFiles);
    }

    /**
     * Second scan, started once the APK group has been handled.
     */
    public final void scanCache() {
        new TaskScan(this::onCacheScanned).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final void onCacheScanned(long size, List<ChildItem> items) {
        getCacheFile(size, items);
    }

    /**
     * Runs after the cache scan. It shows the cache total and, when at least one package
     * qualified, adds a checked group of type 1. It then starts the Download folder scan.
     */
    public void getCacheFile(long totalCacheSize, List<ChildItem> childItems) {
        Log.w("msg", "getCacheFile: " + childItems.size());
        Toolbox.setTextFromSize(totalCacheSize, binding.tvTotalCache, binding.tvType);
        if (childItems.size() != 0) {
            GroupItemModel groupItemModel = new GroupItemModel();
            groupItemModel.setTitle(getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.system_cache));
            groupItemModel.setTotal(totalCacheSize);
            groupItemModel.setIsCheck(true);
            groupItemModel.setType(1);
            groupItemModel.setItems(childItems);
            junkGroups.add(groupItemModel);
        }
        binding.rotateloadingCache.stop();
        // The chain goes on even when no cache group was added.
        getFilesFromDirFileDownload();
    }

    /**
     * Builds an unchecked group from the top-level entries of the Download folder. Each child has
     * type 2 and its own length. Files of 3 MB and 5 MB give a group total of 8 MB. A null or
     * empty array adds no group.
     */
    public void getFilesFromDirFileDownloadm(File[] fileArr) {
        if (fileArr != null && fileArr.length > 0) {
            GroupItemModel groupItemModel = new GroupItemModel();
            groupItemModel.setTitle(getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.downloader_files));
            groupItemModel.setIsCheck(false);
            groupItemModel.setType(0);
            ArrayList arrayList = new ArrayList();
            long total = 0;
            for (File file2 : fileArr) {
                total += file2.length();
                arrayList.add(new ChildItem(
                        file2.getName(),
                        file2.getName(),
                        ContextCompat.getDrawable(
                                this,
                                my.photo.picture.keyboard.app.keyboard.theme.R.drawable.ic_baseline_android_24),
                        file2.length(),
                        2,
                        file2.getPath(),
                        false
                ));
            }
            groupItemModel.setTotal(total);
            groupItemModel.setItems(arrayList);
            this.junkGroups.add(groupItemModel);
        }
        binding.rotateloadingDownload.stop();
        // Next comes the large-file scan.
        scanLargeFiles();
    }

    public final void onDownloadFilesScanned(File[] files) {
        getFilesFromDirFileDownloadm(files);
    }

    /**
     * Builds the unchecked large-files group, with children of type 3 and a summed total. It
     * always ends the chain with showScanResults, even when the list is empty.
     */
    public void getLargeFiley(List<File> list) {
        if (list.size() != 0) {
            GroupItemModel groupItemModel = new GroupItemModel();
            groupItemModel.setTitle(getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.large_files));
            groupItemModel.setIsCheck(false);
            groupItemModel.setType(0);
            ArrayList arrayList = new ArrayList();
            long totalSize = 0;
            for (File file : list) {
                arrayList.add(new ChildItem(
                        file.getName(),
                        file.getName(),
                        ContextCompat.getDrawable(
                                this,
                                my.photo.picture.keyboard.app.keyboard.theme.R.drawable.ic_baseline_android_24),
                        file.length(),
                        3,
                        file.getPath(),
                        false));
                totalSize += file.length();
            }
            groupItemModel.setItems(arrayList);
            groupItemModel.setTotal(totalSize);
            junkGroups.add(groupItemModel);
        }
        binding.rotateloadingLargeFiles.stop();
        showScanResults();
    }

    /**
     * Handles the APK scan result. Only names ending in .apk are kept and counted. The group and
     * each of its children start checked, with type 0. A null or empty list adds no group, and the
     * cache scan starts either way.
     */
    public void getFilesFromDirApkOld(List<File> list) {
        if (list != null && list.size() > 0) {
            GroupItemModel groupItemModel = new GroupItemModel();
            groupItemModel.setTitle(getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.obsolete_apk));
            groupItemModel.setIsCheck(true);
            groupItemModel.setType(0);
            ArrayList arrayList = new ArrayList();
            long totalSize = 0;
            for (File file2 : list) {
                if (file2.getName().endsWith(".apk")) {
                    arrayList.add(new ChildItem(
                            file2.getName(),
                            file2.getName(),
                            ContextCompat.getDrawable(
                                    this,
                                    my.photo.picture.keyboard.app.keyboard.theme.R.drawable.ic_baseline_android_24),
                            file2.length(),
                            0,
                            file2.getPath(),
                            true));
                    totalSize += file2.length();
                }
            }
            groupItemModel.setTotal(totalSize);
            groupItemModel.setItems(arrayList);
            junkGroups.add(groupItemModel);
        }
        binding.rotateloadingApks.stop();
        scanCache();
    }

    public interface OnScanApkFilesListener {
        void onScanCompleted(List<File> files);
    }

    /**
     * Lists only the top level of the external storage root, not its subfolders, and keeps the
     * entries whose names end in .apk.
     */
    public class ScanApkFiles extends AsyncTask<Void, String, List<File>> {
        public final OnScanApkFilesListener listener;

        public ScanApkFiles(OnScanApkFilesListener listener) {
            this.listener = listener;
        }

        @Override
        public List<File> doInBackground(Void... voids) {
            ArrayList mAllApkFiles = new ArrayList();
            File[] listFiles = new File(Environment.getExternalStorageDirectory().getAbsolutePath()).listFiles();
            if (listFiles != null) {
                int i = 0;
                int length = listFiles.length;
                while (i < length) {
                    File file = listFiles[i];
                    // Each entry name is shown in tvPkgName through onProgressUpdate on the main
                    // thread.
                    publishProgress(file.getName());
                    if (file.getName().endsWith(".apk")) {
                        mAllApkFiles.add(file);
                    }
                    try {
                        // Pauses 100 ms per entry, so a root holding 50 entries takes at least
                        // five seconds to scan.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    i++;
                }
            }
            return mAllApkFiles;
        }

        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // Empty names leave the label unchanged.
            if (!TextUtils.isEmpty(values[0])) {
                binding.tvPkgName.setText(values[0]);
            }
        }

        @Override
        public void onPostExecute(List<File> result) {
            // With a null listener the result is dropped and the chain stops here.
            if (this.listener != null) {
                this.listener.onScanCompleted(result);
            }
        }
    }

    public void getFilesFromDirApkOld() {
        new ScanApkFiles(this::onApkFilesScanned).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final void onApkFilesScanned(List<File> mAllApkFiles) {
        getFilesFromDirApkOld(mAllApkFiles);
    }

    public static String getTag(DetectJunkFileActivity currentActivity) {
        return currentActivity.tag;
    }

    public interface OnActionListener {
        void onScanCompleted(long cacheSize, List<ChildItem> list);
    }

    /**
     * Collects the cache size of each app that has a launcher activity. On API levels above O it
     * reads StorageStatsManager; on O and below it calls getPackageSizeInfo through reflection
     * with a callback. addPackage adds each qualifying size to cacheTotal.
     */
    public class TaskScan extends AsyncTask<Void, String, ArrayList> {
        public long cacheTotal;
        public OnActionListener listener;

        public TaskScan(OnActionListener listener2) {
            this.listener = listener2;
        }

        @Override
        public ArrayList doInBackground(Void... voidArr) {
            final ArrayList arrayList = new ArrayList();
            Method method = null;
            try {
                // If the lookup fails, method stays null. It is used only in the branch for older
                // API levels.
                method = getPackageManager().getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Launcher-category activities decide which packages are visited.
            List<ResolveInfo> queryIntentActivities = getPackageManager().queryIntentActivities(intent, 0);
            for (final ResolveInfo resolveInfo : queryIntentActivities) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                    StorageStatsManager storageStatsManager = (StorageStatsManager) getSystemService(Context.STORAGE_STATS_SERVICE);
                    try {
                        ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
                        // Stats are read per uid and storage volume, as taken from the package's
                        // ApplicationInfo.
                        StorageStats stats = storageStatsManager.queryStatsForUid(applicationInfo.storageUuid, applicationInfo.uid);
                        // Null stats are skipped, and so is the package named in the literal.
                        if (!(stats == null || resolveInfo.activityInfo.packageName.equals("my.photo.picture.keyboard.app.keyboard.theme"))) {
                            addPackage(arrayList, stats.getCacheBytes(), resolveInfo.activityInfo.packageName);
                        }
                    } catch (IOException e2) {
                        Log.w("msg", "doInBackground0012: " + e2.getMessage());
                        e2.printStackTrace();
                    } catch (PackageManager.NameNotFoundException e3) {
                        Log.w("msg", "doInBackground0013: " + e3.getMessage());
                        e3.printStackTrace();
                    }
                } else {
                    try {
                        // The latch makes this background thread wait for the asynchronous
                        // callback, so each package's size is added before the next package is
                        // asked. countDown sits in finally so await returns even if addPackage
                        // throws.
                        final CountDownLatch latch = new CountDownLatch(1);
                        method.invoke(getPackageManager(), new Object[]{resolveInfo.activityInfo.packageName, new IPackageStatsObserver.Stub() {
                            @Override
                            public void onGetStatsCompleted(PackageStats packageStats, boolean z) {
                                try {
                                    addPackage(arrayList, packageStats.cacheSize, resolveInfo.activityInfo.packageName);
                                } finally {
                                    latch.countDown();
                                }
                            }
                        }});
                        latch.await();
                    } catch (IllegalAccessException | InvocationTargetException e4) {
                        Log.w("msg", "doInBackground002: " + e4.getMessage());
                        e4.printStackTrace();
                    } catch (InterruptedException e5) {
                        e5.printStackTrace();
                    }
                }
                // Each visited package name is published so the label follows the scan.
                publishProgress(resolveInfo.activityInfo.packageName);
            }
            return arrayList;
        }

        // Only caches above 100 KB of packages that may be cleaned are listed
        public void addPackage(List<ChildItem> list, long cacheSize, String packageName) {
            try {
                PackageManager packageManager = getPackageManager();
                // If the package is no longer found, the exception is logged and the package is
                // skipped.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                // PreferenceUtils.isCleanCache must also return true. For example, 150,000 bytes
                // passes the size test and 90,000 does not. cacheTotal therefore counts only the
                // packages that are listed.
                if (cacheSize > 102400 && PreferenceUtils.isCleanCache(packageName)) {
                    this.cacheTotal += cacheSize;
                    // The child keeps the package name as its id and the app label as its title.
                    // It has type 1, a null path and starts checked, so cleanUpStop takes the
                    // cache branch for it.
                    list.add(new ChildItem(packageName, packageManager.getApplicationLabel(applicationInfo).toString(), applicationInfo.loadIcon(packageManager), cacheSize, 1, (String) null, true));
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("msg", "doInBackground003: " + e.getMessage());
                e.printStackTrace();
            }
        }

        @Override
        public void onProgressUpdate(String... packageNames) {
            super.onProgressUpdate(packageNames);
            if (!TextUtils.isEmpty(packageNames[0])) {
                binding.tvPkgName.setText(packageNames[0]);
            }
        }

        @Override
        public void onPostExecute(ArrayList arrayList) {
            // Sorts with the helper comparator on the main thread before the list is handed on.
            Collections.sort(arrayList, my.photo.picture.keyboard.app.keyboard.theme.main.helper.TaskScan.INSTANCE);
            if (this.listener != null) {
                this.listener.onScanCompleted(this.cacheTotal, arrayList);
            }
        }
    }

    public interface OnScanDownloadFilesListener {
        void onScanCompleted(File[] fileArr);
    }

    /**
     * Lists the top level of the public Download directory without filtering, pausing 100 ms per
     * entry while each path is shown.
     */
    public class ScanDownLoadFiles extends AsyncTask<Void, String, File[]> {
        public final OnScanDownloadFilesListener listener;

        public ScanDownLoadFiles(OnScanDownloadFilesListener listener) {
            this.listener = listener;
        }

        @Override
        public File[] doInBackground(Void... voids) {
            File[] listFiles = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()).listFiles();
            if (!(listFiles == null || listFiles.length == 0)) {
                for (File file : listFiles) {
                    publishProgress(file.getPath());
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            // May return null when the folder cannot be listed. getFilesFromDirFileDownloadm
            // treats null as no files.
            return listFiles;
        }

        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            if (!TextUtils.isEmpty(values[0])) {
                binding.tvPkgName.setText(values[0]);
            }
        }

        @Override
        public void onPostExecute(File[] result) {
            if (this.listener != null) {
                this.listener.onScanCompleted(result);
            }
        }
    }

    public interface OnScanLargeFilesListener {
        void onScanCompleted(List<File> fileArr);
    }

    /**
     * Walks external storage for large files. getfile writes into the activity's largeFiles list
     * and adds each size to selectedSize.
     */
    public class ScanLargeFiles extends AsyncTask<Void, String, List<File>> {
        public final OnScanLargeFilesListener listener;

        public ScanLargeFiles(OnScanLargeFilesListener listener) {
            this.listener = listener;
        }

        // Recursively collects non-APK files of at least 10 MB, skipping Download folders
        public ArrayList<File> getfile(File dir, boolean isSleep) {
            File listFile[] = dir.listFiles();
            if (listFile != null && listFile.length > 0) {
                for (int i = 0; i < listFile.length; i++) {
                    publishProgress(listFile[i].getPath());
                    // Folders named Download are skipped at any depth, because that folder has its
                    // own group. Other folders are searched recursively with isSleep false, so
                    // only top-level entries are paced.
                    if (listFile[i].isDirectory() && !listFile[i].getName().equals(Environment.DIRECTORY_DOWNLOADS)) {
                        getfile(listFile[i], false);
                    } else if ((listFile[i].length() / 1024 / 1024) >= 10 && !listFile[i].getName().endsWith(".apk")) {
                        addSelectedSize(listFile[i].length());
                        getLargeFiles(DetectJunkFileActivity.this).add(listFile[i]);
                    }
                    if (isSleep) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return getLargeFiles(DetectJunkFileActivity.this);
        }


        @Override
        public List<File> doInBackground(Void... voidArr) {
            // Starts at the external storage root with pacing on.
            return getfile(new File(Environment.getExternalStorageDirectory().getAbsolutePath()), true);
        }

        @Override
        public void onPostExecute(List<File> list) {
            if (this.listener != null) {
                this.listener.onScanCompleted(list);
            }
        }

        @Override
        public void onProgressUpdate(String... packageNames) {
            super.onProgressUpdate(packageNames);
            if (!TextUtils.isEmpty(packageNames[0])) {
                binding.tvPkgName.setText(packageNames[0]);
            }
        }
    }

    /**
     * Third scan, started by getCacheFile.
     */
    public void getFilesFromDirFileDownload() {
        new ScanDownLoadFiles(this::onDownloadFilesScanned).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Final step of the chain. It recounts the checked total, then either shows the groups and the
     * clean-up button or reports that nothing was found and closes. In both cases it hides the
     * loading views.
     */
    public final void showScanResults() {
        updateSelectedSize();

        if (junkGroups.size() != 0) {
            // Each group's expansion is toggled: an expanded group collapses and any other group
            // opens.
            for (int i = 0; i < junkGroups.size(); i++) {
                if (binding.recyclerView.isGroupExpanded(i)) {
                    binding.recyclerView.collapseGroupWithAnimation(i);
                } else {
                    binding.recyclerView.expandGroupWithAnimation(i);
                }
            }
            YoYo.with(Techniques.FadeInUp).duration(1000).playOn(binding.recyclerView);
            binding.tvNoJunk.setVisibility(View.GONE);
            binding.btnCleanUp.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.btnCleanUp.setVisibility(View.GONE);
            binding.tvNoJunk.setVisibility(View.VISIBLE);
            Toast.makeText(this, getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.no_junk),
                    Toast.LENGTH_LONG).show();
            // With no findings, the screen closes right after the toast.
            finish();
        }
        binding.tvCalculating.setVisibility(View.GONE);
        binding.viewLoading.setVisibility(View.GONE);
        binding.avProgress.pauseAnimation();
        binding.avProgress.setVisibility(View.INVISIBLE);
        YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.tvTotalCache);
        YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.tvType);
        YoYo.with(Techniques.FadeOut).duration(1000).playOn(binding.tvPkgName);
    }

    /**
     * Recounts from scratch. With checked items of 2 MB and 3 MB and an unchecked item of 4 MB,
     * the total shown is 5 MB.
     */
    public final void updateSelectedSize() {
        selectedSize = 0;

        for (Object group : junkGroups) {
            for (ChildItem child : ((GroupItemModel) group).getItems()) {
                if (child.isCheck()) selectedSize += child.getCacheSize();
            }
        }
        Toolbox.setTextFromSize(selectedSize, binding.tvTotalCache, binding.tvType);
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with LocaleHelper's locale before any resources are read.
        super.attachBaseContext(LocaleHelper.Companion.onAttach(base));
    }

    /**
     * Sets the group's flag and every child's flag to the new state. The total shown afterwards
     * comes from the recount in updateSelectedSize.
     */
    public void changeCleanFileHeader(int groupPosition, boolean isCheck) {
        long total = ((GroupItemModel) junkGroups.get(groupPosition)).getTotal();
        if (isCheck) {
            selectedSize += total;
        } else {
            selectedSize -= total;
        }
        ((GroupItemModel) junkGroups.get(groupPosition)).setIsCheck(isCheck);
        for (ChildItem itemCheck : ((GroupItemModel) junkGroups.get(groupPosition)).getItems()) {
            itemCheck.setIsCheck(isCheck);
        }
        adapter.notifyDataSetChanged();
        updateSelectedSize();
    }

    /**
     * Sets one child's flag, then makes the group flag match whether all of its children are
     * checked.
     */
    public void changeCleanFileItem(int groupPosition, int childPosition, boolean isCheck) {
        long cacheSize = ((GroupItemModel) junkGroups.get(groupPosition)).getItems().get(childPosition).getCacheSize();
        if (isCheck) {
            selectedSize += cacheSize;
        } else {
            selectedSize -= cacheSize;
        }
        ((GroupItemModel) junkGroups.get(groupPosition)).getItems().get(childPosition).setIsCheck(isCheck);
        // The scan stops at the first unchecked child. For [checked, unchecked, checked] the group
        // becomes unchecked, and an empty group also ends unchecked.
        boolean isCheck2 = false;
        for (ChildItem itemCheck : ((GroupItemModel) junkGroups.get(groupPosition)).getItems()) {
            isCheck2 = itemCheck.isCheck();
            if (!isCheck2) {
                break;
            }
        }
        ((GroupItemModel) junkGroups.get(groupPosition)).setIsCheck(isCheck2);
        adapter.notifyDataSetChanged();
        updateSelectedSize();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is resumed along with the screen.
        BannerAds.resumeAd();
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass pause runs.
        BannerAds.pauseAd();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed under this screen's tag before the activity is torn down.
        BannerAds.destroyAd(tag);
        super.onDestroy();
    }
}
