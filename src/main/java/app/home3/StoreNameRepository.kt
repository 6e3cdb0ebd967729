/*
 * Declares a suspending lookup of a nullable store name by postal code.
 */
package app.home3

import eu.telmetix.shop.common.Result

interface StoreNameRepository {

    suspend fun findStore(postalCode: String): Result<String?>
}
