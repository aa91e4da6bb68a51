package my.photo.picture.keyboard.app.keyboard.theme.main.models

/**
 * Posted on the event bus when the sticker pack at path is deleted.
 */
data class DeleteEvent(val path: String)
