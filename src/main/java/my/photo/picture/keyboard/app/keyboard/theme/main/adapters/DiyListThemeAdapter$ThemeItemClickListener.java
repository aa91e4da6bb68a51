/*
 * Handles a tap on a DIY theme item. It records the chosen theme name, action code 2 and the item
 * position on the adapter, then asks the interstitial loader to show an ad. AdCloseCallback
 * continues the flow once the ad closes or fails.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.view.View;

import com.example.admob.adLoader.IntertitialAdLoader;

import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey;

public class DiyListThemeAdapter$ThemeItemClickListener implements View.OnClickListener {
    public final DiyListThemeAdapter adapter;
    public final String themeName;
    public final int position;

    public DiyListThemeAdapter$ThemeItemClickListener(DiyListThemeAdapter adapter, String str, int i) {
        this.adapter = adapter;
        this.themeName = str;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        DiyListThemeAdapter.setSelectedThemeName(this.adapter, this.themeName);
        DiyListThemeAdapter.setClickAction(this.adapter, 2);
        DiyListThemeAdapter.setSelectedPosition(this.adapter, this.position);
        // The callback holds this listener, and its adapter, themeName and position fields are
        // final. The values bound with this item are therefore the ones passed on when the ad
        // closes, even if the adapter's selection has changed meanwhile.
        IntertitialAdLoader.loadAdWithControl(DiyListThemeAdapter.getActivity(this.adapter), Constants.isDialogueshow, Constants.isLastAd, "interstitial", new DiyListThemeAdapter$ThemeItemClickListener$AdCloseCallback(this), DiyListThemeAdapter.getAdUnitId(this.adapter), FireBaseLogKey.Admob_Interstitial, MainApp.getInstance().firebaseAnalytics, DiyListThemeAdapter.getAdControl(this.adapter));
    }
}
