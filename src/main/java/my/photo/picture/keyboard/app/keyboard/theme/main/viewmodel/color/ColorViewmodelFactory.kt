/*
 * Gives ViewModelProvider a ColorCategoryViewModel built on the given repository.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.color

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates ColorCategoryViewModel around the given repository; any other class throws. */
class ColorViewmodelFactory(private val repository: ColorCategoryRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, which then gets a
        // ColorCategoryViewModel.
        if (modelClass.isAssignableFrom(ColorCategoryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ColorCategoryViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
