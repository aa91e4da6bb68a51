/*
 * Creates TextArtViewModel with the given repository for whatever class is requested, casting the
 * result to T unchecked.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.textart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TextArtViewModelFactory(
    private val repository: TextArtRepository,

    ) : ViewModelProvider.Factory {

    override fun <T : `ViewModel`> create(modelClass: Class<T>): T {
        return TextArtViewModel(repository) as T
    }
}
