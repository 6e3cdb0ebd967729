/*
 * Writes a ProductReviewsInput and refuses parsing. All four keys are written on every call:
 * productId as a required Int, then pageSize, page and sortOptions. The last three pass through
 * present() wrappers, and sortOptions is nested as an object whose fields SortOrderInputAdapter
 * writes.
 */
package adapters

import app.graphql.ProductReviewsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object ProductPageInputAdapter : Adapter<ProductReviewsInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ) = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductReviewsInput
    ) {
        val sortOptions = value.sortOptions
        val page = value.page
        writer.name("productId")
        // IntAdapter takes a non-null Int, so productId has no absent or null form and is always
        // the first key.
        IntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.productId
        )
        val pageSize = value.pageSize
        writer.name("pageSize")
        // Unlike the optional fields in the other adapters, pageSize is not checked for Present
        // before its name is written.
        NullableIntAdapter.present().toJson(
            writer,
            customScalarAdapters,
            pageSize
        )
        writer.name("page")
        NullableIntAdapter.present().toJson(
            writer,
            customScalarAdapters,
            page
        )
        writer.name("sortOptions")
        // The layering reads from the outside in: present() unwraps the Optional, nullable() lets
        // a null value become JSON null, and obj() adds the braces around the fields
        // SortOrderInputAdapter writes. For example, a direction-only value gives
        // "sortOptions":{"direction":...}.
        SortOrderInputAdapter.obj().nullable().present().toJson(
            writer,
            customScalarAdapters,
            sortOptions
        )
    }
}
