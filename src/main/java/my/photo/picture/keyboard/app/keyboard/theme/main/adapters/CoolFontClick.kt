/*
 * Callback for a tap on a fancy font item that passes the item, its position and that row's
 * progress bar and add button, so the receiver can update them.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import android.widget.ProgressBar
import android.widget.TextView

import my.photo.picture.keyboard.app.keyboard.theme.main.models.FancyFontListItem

interface CoolFontClick {
    fun itemClick(
        model: FancyFontListItem,
        position: Int,
        progressDownload: ProgressBar,
        btnAddFancyfont: TextView,
    )
}
