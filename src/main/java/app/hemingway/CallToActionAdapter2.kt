/*
 * Reads and writes a HemingwayEyeCatchersBlock.CallToAction, made of a required __typename plus
 * fields handled by TypedLinkAdapter2. Parsing makes two passes over one object: the first picks
 * out __typename, then the reader is rewound and TypedLinkAdapter2 reads the same object again.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object CallToActionAdapter2 : Adapter<HemingwayEyeCatchersBlock.CallToAction> {

    val FIELD_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HemingwayEyeCatchersBlock.CallToAction
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key is written for this value, so whatever TypedLinkAdapter2 writes goes into the
        // same object, right after __typename.
        TypedLinkAdapter2.write(writer, customScalarAdapters, value.hemingwayCallToActionV3)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): HemingwayEyeCatchersBlock.CallToAction {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Go back to the start of the object so the fragment fields can be read as well
        reader.rewind()
        // This call depends on the rewind above, because without it the reader would already be at
        // the end of the object.
        val callToActionV3 = TypedLinkAdapter2.read(reader, customScalarAdapters)

        // If __typename never appeared, missingField(reader, "__typename") is used in place of a
        // parsed value.
        return HemingwayEyeCatchersBlock.CallToAction(
            __typename = typename ?: missingField(reader, "__typename"),
            hemingwayCallToActionV3 = callToActionV3
        )
    }


}
