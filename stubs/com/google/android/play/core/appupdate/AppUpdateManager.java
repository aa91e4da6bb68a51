// Stand-in for Google Play Core's in-app update API (com.google.android.play:core): the Play Store
// can't be reached here. No update is available unless a test (AppUpdateManagerFactory.setUpdateForTest)
// or the system property "appupdate.types" says which update types one allows; a flexible update
// then reports downloading and downloaded, and completeUpdate installs it. Only the members the
// project calls.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

public interface AppUpdateManager {

    Task<AppUpdateInfo> getAppUpdateInfo();

    void registerListener(InstallStateUpdatedListener listener);

    void unregisterListener(InstallStateUpdatedListener listener);

    boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) throws IntentSender.SendIntentException;

    Task<Void> completeUpdate();
}
