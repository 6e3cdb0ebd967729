/*
 * Builds the domain category tree from the query result by handing each group's children to
 * ChildCategoryDataToDomainMapper.
 */
package app.catalog.mapping

import accessory.query.CategoryGroupsQuery.Data as CategoryGroupsData
import app.catalog3.CategoryGroup
import networking.SuspendTransformer

class CategoryGroupsDataToDomainMapper(
    val childCategoryMapper: ChildCategoryDataToDomainMapper
) : SuspendTransformer<CategoryGroupsData, List<CategoryGroup>> {

    override suspend fun transform(value: CategoryGroupsData): List<CategoryGroup> {
        // A null categoryNavigation or children list maps to an empty list, and a missing image
        // gives a null imageId.
        return value.categoryNavigation.orEmpty().map { category ->
            CategoryGroup(
                id = category.id,
                title = category.title,
                imageId = category.image?.id,
                path = category.relativeUrl,
                types = category.children.orEmpty().map { childCategoryMapper.transform(it) }
            )
        }
    }
}
