/*
 * Maps one second-level child to a domain Category and hands each of its children to
 * ProductTypeMapper. A null children list gives no types.
 */
package app.catalog.mapping

import accessory.query.CategoryGroupsQuery.Child
import app.catalog3.Category
import networking.SuspendTransformer

class ChildCategoryDataToDomainMapper(
    val productTypeMapper: ProductTypeMapper
) : SuspendTransformer<Child, Category> {

    override suspend fun transform(value: Child): Category {
        return Category(
            title = value.title,
            types = value.children.orEmpty().map { productTypeMapper.transform(it) }
        )
    }
}
