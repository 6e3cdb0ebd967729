/*
 * Converts an Entrance to and from JSON by handling only __typename itself and passing the same
 * object to CtaBlockAdapter for imageEntrance. fromJson reads __typename, rewinds, and lets
 * CtaBlockAdapter parse the object again from its start. toJson writes __typename and then
 * CtaBlockAdapter's fields into the object the caller has already opened.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.json.JsonReader2
import app.json.JsonWriter
import app.hemingway.ImageXEntranceBlock.Entrance

internal object CallToActionBlockAdapter : ResponseAdapter<Entrance> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Entrance {
        var __typename: String? = null
        while (true) {
            // Any result other than 0 ends the loop, and __typename stays null if it is never
            // matched.
            when (reader.selectName(RESPONSE_NAMES__typename)) {
                0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // the fragment fields are read again from the start of the object
        reader.rewind()
        val imageEntrance = CtaBlockAdapter.fromJson(
            reader,
            customScalarAdapters
        )
        // A null __typename goes to missingField instead of building an Entrance.
        return Entrance(
            __typename = __typename ?: missingField(reader, "__typename"),
            imageEntrance = imageEntrance
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Entrance
    ) {
        writer.name("__typename")
        Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
        CtaBlockAdapter.toJson(writer, customScalarAdapters, value.imageEntrance)
    }

    private val RESPONSE_NAMES__typename = listOf<String>(
        "__typename"
    )
}
