/*
 * A plain pair of an Int image value and its tip text, with no JSON mapping.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

data class ClipboardTipListModel(val img: Int, val txt:String)
