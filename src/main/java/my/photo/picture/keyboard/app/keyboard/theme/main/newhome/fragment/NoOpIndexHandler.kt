/*
 * A callback that takes an index and does nothing with it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

object NoOpIndexHandler : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}
