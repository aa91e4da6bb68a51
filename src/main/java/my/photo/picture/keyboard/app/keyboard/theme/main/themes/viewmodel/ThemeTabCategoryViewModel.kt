/*
 * The view model passes the tab request straight to ThemeTabCategoryRepo and returns the
 * repository's own LiveData. Its coroutine scope bounds the fetch, which stops once the view model
 * is cleared.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeTabCategoryItem
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus

/** Starts the tab fetch and exposes the repository's result. */
class ThemeTabCategoryViewModel(private val repo: ThemeTabCategoryRepo) : ViewModel() {

    /**
     * Returns the repository's LiveData unchanged, so two view models built on the same repository
     * share one stream.
     */
    val themeTabCategoryData: LiveData<APIStatus<ThemeTabCategoryItem>> get() = repo.themeTabCategoryData

    fun setViewModelParams(context: Context, url: String, country: String, deviceVersion: String, appVersion: String, region: String) {
        // Every call starts a separate fetch, and the fetches are not deduplicated. The last one
        // to post sets the status.
        viewModelScope.launch { repo.fetchData(context, url, country, deviceVersion, appVersion, region) }
    }
}
