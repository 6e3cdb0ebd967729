/*
 * Converts ProductFilterSetFragment.ProductFilterSet with four fields: name, productCount,
 * filterSetPath as a Uri, and image through ImageTypeAdapter. b fills them by the index reader.L1
 * returns and replaces any still null via bb.g_2.b. a writes them in fieldNames order and routes
 * productCount through IndexedKeyUtil.
 */
package app.graphql.adapters2

import app.shop.adapters.IndexedKeyUtil
import android.net.Uri
import app.graphql.UriType
import query.ProductFilterSetFragment

object ProductFilterSetAdapter : bb.a_2<ProductFilterSetFragment.ProductFilterSet> {
    val fieldNames = listOf("name", "productCount", "filterSetPath", "image")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ProductFilterSetFragment.ProductFilterSet {
        var name: String? = null
        var productCount: Int? = null
        var filterSetPath: Uri? = null
        var image: ProductFilterSetFragment.Image? = null
        while(true) {
            // Indices 0 to 3 follow fieldNames. For example, a return of 2 stores a Uri in
            // filterSetPath, while 4 or any other value ends the loop.
            when(reader.L1(fieldNames)) {
                0 -> name = bb.b_2.a.b(reader, customScalarAdapters)
                1 -> productCount = bb.b_2.b.b(reader, customScalarAdapters)
                2 -> filterSetPath = customScalarAdapters.e<Uri>(UriType.type).b(reader, customScalarAdapters)
                3 -> image = bb.b_2.c(ImageTypeAdapter, false).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each fallback passes the same name that appears in fieldNames, for example
        // "productCount" for the Int.
        return ProductFilterSetFragment.ProductFilterSet(
                name = name ?: bb.g_2.b(reader, "name"),
                productCount = productCount ?: bb.g_2.b(reader, "productCount"),
                filterSetPath = filterSetPath ?: bb.g_2.b(reader, "filterSetPath"),
                image = image ?: bb.g_2.b(reader, "image")
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ProductFilterSetFragment.ProductFilterSet) {
        writer.D("name")
        bb.b_2.a.a(writer, customScalarAdapters, value.name)
        writer.D("productCount")
        // writes productCount and is handed the name of the field that follows
        IndexedKeyUtil.writeIndexed(value.productCount, bb.b_2.b, writer, customScalarAdapters, "filterSetPath")
        // No writer.D call for filterSetPath comes before this value. That name reaches the writer
        // only as the last argument to writeIndexed, so these two calls must stay in this order.
        customScalarAdapters.e<Uri>(UriType.type).a(writer, customScalarAdapters, value.filterSetPath)
        writer.D("image")
        // image uses ImageTypeAdapter with false on both the read and write sides.
        bb.b_2.c(ImageTypeAdapter, false).a(writer, customScalarAdapters, value.image)
    }
}
