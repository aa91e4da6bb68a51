/*
 * Loads category text-art through APIService and publishes every outcome as an APIStatus on a
 * single LiveData. The outcome is NetworkError, Loading then Success, or Loading then Failure.
 * fetchData is a suspend function and uses postValue, so it may run off the main thread. Observers
 * of themeCategory always see the latest state, because each fetch overwrites the previous one.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.category

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rateus.rateusexitdialog.utils.isNetowkrConnect

import java.io.IOException

import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CategoryTextArt
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus

import retrofit2.Response

class CategoryRepository(private val apiService: APIService) {
    /**
     * A single stream shared by all fetches; a new call replaces whatever an earlier call posted.
     */
    private val liveData = MutableLiveData<APIStatus<CategoryTextArt>>()
    val themeCategory: LiveData<APIStatus<CategoryTextArt>>
        get() = liveData

    /**
     * Success needs both a 2xx status and a non-null body; otherwise the HTTP message becomes the
     * failure, for example the message of a 404 response.
     */
    private fun handleResponse(response: Response<CategoryTextArt>) {
        if (response.isSuccessful && response.body() != null) {
            val resp = response.body()
            if (resp != null) {
                liveData.postValue(APIStatus.Success(resp))
                Log.w("msg", "handlePicsResponse: ${resp.texmojiList}")

            } else {
                liveData.postValue(APIStatus.Failure(Throwable("Result is null ")))
                Log.w("msg", "error ${response.message()}")
            }
        } else {
            liveData.postValue(APIStatus.Failure(Throwable(response.message())))
        }

    }

    /**
     * Offline, it posts NetworkError without sending a request or posting Loading. The inner catch
     * turns request or parsing exceptions into Failure with their message. The outer catch keeps
     * the IOException type for observers that check for it.
     */
    suspend fun fetchData(context: Context,url:String,countryCode: String,deviceVersion: String,appVersion: String,regionName:String) {
        try {
                if (context.isNetowkrConnect()) {
                    liveData.postValue(APIStatus.Loading)

                    try {
                        val response = apiService.getCategoryTextArt(url, countryCode, deviceVersion, appVersion, regionName)
                        handleResponse(response)
                    }catch (exception: Exception){
                        liveData.postValue(APIStatus.Failure(Throwable(exception.message)))
                    }
                } else{
                    liveData.postValue(APIStatus.NetworkError(context.getString(R.string.network_error)))
                }
            }catch (ex:Throwable){
                if(ex is IOException){
                    liveData.postValue(APIStatus.Failure(IOException(ex.message)))
                }else{
                    liveData.postValue(APIStatus.Failure(Throwable(ex.message)))
                }
        }
    }
}
