/*
 * Callback contract: implementers receive position, theme id, name, tab and whether unpublishing
 * is offered.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.listeners

/** A community theme was tapped; the screen opens its detail. */
interface ItemCthemeClickListener {
    fun onCthemeClick(mPosition: Int, mThemeId: String, mThemeName: String, mTab: String, mShowUnpublishBtn: Boolean)
}
