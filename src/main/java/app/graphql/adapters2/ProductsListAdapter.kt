/*
 * Converts the wishlist query's wishlist, a required list of products, using Apollo's Adapter API
 * directly. Each product is read by the nested WishListProductAdapter, which takes __typename and
 * then rewinds the same JSON object so the shared ProductAdapter can read the WishListProduct
 * fragment from it. On both paths the product adapter is wrapped with obj(true) and list(), so
 * each entry's object is buffered, and the rewind relies on that.
 */
package app.graphql.adapters2

import accessory.query.WishListQuery
import app.catalog.search2.ProductAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.analytics.core.missingField
import com.apollographql.apollo3.api.obj

/**
 * The wishlist of the wishlist query: its required list of products.
 */
object ProductsListAdapter : Adapter<WishListQuery.Wishlist> {
    val RESPONSE_NAMES = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishListQuery.Wishlist {
        var products: List<WishListQuery.Product>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            products = WishListProductAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        }
        // A missing products field goes to missingField; otherwise the decoded list is copied into
        // a new ArrayList before it is stored.
        return WishListQuery.Wishlist(ArrayList(products ?: missingField(reader, "products")))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishListQuery.Wishlist) {
        writer.name("products")
        WishListProductAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.products)
    }

    /**
     * One product: its __typename, then the WishListProduct fragment read from the same object.
     */
    private object WishListProductAdapter : Adapter<WishListQuery.Product> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishListQuery.Product {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Returns to the start of the product's object so ProductAdapter sees every field,
            // __typename included. This needs the buffered reader that obj(true) supplies.
            reader.rewind()
            val wishListProduct = ProductAdapter.fromJson(reader, customScalarAdapters)
            return WishListQuery.Product(typename ?: missingField(reader, "__typename"), wishListProduct)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishListQuery.Product) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields follow __typename in the same object, with no name of their
            // own.
            ProductAdapter.toJson(writer, customScalarAdapters, value.wishListProduct)
        }
    }
}
