/*
 * Builds ThemeTabCategoryViewModel for ViewModelProvider by passing the repository it holds into
 * the view model's constructor.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates ThemeTabCategoryViewModel around the given repository; any other class throws. */
class ThemeCategoryFactory(private val repo: ThemeTabCategoryRepo) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself receives a
        // ThemeTabCategoryViewModel.
        if (modelClass.isAssignableFrom(ThemeTabCategoryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ThemeTabCategoryViewModel(repo) as T
        }
        // Any unrelated class is rejected here instead of causing a bad cast later.
        throw IllegalArgumentException("Unknown class name")
    }
}
