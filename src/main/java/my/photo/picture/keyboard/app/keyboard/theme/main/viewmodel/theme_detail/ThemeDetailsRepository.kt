/*
 * Fetches recommended themes over the network and reports each stage of the request as an
 * APIStatus through one LiveData. A caller runs fetchDataForRecommended in a coroutine. That
 * method posts Loading or a network-error status, then hands the Retrofit response to
 * handleResponse, which posts Success or Failure. Observers read the same holder through
 * getRecommemdedThemeItem, so each fetch replaces the previous status.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme_detail

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.io.IOException

import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeListResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeRecommendedPassingData
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.isConnectedToNetwork

import retrofit2.Response

class ThemeDetailsRepository(private val apiService: APIService) {

    /**
     * One holder serves all fetches. postValue is used so that updates may be posted from any
     * thread.
     */
    private val recommendedData = MutableLiveData<APIStatus<ThemeListResponse>>()

    suspend fun fetchDataForRecommended(
        context: Context,
        url: String, themeRecommendedPassingData: ThemeRecommendedPassingData
    ) {

        try {
            // Connectivity is checked first, so no request is made while offline; the localized
            // network_error text is posted instead.
            val isNetConnected: Boolean = context.isConnectedToNetwork()
            if (isNetConnected) {
                recommendedData.postValue(APIStatus.Loading)
                try {
                    val response = apiService.getRecommendedThemes(url, themeRecommendedPassingData)
                    handleResponse(response)
                } catch (e: Exception) {
                    recommendedData.postValue(APIStatus.Failure(Throwable(e.message)))
                }

            } else {
                val str = context.getString(R.string.network_error)
                val result: APIStatus<ThemeListResponse> = APIStatus.NetworkError(str)
                recommendedData.postValue(result)
            }
        } catch (ex: Throwable) {
            if (ex is IOException) {
                recommendedData.postValue(APIStatus.Failure(IOException(ex.message)))
            } else {
                recommendedData.postValue(APIStatus.Failure(Throwable(ex.message)))
            }
        }
    }

    fun handleResponse(response: Response<ThemeListResponse>) {
        // A response counts as a success only if it has both a 2xx status and a non-null body. A
        // non-2xx response posts Failure with the HTTP status message.
        if (response.isSuccessful && response.body() != null) {
            response.body()?.let {
                val result: APIStatus<ThemeListResponse> = APIStatus.Success(it)
                recommendedData.postValue(result)
                Log.w("msg", "handlePicsResponse: $it")
            } ?: run {
                recommendedData.postValue(APIStatus.Failure(Throwable("Result is null ")))
                Log.w("msg", "error ${response.message()}")
            }
        } else {
            recommendedData.postValue(APIStatus.Failure(Throwable(response.message())))
        }
    }

    fun getRecommemdedThemeItem(): LiveData<APIStatus<ThemeListResponse>> {
        return recommendedData
    }

}
