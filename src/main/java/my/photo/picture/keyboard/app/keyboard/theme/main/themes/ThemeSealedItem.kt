/*
 * Lets a single list mix native ad slots and theme entries, with each theme entry carrying its
 * index.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import androidx.annotation.Keep

import com.google.android.gms.ads.nativead.NativeAd

@Keep
sealed class ThemeSealedItem {

    /**
     * The ad starts null and, being var, can be filled in after the item exists.
     */
    data class AdItem(val letter: String = "AD",
                      var mNativeAd: NativeAd? = null) : ThemeSealedItem()
    data class ThemeItem(val themeListItem: ThemeListItem, val index: Int) : ThemeSealedItem()


}
