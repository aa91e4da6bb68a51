/*
 * Passes the result of the interstitial ad started by a DIY theme item tap back to
 * DiyListThemeAdapter.onInterstitialClosed, along with the parent listener's adapter, position and
 * theme name. Each of the three outcomes (finished, rewarded dismiss, rewarded failure) takes this
 * same path, so the theme action goes on whatever happened to the ad.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import com.example.admob.adLoader.IntertitialAdLoader;

public class DiyListThemeAdapter$ThemeItemClickListener$AdCloseCallback implements IntertitialAdLoader.adfinishwithControl {
    public final DiyListThemeAdapter$ThemeItemClickListener parent;

    public DiyListThemeAdapter$ThemeItemClickListener$AdCloseCallback(DiyListThemeAdapter$ThemeItemClickListener themeItemClickListener) {
        this.parent = themeItemClickListener;
    }

    @Override
    public void adfinished() {
        DiyListThemeAdapter.onInterstitialClosed(this.parent.adapter, this.parent.position, this.parent.themeName);
    }

    @Override
    public void rewareddismiss(boolean z) {
        // The dismissal flag z is not read, so a dismissal is handled exactly like a finished ad.
        DiyListThemeAdapter.onInterstitialClosed(this.parent.adapter, this.parent.position, this.parent.themeName);
    }

    @Override
    public void rewaredfailed() {
        DiyListThemeAdapter.onInterstitialClosed(this.parent.adapter, this.parent.position, this.parent.themeName);
    }
}
