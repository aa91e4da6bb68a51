package my.photo.picture.keyboard.app.keyboard.theme.main.models

/**
 * One copied text of the clipboard history.
 */
data class RecentClipboardboardList(val text: String)
