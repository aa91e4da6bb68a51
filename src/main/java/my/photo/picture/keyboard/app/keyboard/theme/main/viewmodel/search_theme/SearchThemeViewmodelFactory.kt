/*
 * Builds SearchThemeVM instances with the supplied SearchThemeRepository for ViewModelProvider,
 * rejecting other requested classes.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.search_theme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SearchThemeViewmodelFactory(
    private val repository: SearchThemeRepository,

    ) : ViewModelProvider.Factory {

    override fun <T : `ViewModel`> create(modelClass: Class<T>): T {
        // Accepts any modelClass that SearchThemeVM can be assigned to, so requesting a supertype
        // also succeeds; anything else throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(SearchThemeVM::class.java)) {
            throw IllegalArgumentException("Unknown class name")
        }
        return SearchThemeVM(repository) as T
    }

}
