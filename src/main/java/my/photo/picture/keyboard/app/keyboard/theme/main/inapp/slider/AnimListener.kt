/*
 * ContentFragment also sends onAnimationEnd alone when a page has nothing to play.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp.slider

/** Told when a paywall slide's animation starts and ends, so the slider can wait for it. */
interface AnimListener {
    fun onAnimationEnd()
    fun onAnimationStart()
}
