/*
 * Declares a suspending lookup of a collection by numeric id, wrapped in Result.
 */
package collections

import eu.telmetix.shop.common.Result

interface CollectionRepository {

    suspend fun fetchCollection(id: Int): Result<MDSCollection>
}
