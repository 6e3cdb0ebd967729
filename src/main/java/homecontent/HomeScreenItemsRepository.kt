package homecontent

import eu.telmetix.shop.common.Result
import eu.telmetix.shop.domain.home.HomeScreenItem

/**
 * The blocks of the home screen, in the order the screen shows them.
 */
interface HomeScreenItemsRepository {
    suspend fun getItems(): Result<List<HomeScreenItem>>
}
