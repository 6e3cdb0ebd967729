package app.catalog3

import eu.telmetix.shop.common.Result

/**
 * Source of the catalog's category groups.
 */
interface CategoryGroupRepository {
    suspend fun fetchCategoryGroups(): Result<List<CategoryGroup>>
}
