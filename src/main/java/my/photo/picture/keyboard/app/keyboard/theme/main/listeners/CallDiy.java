/*
 * Hands everything to IntertitialAdLoader.loadAdWithControl: the screen's flags from Constants,
 * the ad kind, the calling screen's class name, analytics handles and the launcher, and maps each
 * of the loader's three outcomes onto gotoDiy().
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.example.admob.adLoader.IntertitialAdLoader;

import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey;

/**
 * Opens the DIY theme editor behind an interstitial: the ad shows first (unless ads were removed
 * or there is no network), then gotoDiy() runs. When the ad is replaced by the remote-config
 * redirect, the screen's launcher gets the result and opens the editor itself.
 */
public class CallDiy {

    /**
     * The screen's own way of opening the editor, run after the ad in every reported outcome.
     */
    public interface GoToDiyWithControl {
        void gotoDiy();
    }

    public void goToDiy(Activity activity, ActivityResultLauncher<Intent> launcher, GoToDiyWithControl control) {
        IntertitialAdLoader.loadAdWithControl(activity, Constants.isDialogueshow, Constants.isLastAd, "interstitial",
                new IntertitialAdLoader.adfinishwithControl() {
                    @Override
                    public void adfinished() {
                        // A finished, dismissed or failed ad all lead to the same gotoDiy() call,
                        // whatever flag rewareddismiss gets.
                        control.gotoDiy();
                    }

                    @Override
                    public void rewareddismiss(boolean flag) {
                        control.gotoDiy();
                    }

                    @Override
                    public void rewaredfailed() {
                        control.gotoDiy();
                    }
                }, activity.getClass().getSimpleName(), FireBaseLogKey.Admob_Interstitial,
                MainApp.getInstance().firebaseAnalytics, launcher);
    }
}
