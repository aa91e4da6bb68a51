/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each emitted value to that function.
 * Equality depends only on the wrapped function.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters around the same function compare equal and hash alike, so collections keyed on
     * observers treat them as one observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return getFunctionDelegate() == other.getFunctionDelegate()
        else
            return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(`val`: Any?) {
        function.invoke(`val`)
    }
}
