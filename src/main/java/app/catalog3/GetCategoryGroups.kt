package app.catalog3

import eu.telmetix.shop.common.Result

/**
 * Use case loading the catalog's category groups from the repository.
 */
class GetCategoryGroups(val repository: CategoryGroupRepository) {
    suspend operator fun invoke(): Result<List<CategoryGroup>> = repository.fetchCategoryGroups()
}
