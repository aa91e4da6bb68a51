/*
 * One-method callback: Click receives the tapped row's position.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.listeners

/** A row of a sound list was tapped. */
interface onItemClickListener {
    fun Click(position: Int)
}
