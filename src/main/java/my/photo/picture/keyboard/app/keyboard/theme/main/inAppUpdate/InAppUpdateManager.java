/*
 * Wraps the Play AppUpdateManager for one activity, configured through chained setters before
 * checkForAppUpdate is called. That call registers the install-state listener in flexible mode,
 * then asks Play for update info and chooses whether to resume a flow, prompt for a restart or
 * start a new flow. Install-state changes and update info both go into the one InAppUpdateStatus,
 * which is passed to the handler after each change. Errors reach the handler with a code from
 * Constants, and the listener is removed when the activity's lifecycle reaches destroy.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inAppUpdate;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Play in-app updates for one activity: checks for an update, starts the immediate or flexible
 * flow, resumes one left running, and once a flexible update is downloaded asks for the restart
 * (a snackbar, unless the handler shows its own notice).
 */
public class InAppUpdateManager {

    private static final String TAG = "InAppUpdateManager";

    public interface InAppUpdateHandler {
        void onInAppUpdateError(int code, Throwable error);

        void onInAppUpdateStatus(InAppUpdateStatus status);
    }

    private final Activity activity;
    private final int requestCode;
    private final AppUpdateManager appUpdateManager;
    private final InAppUpdateStatus inAppUpdateStatus = new InAppUpdateStatus();
    /**
     * When true, checkForAppUpdate first resumes an immediate flow that is already running, or
     * prompts for a flexible update that is already downloaded.
     */
    private boolean resumeUpdates = true;
    private Constants.UpdateMode mode = Constants.UpdateMode.FLEXIBLE;
    private String snackBarMessage = "An update has just been downloaded.";
    private String snackBarAction = "RESTART";
    private boolean useCustomNotification = false;
    private InAppUpdateHandler handler;
    /**
     * Prevents a second registration when checkForAppUpdate runs more than once, and tells
     * onDestroy whether there is a listener to remove.
     */
    private boolean listening;

    private final InstallStateUpdatedListener installStateUpdatedListener = state -> {
        inAppUpdateStatus.setInstallState(state);
        reportStatus();
        // Only a finished download asks for the restart; other states just update the status and
        // notify the handler.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForUserConfirmation();
        }
    };

    private InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        appUpdateManager = AppUpdateManagerFactory.create(activity);
        // Only a lifecycle-aware activity gets the automatic unregistration; for any other
        // activity the listener stays registered.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    if (listening) {
                        appUpdateManager.unregisterListener(installStateUpdatedListener);
                        listening = false;
                    }
                }
            });
        }
    }

    /**
     * Settings must be made through the chained methods before checkForAppUpdate, which reads mode
     * and resumeUpdates when it runs.
     */
    public static InAppUpdateManager Builder(Activity activity, int requestCode) {
        return new InAppUpdateManager(activity, requestCode);
    }

    public InAppUpdateManager resumeUpdates(boolean resumeUpdates) {
        this.resumeUpdates = resumeUpdates;
        return this;
    }

    public InAppUpdateManager mode(Constants.UpdateMode mode) {
        this.mode = mode;
        return this;
    }

    public InAppUpdateManager snackBarMessage(String snackBarMessage) {
        this.snackBarMessage = snackBarMessage;
        return this;
    }

    public InAppUpdateManager snackBarAction(String snackBarAction) {
        this.snackBarAction = snackBarAction;
        return this;
    }

    public InAppUpdateManager useCustomNotification(boolean useCustomNotification) {
        this.useCustomNotification = useCustomNotification;
        return this;
    }

    public InAppUpdateManager handler(InAppUpdateHandler handler) {
        this.handler = handler;
        return this;
    }

    public void checkForAppUpdate() {
        // The listener is only needed to follow a flexible download; an immediate update reports
        // back through the activity result under requestCode.
        if (mode == Constants.UpdateMode.FLEXIBLE && !listening) {
            appUpdateManager.registerListener(installStateUpdatedListener);
            listening = true;
        }
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            inAppUpdateStatus.setAppUpdateInfo(appUpdateInfo);
            // The branches run in order. An immediate flow left in progress is restarted, and a
            // flexible update already downloaded gets the restart prompt. Otherwise a new update
            // starts if Play allows the chosen type. With resumeUpdates false, the first two
            // branches are skipped.
            if (resumeUpdates && mode == Constants.UpdateMode.IMMEDIATE
                    && appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startAppUpdate(appUpdateInfo);
            } else if (resumeUpdates && mode == Constants.UpdateMode.FLEXIBLE
                    && appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForUserConfirmation();
            } else if (inAppUpdateStatus.isUpdateAvailable() && appUpdateInfo.isUpdateTypeAllowed(updateType())) {
                startAppUpdate(appUpdateInfo);
            }
            // Reported after every branch, including when nothing was started.
            reportStatus();
        }).addOnFailureListener(e -> reportError(Constants.UPDATE_ERROR_INFO, e));
    }

    /**
     * Installs a downloaded flexible update and restarts the app.
     */
    public void completeUpdate() {
        appUpdateManager.completeUpdate().addOnFailureListener(e -> reportError(Constants.UPDATE_ERROR_COMPLETE, e));
    }

    private int updateType() {
        return mode == Constants.UpdateMode.IMMEDIATE ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE;
    }

    private void startAppUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            // The result comes back to the activity's onActivityResult under requestCode. A
            // failure to send the intent becomes error 101.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType(), activity, requestCode);
        } catch (IntentSender.SendIntentException e) {
            reportError(Constants.UPDATE_ERROR_START_APP_UPDATE, e);
        }
    }

    private void popupSnackbarForUserConfirmation() {
        // With a custom notification no snackbar appears, and the caller has to trigger
        // completeUpdate itself.
        if (!useCustomNotification) {
            // Indefinite, so it stays until the user acts; anchored to the activity's content
            // view.
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), snackBarMessage, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(snackBarAction, view -> completeUpdate());
            snackbar.show();
        }
    }

    private void reportStatus() {
        if (handler != null) {
            handler.onInAppUpdateStatus(inAppUpdateStatus);
        }
    }

    private void reportError(int code, Throwable error) {
        // Logged even when no handler is set.
        Log.e(TAG, "in-app update error " + code, error);
        if (handler != null) {
            handler.onInAppUpdateError(code, error);
        }
    }
}
