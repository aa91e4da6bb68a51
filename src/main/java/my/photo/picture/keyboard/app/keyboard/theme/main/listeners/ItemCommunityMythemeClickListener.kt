/*
 * Callback contract: implementers receive the tapped row's position, theme id, click source and
 * unpublish flag.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.listeners

/** One of the user's own community themes was tapped. */
interface ItemCommunityMythemeClickListener {
    fun onCommunityMythemeClick(position: Int, themeId: String, clickSource: String, showUnpublish: Boolean)
}
