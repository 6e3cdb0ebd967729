/*
 * Handles the call-to-action link of a text and video entrances block, stored as __typename plus a
 * hemingwayLinkV3 fragment that LinkAdapter5 decodes from the same object. fromJson makes two
 * passes: one for __typename and, after rewinding, one for the fragment. toJson writes __typename
 * and then calls LinkAdapter5.toJson, which adds its fields to the same object.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object TypenameLinksAdapter : Adapter<HemingwayTextVideoEntrancesBlock.CallToActionLink> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HemingwayTextVideoEntrancesBlock.CallToActionLink {
        var typename: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the same object again
        reader.rewind()
        val hemingwayLinkV3 = LinkAdapter5.fromJson(reader, customScalarAdapters)

        // A missing __typename reaches missingField only after the fragment has already been read
        // from the rewound object.
        return HemingwayTextVideoEntrancesBlock.CallToActionLink(
            __typename = typename ?: missingField(reader, "__typename"),
            hemingwayLinkV3 = hemingwayLinkV3,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayTextVideoEntrancesBlock.CallToActionLink) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        LinkAdapter5.toJson(writer, customScalarAdapters, value.hemingwayLinkV3)
    }
}
