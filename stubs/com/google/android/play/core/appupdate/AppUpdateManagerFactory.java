// Stand-in for Google Play Core's in-app update API (com.google.android.play:core): the Play Store
// can't be reached here. No update is available unless a test (AppUpdateManagerFactory.setUpdateForTest)
// or the system property "appupdate.types" says which update types one allows; a flexible update
// then reports downloading and downloaded, and completeUpdate installs it. Only the members the
// project calls.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppUpdateManagerFactory {

    /** The update types the available update allows; empty while no update is out. */
    private static final Set<Integer> allowedTypes = new HashSet<>();
    private static boolean downloaded;

    static {
        for (String type : System.getProperty("appupdate.types", "").split(",")) {
            if (type.trim().equalsIgnoreCase("flexible")) allowedTypes.add(AppUpdateType.FLEXIBLE);
            if (type.trim().equalsIgnoreCase("immediate")) allowedTypes.add(AppUpdateType.IMMEDIATE);
        }
    }

    private AppUpdateManagerFactory() {
    }

    /** Tests only: an update is out that allows these types (none: no update). */
    public static void setUpdateForTest(int... types) {
        allowedTypes.clear();
        for (int type : types) allowedTypes.add(type);
        downloaded = false;
    }

    /**
     * Each manager keeps its own listeners, but all managers share the static update state, so a
     * download started through one manager is seen by the others.
     */
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                int availability = allowedTypes.isEmpty() ? UpdateAvailability.UPDATE_NOT_AVAILABLE : UpdateAvailability.UPDATE_AVAILABLE;
                return Task.forResult(new AppUpdateInfo(availability,
                        downloaded ? InstallStatus.DOWNLOADED : InstallStatus.UNKNOWN, new HashSet<>(allowedTypes)));
            }

            @Override
            public void registerListener(InstallStateUpdatedListener listener) {
                listeners.add(listener);
            }

            @Override
            public void unregisterListener(InstallStateUpdatedListener listener) {
                listeners.remove(listener);
            }

            /** A flexible update downloads in the background; an immediate one is the store's own screen. */
            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) {
                if (!info.isUpdateTypeAllowed(appUpdateType)) return false;
                // An immediate update opens no screen and sends no activity result here, unlike
                // Play's full-screen flow. A flexible update posts DOWNLOADING and then DOWNLOADED
                // to the main thread at once, with no download progress.
                if (appUpdateType == AppUpdateType.FLEXIBLE) {
                    Handler main = new Handler(Looper.getMainLooper());
                    main.post(() -> report(InstallStatus.DOWNLOADING));
                    main.post(() -> {
                        downloaded = true;
                        report(InstallStatus.DOWNLOADED);
                    });
                }
                return true;
            }

            private void report(int status) {
                for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
                    listener.onStateUpdate(new InstallState(status));
                }
            }

            @Override
            public Task<Void> completeUpdate() {
                if (!downloaded) {
                    return Task.forException(new IllegalStateException("No update has been downloaded."));
                }
                // Play installs the update and restarts the app. This only forgets the update, so
                // the next getAppUpdateInfo reports none.
                downloaded = false;
                allowedTypes.clear();
                return Task.forResult(null);
            }
        };
    }
}
