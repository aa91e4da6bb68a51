package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

/**
 * A zero-argument action that does nothing, for callers that need some callback.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
