/*
 * Each setParams call starts a coroutine in viewModelScope that runs the matching repository
 * fetch. Results come back through the repository's LiveData, which this view model passes on
 * unchanged.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.color

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CategoryItem
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ColorTabData
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus

/** Starts the category and colour fetches and exposes the repository's results. */
class ColorCategoryViewModel(private val repository: ColorCategoryRepository) : ViewModel() {

    val category: LiveData<APIStatus<CategoryItem>> get() = repository.category
    val colorCategory: LiveData<APIStatus<ColorTabData>> get() = repository.colorCategory

    fun setParamsCategory(context: Context, url: String, country: String, deviceVersion: String, appVersion: String, region: String) {
        // The coroutine ends when the view model is cleared. Two calls run two fetches that post
        // into the same LiveData.
        viewModelScope.launch { repository.fetchCategory(context, url, country, deviceVersion, appVersion, region) }
    }

    fun setParamsColor(context: Context, url: String, country: String, deviceVersion: String, appVersion: String, region: String) {
        viewModelScope.launch { repository.fetchColor(context, url, country, deviceVersion, appVersion, region) }
    }
}
