/*
 * Suspending lookup of an optional UspItem by model and part numbers.
 */
package tariff

import app.ui.banner2.UspItem
import eu.telmetix.shop.common.Result

interface TariffService {

    suspend fun fetch(modelNo: String, partNo: String): Result<UspItem?>

}
