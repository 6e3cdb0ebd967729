/*
 * Maps a third-level grandchild node to a ProductType, keeping its title and using its relativeUrl
 * as the path.
 */
package app.catalog.mapping

import accessory.query.CategoryGroupsQuery.Grandchild
import app.catalog3.ProductType
import networking.SuspendTransformer

class ProductTypeMapper : SuspendTransformer<Grandchild, ProductType> {

    override suspend fun transform(value: Grandchild): ProductType {
        return ProductType(
            title = value.title,
            path = value.relativeUrl
        )
    }
}
