/*
 * Fetches category groups by handing the source's fetch call and a CategoryGroupsMapper to an
 * OperationExecutor, which runs the call and maps its response.
 */
package app.catalog2

import app.catalog.mapping.CategoryGroupsMapper
import app.catalog3.CategoryGroupRepository
import app.provider2.OperationExecutor

class CategoryGroupRepositoryImpl(
    val source: CategoryGroupSource,
    val fetchPolicy: OperationExecutor,
    val cacheConfig: CategoryGroupsMapper,
) : CategoryGroupRepository {
    /**
     * The property named fetchPolicy is the executor that runs the call, and cacheConfig is the
     * mapper passed to it.
     */
    override suspend fun fetchCategoryGroups() =
        fetchPolicy.execute(
            operation = { source.fetch() },
            mapper = cacheConfig,
        )
}
