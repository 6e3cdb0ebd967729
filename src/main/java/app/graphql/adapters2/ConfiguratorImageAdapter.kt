/*
 * Converts between the JSON of a product type object and SecondChanceProductQuery.ProductType. The
 * image is required and delegated to CdnImageAdapter, while shouldShowConfigurator is an optional
 * flag. fromJson collects the fields in one pass and builds the value after the loop ends, and
 * write emits the same two fields in the same order.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.analytics.core.nullableBooleanAdapter
import app.analytics.core.obj
import json.JsonReader2
import json.JsonWriter

object ConfiguratorImageAdapter : ResponseAdapter<SecondChanceProductQuery.ProductType> {
    val RESPONSE_NAMES = listOf("image", "shouldShowConfigurator")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.ProductType {
        var image: SecondChanceProductQuery.Image2? = null
        var shouldShowConfigurator: Boolean? = null

        // Each selectName result picks the field to read, and any result other than 0 or 1 ends
        // the loop. A name met twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> image = obj(CdnImageAdapter, false).fromJson(reader, customScalarAdapters)
                1 -> shouldShowConfigurator = nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only image is required: if it was never read it goes to missingField, while an absent or
        // null shouldShowConfigurator simply stays null.
        return SecondChanceProductQuery.ProductType(
            image = image ?: missingField(reader, "image"),
            shouldShowConfigurator = shouldShowConfigurator
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondChanceProductQuery.ProductType) {
        writer.name("image")
        obj(CdnImageAdapter, false).write(writer, customScalarAdapters, value.image)
        writer.name("shouldShowConfigurator")
        nullableBooleanAdapter.write(writer, customScalarAdapters, value.shouldShowConfigurator)
    }
}
