/*
 * Exposes the repository's category LiveData and starts fetches in viewModelScope, so a running
 * request is cancelled when the ViewModel is cleared.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.category

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import my.photo.picture.keyboard.app.keyboard.theme.main.models.CategoryTextArt
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus

class CategoryViewModel(private val repository: CategoryRepository) : ViewModel() {

    fun getTextCategoryEmoji(): LiveData<APIStatus<CategoryTextArt>> {
        return repository.themeCategory
    }

    /**
     * Each call launches a new fetch; results arrive through the LiveData from
     * getTextCategoryEmoji, not as a return value.
     */
    fun setParams(context: Context,url:String,countryCode: String,deviceVersion: String,appVersion: String,regionName:String) {
        viewModelScope.launch {
            repository.fetchData(context,url,countryCode,deviceVersion,appVersion,regionName)
        }
    }
}
