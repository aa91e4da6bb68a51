package my.photo.picture.keyboard.app.keyboard.theme.main.models

/**
 * One GIF of the store grid.
 */
data class ItemStoreGif(val id: String, val url: String)
