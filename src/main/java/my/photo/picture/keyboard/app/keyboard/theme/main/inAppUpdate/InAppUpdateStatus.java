/*
 * Holds the latest update info and install state, which InAppUpdateManager writes through
 * package-private setters, and derives the two flags the handler reads.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inAppUpdate;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * What Play last said about an update of the app: whether one is available, and whether it is
 * downloaded.
 */
public class InAppUpdateStatus {

    private AppUpdateInfo appUpdateInfo;
    private InstallState installState;

    void setAppUpdateInfo(AppUpdateInfo appUpdateInfo) {
        this.appUpdateInfo = appUpdateInfo;
    }

    void setInstallState(InstallState installState) {
        this.installState = installState;
    }

    public boolean isUpdateAvailable() {
        // False until the first update info has arrived.
        return appUpdateInfo != null && appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
    }

    /**
     * The install state comes from the listener and is newer than the info fetched at check time,
     * so it wins when present. Before any state arrives, the info's own install status is used.
     */
    public boolean isDownloaded() {
        if (installState != null) {
            return installState.installStatus() == InstallStatus.DOWNLOADED;
        }
        return appUpdateInfo != null && appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED;
    }

    @Override
    public String toString() {
        return "InAppUpdateStatus{updateAvailable=" + isUpdateAvailable() + ", downloaded=" + isDownloaded() + "}";
    }
}
