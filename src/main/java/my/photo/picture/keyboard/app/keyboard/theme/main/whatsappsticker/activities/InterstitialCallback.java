/*
 * Connects the interstitial ad loader's completion callback to pack deletion. Whether the ad
 * finishes, fails or is dismissed, it deletes the sticker pack of the activity it was built with,
 * so deletion goes ahead however the ad ends.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.activities;

import com.example.admob.adLoader.IntertitialAdLoader;

public class InterstitialCallback implements IntertitialAdLoader.adfinishwithControl {
    public final WAStickerDownloadedDetailActivity activity;

    public InterstitialCallback(WAStickerDownloadedDetailActivity packDetailsActivity) {
        this.activity = packDetailsActivity;
    }

    @Override
    public void adfinished() {
        WAStickerDownloadedDetailActivity.invokeDeleteStickerPack(activity);
    }

    @Override
    public void rewaredfailed() {
        WAStickerDownloadedDetailActivity.invokeDeleteStickerPack(activity);
    }

    @Override
    public void rewareddismiss(boolean var1) {
        WAStickerDownloadedDetailActivity.invokeDeleteStickerPack(activity);
    }
}
