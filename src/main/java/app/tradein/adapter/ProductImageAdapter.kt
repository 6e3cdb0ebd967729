/*
 * Converts the image object of a supported brand, which carries only a required id string;
 * BrandAdapter calls it for the image field of each brand.
 */
package app.tradein.adapter

import apollo.Adapter
import app.analytics.core.CustomScalarAdapters
import apollo.StringAdapter
import apollo.missingField
import app.tradein3.TradeInSupportedBrandsQuery
import json.JsonReader
import json.JsonWriter

@Suppress("NAME_SHADOWING")
object ProductImageAdapter : Adapter<TradeInSupportedBrandsQuery.TradeInSupportedBrandImage> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TradeInSupportedBrandsQuery.TradeInSupportedBrandImage
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TradeInSupportedBrandsQuery.TradeInSupportedBrandImage {
        var id: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no id key arrives before the loop ends, id stays null and the elvis hands control to
        // missingField instead of building an image.
        return TradeInSupportedBrandsQuery.TradeInSupportedBrandImage(
            id ?: missingField(reader, "id")
        )
    }

    /**
     * Each name's position here must match its branch in fromJson, so adding a field means
     * appending to both.
     */
    val FIELD_NAMES = listOf<String>("id")
}
