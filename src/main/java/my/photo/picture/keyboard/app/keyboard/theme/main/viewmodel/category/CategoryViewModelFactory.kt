/*
 * Lets ViewModelProvider build CategoryViewModel with a repository; whatever class is requested,
 * it returns a CategoryViewModel.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CategoryViewModelFactory(private val repository: CategoryRepository) : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return CategoryViewModel(repository) as T
    }
}
