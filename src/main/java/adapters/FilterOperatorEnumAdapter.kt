/*
 * Maps ProductPageLayoutSection entries to their rawValue JSON strings and back.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.ProductPageLayoutSection

object FilterOperatorEnumAdapter : ResponseAdapter<ProductPageLayoutSection> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPageLayoutSection) {
        writer.value(value.rawValue)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductPageLayoutSection {
        // The !! turns a JSON null into a NullPointerException.
        val rawValue = reader.nextString()!!
        // Any other string with no matching entry returns UNKNOWN__, so unfamiliar values do not
        // abort parsing.
        return ProductPageLayoutSection.entries.find { it.rawValue == rawValue } ?: ProductPageLayoutSection.UNKNOWN__
    }
}
