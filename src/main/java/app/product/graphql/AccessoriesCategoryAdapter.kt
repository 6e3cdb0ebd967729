/*
 * Reads an AccessoriesCategory from a GraphQL response reader and writes one back, field by field.
 * Reading fills one nullable local per field, checks the four required ones, then builds the data
 * class. Writing emits the same five names in the same order, so both methods must change
 * together.
 */
package app.product.graphql

import android.net.Uri
import app.graphql.UriType

object AccessoriesCategoryAdapter : bb.a_2<AccessoriesCategory> {
    /**
     * Each name's position is the number matched in the when of b, so reordering this list alone
     * would put values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf(
        "image",
        "previewProduct",
        "name",
        "filterSetPath",
        "productCount",
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): AccessoriesCategory {
        var image: AccessoriesCategory.Image? = null
        var previewProduct: AccessoriesCategory.PreviewProduct? = null
        var name: String? = null
        var filterSetPath: Uri? = null
        var productCount: Int? = null

        while (true) {
            // Results 0 to 4 select the field at that position in RESPONSE_NAMES; any other result
            // ends the loop, and a field whose branch never ran stays null.
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> image = bb.b_2.c(CategoryImageAdapter, true).b(reader, customScalarAdapters)
                1 -> previewProduct = bb.b_2.b(bb.b_2.c(PreviewProductAdapter, false)).b(reader, customScalarAdapters)
                2 -> name = bb.b_2.a.b(reader, customScalarAdapters)
                3 -> filterSetPath = customScalarAdapters.e<Uri>(UriType.key).b(reader, customScalarAdapters)
                4 -> productCount = bb.b_2.b.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // previewProduct has no check here because it is nullable in AccessoriesCategory and may
        // stay null.
        if (image == null) {
            bb.g_2.b(reader, "image")
        }
        if (name == null) {
            bb.g_2.b(reader, "name")
        }
        if (filterSetPath == null) {
            bb.g_2.b(reader, "filterSetPath")
        }
        if (productCount == null) {
            bb.g_2.b(reader, "productCount")
        }

        return AccessoriesCategory(
            image = image,
            previewProduct = previewProduct,
            name = name,
            filterSetPath = filterSetPath,
            productCount = productCount,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: AccessoriesCategory) {
        writer.D("image")
        bb.b_2.c(CategoryImageAdapter, true).a(writer, customScalarAdapters, value.image)
        writer.D("previewProduct")
        bb.b_2.b(bb.b_2.c(PreviewProductAdapter, false)).a(writer, customScalarAdapters, value.previewProduct)
        writer.D("name")
        bb.b_2.a.a(writer, customScalarAdapters, value.name)
        writer.D("filterSetPath")
        customScalarAdapters.e<Uri>(UriType.key).a(writer, customScalarAdapters, value.filterSetPath)
        writer.D("productCount")
        bb.b_2.b.a(writer, customScalarAdapters, value.productCount)
    }
}
