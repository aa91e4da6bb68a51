/*
 * Exposes the repository's text art state to the UI and starts fetches from viewModelScope;
 * setParams triggers a load and results arrive through textArtCategoryEmoji.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.textart

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import my.photo.picture.keyboard.app.keyboard.theme.main.models.TextArt
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus

class TextArtViewModel(private val repository: TextArtRepository) : ViewModel() {

    val textArtCategoryEmoji: LiveData<APIStatus<TextArt>>
        get() = repository.texArtCategory

    fun setParams(
        context: Context,
        url: String,
        countryCode: String,
        deviceVersion: String,
        appVersion: String,
        regionName: String
    ) {
        // Each call launches a new, independent fetch that is cancelled when the ViewModel is
        // cleared, and every fetch posts into the same shared LiveData.
        viewModelScope.launch {
            repository.fetchData(context, url, countryCode, deviceVersion, appVersion, regionName)
        }
    }
}
