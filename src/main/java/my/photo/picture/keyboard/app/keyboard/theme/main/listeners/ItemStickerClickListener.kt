/*
 * Callback contract: implementers receive the tapped sticker's position and its WAEmojiModel from
 * the pack preview.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.listeners

import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models.WAEmojiModel

/** A sticker of a pack preview was tapped. */
interface ItemStickerClickListener {
    fun onItemStickerClick(position: Int, model: WAEmojiModel)
}
