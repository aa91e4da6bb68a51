/*
 * Collects APIStatus values from a flow and discards each one without reacting.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import kotlinx.coroutines.flow.FlowCollector
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus

object StatusIgnoringCollector : FlowCollector<APIStatus<*>> {
    override suspend fun emit(value: APIStatus<*>) {
    }
}
