/*
 * Maps a product label between JSON and SearchResultsProductsFragment.ProductLabel. fromJson
 * collects type, text and image by their index in RESPONSE_NAMES until selectName gives another
 * result, then builds the label. toJson writes the same three keys back. The image goes through
 * ProductLabelImageAdapter, wrapped as a nullable object.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.graphql.ProductLabelType
import app.catalog.search2.SearchResultsProductsFragment.ProductLabel as OnContentBlockLabel
import app.catalog.search2.SearchResultsProductsFragment.Image2 as ProductLabelImage
import json.JsonReader2
import json.JsonWriter

object ContentBlockAdapter : ResponseAdapter<OnContentBlockLabel> {
    val RESPONSE_NAMES = listOf("type", "text", "image")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OnContentBlockLabel {
        var type: ProductLabelType? = null
        var text: String? = null
        var image: ProductLabelImage? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) { 
                // A raw string that matches no ProductLabelType entry's rawValue becomes
                // UNKNOWN__, and a JSON null fails on the !! assertion.
                0 -> type = reader.nextString()!!.let { rawValue -> ProductLabelType.entries.find { it.rawValue == rawValue } ?: ProductLabelType.UNKNOWN__ }
                1 -> text = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> image = Adapters.nullable(Adapters.obj(ProductLabelImageAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only type is required, and a missing one goes to DistanceFormatter.missingField.
        return OnContentBlockLabel(
            type = type ?: DistanceFormatter.missingField(reader, "type"),
            text = text,
            image = image
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnContentBlockLabel) {
        writer.name("type")
        // The enum's rawValue is written, so a label read as UNKNOWN__ writes UNKNOWN__'s
        // rawValue, not the string it was read from.
        writer.value(value.type.rawValue)
        writer.name("text")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("image")
        Adapters.nullable(Adapters.obj(ProductLabelImageAdapter, false)).toJson(writer, customScalarAdapters, value.image)
    }
}
