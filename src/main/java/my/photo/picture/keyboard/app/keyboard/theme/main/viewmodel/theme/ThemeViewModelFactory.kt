/*
 * Builds ThemeViewModel for ViewModelProvider, passing in the repository.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates ThemeViewModel around the given repository; any other class throws. */
class ThemeViewModelFactory(private val repository: ThemeRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts requests for a supertype of ThemeViewModel.
        if (modelClass.isAssignableFrom(ThemeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ThemeViewModel(repository) as T
        }
        // Any unrelated view model class ends here.
        throw IllegalArgumentException("Unknown class name")
    }
}
