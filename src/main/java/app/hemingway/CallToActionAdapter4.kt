/*
 * Converts a call-to-action JSON object to HemingwayTextImageXColumnsBlock.CallToAction and back.
 * The value is a `__typename` string plus a hemingwayCallToActionV3 value that TypedLinkAdapter2
 * reads from the same JSON object after a rewind. When writing, `__typename` comes first and
 * TypedLinkAdapter2 then writes its fields into that same object, with no nested key.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.json.JsonReader2
import app.json.JsonWriter

object CallToActionAdapter4: ResponseAdapter<HemingwayTextImageXColumnsBlock.CallToAction> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): HemingwayTextImageXColumnsBlock.CallToAction{
        var __typename: String? = null



        // Only `__typename` has an index here, so the scan ends at the first result from
        // selectName other than 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        reader.rewind()
        val _hemingwayCallToActionV3 =TypedLinkAdapter2.read(reader, customScalarAdapters)

        return HemingwayTextImageXColumnsBlock.CallToAction(
            __typename = __typename ?: missingField(reader, "__typename"),

            hemingwayCallToActionV3 = _hemingwayCallToActionV3
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayTextImageXColumnsBlock.CallToAction) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)





        TypedLinkAdapter2.fieldNames
        TypedLinkAdapter2.write(writer, customScalarAdapters, value.hemingwayCallToActionV3)

    }
}
