/*
 * Maps each APIStatus from a flow onto the theme detail screen, so that one of the shimmer loader,
 * the no-internet view, the no-server view or the main scroll content is shown. On success it
 * casts the payload to ThemeListResponse and stores the first theme as the activity's selected
 * theme. It then asks the activity to bind the header, the list and the extras, in that order.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import com.selrabex.commondata.utils.gone
import com.selrabex.commondata.utils.visible
import kotlinx.coroutines.flow.FlowCollector
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityAllThemeDetailBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus

internal class StatusViewCollector(
    private val binding: ActivityAllThemeDetailBinding,
    private val activity: AllThemeDetailActivity
) : FlowCollector<APIStatus<*>> {

    override suspend fun emit(value: APIStatus<*>) {
        updateStatusViews(value)
    }

    private fun updateStatusViews(status: APIStatus<*>) {
        when (status) {
            is APIStatus.Success<*> -> {
                gone(binding.slThemeDetailMainLoading.root)
                binding.slThemeDetailMainLoading.root.stopShimmer()

                gone(binding.noInternet.root)
                gone(binding.noServer.root)
                visible(binding.nslMain)

                // The cast throws ClassCastException if Success carries another payload type.
                val response = status.data as ThemeListResponse

                // A null or empty list leaves the main content visible but unbound.
                if (response.themeList?.isNotEmpty() == true) {
                    activity.selectedTheme = response.themeList?.get(0)

                    // These calls come after the selectedTheme assignment, so it is set before any
                    // of them runs.
                    activity.bindHeader()
                    activity.bindThemeList()
                    activity.bindExtras()
                }
            }

            is APIStatus.Loading -> {
                // Loading hides both error views and the content, so none of them shows behind the
                // shimmer.
                visible(binding.slThemeDetailMainLoading.root)
                binding.slThemeDetailMainLoading.root.startShimmer()

                gone(binding.noInternet.root)
                gone(binding.noServer.root)
                gone(binding.nslMain)
            }

            is APIStatus.Failure -> {
                gone(binding.slThemeDetailMainLoading.root)
                binding.slThemeDetailMainLoading.root.stopShimmer()

                gone(binding.noInternet.root)
                visible(binding.noServer.root)
                gone(binding.nslMain)
            }

            is APIStatus.NetworkError -> {
                gone(binding.slThemeDetailMainLoading.root)
                binding.slThemeDetailMainLoading.root.stopShimmer()

                visible(binding.noInternet.root)
                gone(binding.noServer.root)
                gone(binding.nslMain)
            }
        }
    }
}
