/*
 * Makes the network call for the category list or the colour tab and posts each state of it to a
 * LiveData the screen observes, all through one generic fetch. The mutable holders stay private,
 * so callers get only read-only LiveData.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.color

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CategoryItem
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ColorTabData
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus
import com.example.admob.helper.Utility
import retrofit2.Response

/**
 * Theme categories and theme colours for the category tab. Each fetch posts Loading, then Success
 * or Failure; offline it posts only NetworkError and sends nothing.
 */
class ColorCategoryRepository(private val apiService: APIService) {

    private val categoryData = MutableLiveData<APIStatus<CategoryItem>>()
    private val colorData = MutableLiveData<APIStatus<ColorTabData>>()

    val category: LiveData<APIStatus<CategoryItem>> get() = categoryData
    val colorCategory: LiveData<APIStatus<ColorTabData>> get() = colorData

    suspend fun fetchCategory(context: Context, url: String, country: String, deviceVersion: String, appVersion: String, region: String) =
        fetch(context, categoryData) { apiService.getCategory(url, country, deviceVersion, appVersion, region) }

    suspend fun fetchColor(context: Context, url: String, country: String, deviceVersion: String, appVersion: String, region: String) =
        fetch(context, colorData) { apiService.getColorCategory(url, country, deviceVersion, appVersion, region) }

    private suspend fun <T> fetch(context: Context, target: MutableLiveData<APIStatus<T>>, call: suspend () -> Response<T>) {
        // Offline, the call is not made and no Loading is posted, so an observer goes straight to
        // NetworkError.
        if (!Utility.isNetworkConnected(context)) {
            target.postValue(APIStatus.NetworkError(context.getString(R.string.network_error)))
            return
        }
        // postValue works from any thread. Values posted before the main thread runs are merged,
        // so an observer can see only the final state and never see Loading.
        target.postValue(APIStatus.Loading)
        try {
            val response = call()
            val body = response.body()
            // A non-2xx answer and an empty body both become Failure, carrying the HTTP status
            // message.
            target.postValue(
                if (response.isSuccessful && body != null) APIStatus.Success(body)
                else APIStatus.Failure(Throwable(response.message()))
            )
        } catch (e: Exception) {
            // A thrown error, such as a dropped connection or a body that fails to parse, becomes
            // Failure holding the exception.
            target.postValue(APIStatus.Failure(e))
        }
    }
}
