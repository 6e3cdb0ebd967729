/*
 * Contract for suspend loading of a product's LorveTec items, with success or failure wrapped in
 * Result.
 */
package app.lorvetec

import eu.telmetix.shop.common.Result
import eu.telmetix.shop.instore.quincy.domain.common.models.LorveTec

interface LorveTecRepository {

    suspend fun fetchLanneLio(productId: String): Result<List<LorveTec>>
}
