/*
 * Fetches text art category data through APIService and reports each stage as an APIStatus posted
 * to one MutableLiveData. fetchData first calls isNetowkrConnect, posting NetworkError and
 * stopping when it returns false, then posts Loading, awaits getCategoryArt and passes the
 * Response to handleResponse, which posts Success or Failure. Exceptions from the request become
 * Failure carrying only the message. Observers read the same state through texArtCategory or the
 * JvmField-exposed textArtLiveData.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.textart

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rateus.rateusexitdialog.utils.isNetowkrConnect

import java.io.IOException

import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService
import my.photo.picture.keyboard.app.keyboard.theme.main.models.TextArt
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus

import retrofit2.Response

class TextArtRepository(private val apiService: APIService) {
    @JvmField
    val textArtLiveData = MutableLiveData<APIStatus<TextArt>>()

    val texArtCategory: LiveData<APIStatus<TextArt>>
        get() = textArtLiveData

    /**
     * A non-2xx status and a missing body both end as Failure carrying the HTTP message text.
     */
    private fun handleResponse(response: Response<TextArt>) {
        if (response.isSuccessful && response.body() != null) {
            val result = response.body()
            if (result != null) {
                textArtLiveData.postValue(APIStatus.Success(result))
                Log.w("msg", "handlePicsResponse: $result")
            } else {
                textArtLiveData.postValue(APIStatus.Failure(Throwable("Result is null ")))
                Log.w("msg", "error " + response.message())
            }
        } else {
            textArtLiveData.postValue(APIStatus.Failure(Throwable(response.message())))
        }
    }

    /**
     * Uses postValue throughout, so it may run off the main thread; states posted in quick
     * succession can be merged, so observers may never see Loading.
     */
    suspend fun fetchData(
        context: Context,
        url: String,
        countryCode: String,
        deviceVersion: String,
        appVersion: String,
        regionName: String
    ) {
        try {
            if (!isNetowkrConnect(context)) {
                val message = context.getString(R.string.network_error)
                textArtLiveData.postValue(APIStatus.NetworkError(message))
                return
            }
            textArtLiveData.postValue(APIStatus.Loading)
            try {
                val response =
                    apiService.getCategoryArt(url, countryCode, deviceVersion, appVersion, regionName)
                handleResponse(response)
            } catch (e: Exception) {
                textArtLiveData.postValue(APIStatus.Failure(Throwable(e.message)))
            }
        } catch (e: Throwable) {
            // IOException failures are rebuilt as IOException so observers can still tell I/O
            // errors apart by type.
            if (e is IOException) {
                textArtLiveData.postValue(APIStatus.Failure(IOException(e.message)))
            } else {
                textArtLiveData.postValue(APIStatus.Failure(Throwable(e.message)))
            }
        }
    }
}
