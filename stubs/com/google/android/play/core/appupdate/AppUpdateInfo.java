// Stand-in for Google Play Core's in-app update API (com.google.android.play:core): the Play Store
// can't be reached here. No update is available unless a test (AppUpdateManagerFactory.setUpdateForTest)
// or the system property "appupdate.types" says which update types one allows; a flexible update
// then reports downloading and downloaded, and completeUpdate installs it. Only the members the
// project calls.
package com.google.android.play.core.appupdate;

import java.util.Set;

public final class AppUpdateInfo {

    private final int updateAvailability;
    private final int installStatus;
    private final Set<Integer> allowedTypes;

    AppUpdateInfo(int updateAvailability, int installStatus, Set<Integer> allowedTypes) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.allowedTypes = allowedTypes;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return allowedTypes.contains(appUpdateType);
    }
}
