/*
 * The theme store's tab list is fetched from the API service, and each stage of the fetch is
 * posted into one LiveData. ThemeTabCategoryViewModel starts the fetch and exposes the LiveData
 * read-only. Each fetch overwrites the previous status, so observers always see the latest
 * attempt.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeTabCategoryItem
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus
import com.example.admob.helper.Utility

/**
 * The theme store's tabs. A fetch posts Loading, then Success or Failure; offline it posts only
 * NetworkError and sends nothing.
 */
class ThemeTabCategoryRepo(private val apiService: APIService) {

    private val tabData = MutableLiveData<APIStatus<ThemeTabCategoryItem>>()
    /**
     * Callers get the read-only view, so only fetchData can post.
     */
    val themeTabCategoryData: LiveData<APIStatus<ThemeTabCategoryItem>> get() = tabData

    suspend fun fetchData(context: Context, url: String, country: String, deviceVersion: String, appVersion: String, region: String) {
        if (!Utility.isNetworkConnected(context)) {
            // The offline message comes from the app's network_error string resource.
            tabData.postValue(APIStatus.NetworkError(context.getString(R.string.network_error)))
            return
        }
        // postValue works from any thread. Several posts made before the main thread runs are
        // delivered as just the last one.
        tabData.postValue(APIStatus.Loading)
        try {
            val response = apiService.getThemeCategory(url, country, deviceVersion, appVersion, region)
            val body = response.body()
            tabData.postValue(
                if (response.isSuccessful && body != null) APIStatus.Success(body)
                else APIStatus.Failure(Throwable(response.message()))
            )
        } catch (e: Exception) {
            tabData.postValue(APIStatus.Failure(e))
        }
    }
}
