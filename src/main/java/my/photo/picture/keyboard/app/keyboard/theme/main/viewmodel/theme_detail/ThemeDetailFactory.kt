/*
 * Builds ThemeDetailsViewModel instances for ViewModelProvider and gives each one the repository
 * held by this factory; a request for any class it cannot supply throws.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ThemeDetailFactory(private val repository: ThemeDetailsRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of ThemeDetailsViewModel, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(ThemeDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ThemeDetailsViewModel(this.repository) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
