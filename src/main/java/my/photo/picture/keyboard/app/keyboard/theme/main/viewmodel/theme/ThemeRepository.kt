/*
 * Wraps ThemePagingSource in a Pager. It numbers the themes and inserts ad rows between them. Each
 * call builds its own Pager, so two calls load independently.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.example.base.firebase.remoteConfig.RcManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeResponsePassingData
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeSealedItem

/**
 * Theme lists as paged data, numbered from 1, with an ad row after every adInterval-th theme when
 * ads are on and remote config enables recycler ads.
 */
class ThemeRepository(private val apiService: APIService) {

    fun getThemes(
        url: String,
        data: ThemeResponsePassingData,
        adInterval: Int,
        adsEnabled: Boolean
    ): Flow<PagingData<ThemeSealedItem>> =
        Pager(
            config = PagingConfig(pageSize = data.perPage),
            pagingSourceFactory = { ThemePagingSource(apiService, url, data) }
        ).flow.map { pagingData ->
            var index = 1
            pagingData.map { item -> ThemeSealedItem.ThemeItem(item, index++) }
        }.map { pagingData ->
            pagingData.insertSeparators { before: ThemeSealedItem.ThemeItem?, after: ThemeSealedItem.ThemeItem? ->
                when {
                    // No ad goes before the first item or after the last loaded one. A
                    // non-positive adInterval also stops the modulo below from dividing by zero.
                    before == null || after == null || !adsEnabled || adInterval <= 0 -> null
                    // Remote config is read for every gap as pages load. With adInterval 5, ads
                    // follow themes 5, 10 and 15.
                    RcManager.getInstance().getRecyclerNativeRcDataModel()?.native_recyclerview_ad_enable == true &&
                        before.index % adInterval == 0 -> ThemeSealedItem.AdItem()
                    else -> null
                }
            }
        }
}
