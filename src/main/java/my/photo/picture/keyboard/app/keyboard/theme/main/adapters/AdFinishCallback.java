/*
 * Handles the end of the ad shown before a premium background is unlocked. When the ad finishes,
 * or a rewarded ad is dismissed with either flag value, it applies the held model and row through
 * the adapter's setClick. When the rewarded ad fails, it only shows a failure toast.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.admob.helper.Utility;

public class AdFinishCallback implements IntertitialAdLoader.adfinishwithControl {
    public final AdGatedSetClick gatedSetClick;

    public AdFinishCallback(AdGatedSetClick gatedSetClick) {
        this.gatedSetClick = gatedSetClick;
    }

    @Override
    public void adfinished() {
        gatedSetClick.adapter.setClick(gatedSetClick.model, gatedSetClick.position);
    }

    @Override
    public void rewareddismiss(boolean b) {
        gatedSetClick.adapter.setClick(gatedSetClick.model, gatedSetClick.position);
    }

    @Override
    public void rewaredfailed() {
        Utility.showAdFailedToast(BackgroundThemeAdapter.getActivity(gatedSetClick.adapter));
    }
}
