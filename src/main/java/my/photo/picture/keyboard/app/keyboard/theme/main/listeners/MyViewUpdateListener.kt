/*
 * One-method callback with no arguments; the implementer decides what to refresh.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.listeners

/** A fragment asks its host screen to update its views (the profile tab after a logout). */
interface MyViewUpdateListener {
    fun onViewUpdated()
}
