/*
 * Reads and writes the specialist footer's Image1 as one flat JSON object. `__typename` is handled
 * here, and the cdnImage data is handled by CdnImageAdapter, which reads the same object again
 * after a rewind. When writing, `__typename` is emitted first and CdnImageAdapter.write adds its
 * fields after it.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.hemingway.HemingwaySpecialistFooterBlock as SpecialistFooterBlock
import app.analytics.core.missingField
import app.json.JsonReader2
import app.json.JsonWriter

object CdnImageWrapperAdapter: ResponseAdapter<SpecialistFooterBlock.Image1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): SpecialistFooterBlock.Image1 {
        var __typename: String? = null



        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        reader.rewind()
        val _cdnImage =CdnImageAdapter.read(reader, customScalarAdapters)

        // If no `__typename` key was seen, missingField is called with the reader and the field
        // name instead of building Image1 with a null value.
        return SpecialistFooterBlock.Image1(
            __typename = __typename ?: missingField(reader, "__typename"),

            cdnImage = _cdnImage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialistFooterBlock.Image1) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)





        CdnImageAdapter.fieldNames
        CdnImageAdapter.write(writer, customScalarAdapters, value.cdnImage)

    }
}
