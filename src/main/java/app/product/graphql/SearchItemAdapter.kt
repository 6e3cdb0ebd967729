/*
 * Converts VirtualFreeWithPromotions.PrimaryImage, whose JSON object holds __typename alongside
 * the fields of an image fragment. fromJson reads __typename, rewinds, and lets CdnUrlAdapter.read
 * parse the same object into image. toJson writes __typename and then calls CdnUrlAdapter.write,
 * so the fragment's fields land in the same object.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import json.JsonReader2
import json.JsonWriter

/**
 * Reads [VirtualFreeWithPromotions.PrimaryImage] together with its [Image] fragment.
 */
object SearchItemAdapter : ResponseAdapter<VirtualFreeWithPromotions.PrimaryImage> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): VirtualFreeWithPromotions.PrimaryImage {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start.
        reader.rewind()
        // CdnUrlAdapter is called through read and write instead of fromJson and toJson, unlike
        // the fragment adapters used by the other wrappers here.
        val image = CdnUrlAdapter.read(reader, customScalarAdapters)

        // image gets no null check, and __typename is passed to missingField only after the
        // fragment has been read.
        return VirtualFreeWithPromotions.PrimaryImage(
                __typename = __typename ?: missingField(reader, "__typename"),
                image = image
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VirtualFreeWithPromotions.PrimaryImage) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CdnUrlAdapter.write(writer, customScalarAdapters, value.image)
    }
}
