/*
 * A request's outcome is modelled here as four closed cases, so a `when` over APIStatus can cover
 * them all without an else branch.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.utility

/**
 * State of one API request as the view models publish it: loading, the parsed result, a failure,
 * or no network (with the message to show).
 */
sealed class APIStatus<out T> {
    /**
     * Declaring T as `out` lets the Nothing-typed cases below stand in for any APIStatus<T>. For
     * example, Loading can be posted to a LiveData<APIStatus<ThemeTabCategoryItem>>.
     */
    data class Success<out T>(val data: T) : APIStatus<T>()
    object Loading : APIStatus<Nothing>()
    data class Failure(val throwable: Throwable) : APIStatus<Nothing>()
    data class NetworkError(val message: String) : APIStatus<Nothing>()
}
