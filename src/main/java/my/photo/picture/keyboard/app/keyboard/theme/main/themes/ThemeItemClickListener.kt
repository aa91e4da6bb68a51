/*
 * Routes the click that OnSingleClickListener hands to onSingleClick into the adapter's
 * onItemClick, passing the theme item fixed when this listener was built.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import android.view.View
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.OnSingleClickListener

class ThemeItemClickListener(
    private val adapter: ThemesAdapter,
    private val item: ThemeListItem,
) : OnSingleClickListener() {

    override fun onSingleClick(v: View?) {
        adapter.onItemClick(item)
    }
}
