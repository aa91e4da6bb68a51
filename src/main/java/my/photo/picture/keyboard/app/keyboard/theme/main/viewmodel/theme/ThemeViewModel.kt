/*
 * Gives the screen the repository's theme flow, cached in the view model's scope.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeResponsePassingData
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeSealedItem

/** Hands out the repository's paged theme list, cached for as long as this view model lives. */
class ThemeViewModel(private val repository: ThemeRepository) : ViewModel() {

    /**
     * cachedIn keeps loaded pages while the view model lives, so a screen that collects again (for
     * example after rotation) gets them without reloading. Calling this method again builds a new
     * Pager that starts from the first page.
     */
    fun getThemes(
        url: String,
        data: ThemeResponsePassingData,
        adInterval: Int,
        adsEnabled: Boolean
    ): Flow<PagingData<ThemeSealedItem>> =
        repository.getThemes(url, data, adInterval, adsEnabled).cachedIn(viewModelScope)
}
