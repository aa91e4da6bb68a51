/*
 * Gives the UI the repository's recommended-theme LiveData and starts fetches in viewModelScope,
 * so a request still in flight is cancelled when the ViewModel is cleared. Observe
 * getRecommendedData, then call setParams to start a load; results arrive through that same
 * LiveData.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme_detail

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeListResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeRecommendedPassingData
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus

class ThemeDetailsViewModel(private val themeDetailsRepository: ThemeDetailsRepository) :
    ViewModel() {

    fun setParams(context: Context, url: String, themeRecommendedPassingData: ThemeRecommendedPassingData) {

        // Each call launches a separate coroutine.
        viewModelScope.launch {
            themeDetailsRepository.fetchDataForRecommended(context, url, themeRecommendedPassingData)
        }
    }

    fun getRecommendedData(): LiveData<APIStatus<ThemeListResponse>> {
        return themeDetailsRepository.getRecommemdedThemeItem()
    }
}
