package app.catalog3

import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.Result

/**
 * Use case loading one category group, picked by its id from the repository's category groups.
 */
class GetCategoryGroup(val repository: CategoryGroupRepository) {
    suspend operator fun invoke(id: String): Resource<CategoryGroup> =
        when (val result = repository.fetchCategoryGroups()) {
            is Result.Success -> result.value.firstOrNull { it.id == id }
                ?.let { Resource.Success(it) }
                ?: Resource.Error(ErrorEntity.NullDataError)
            is Result.Failure -> Resource.Error(ErrorEntity.UnknownError(result.errors.firstOrNull()))
            Result.Empty -> Resource.Error(ErrorEntity.NullDataError)
        }
}
