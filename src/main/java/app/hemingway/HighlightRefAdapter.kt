/*
 * Converts HemingwayEntranceStandard.Link1, used here as LinkItem, to and from JSON: __typename
 * passes through StringAdapter and the hemingwayLinkV3 value is delegated to LinkAdapter5's toJson
 * and fromJson.
 */
package app.hemingway

import app.analytics.core.CustomScalarAdapters
import app.hemingway.HemingwayEntranceStandard.Link1 as LinkItem
import app.hemingway.HemingwayLinkV3 as LinkV3
import app.analytics.core.ResponseAdapter
import app.analytics.core.StringAdapter
import app.analytics.core.throwMissingField
import fb.JsonReader2
import fb.JsonWriter

object HighlightRefAdapter : ResponseAdapter<LinkItem> {
    val typenameKeys = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkItem) {
        writer.D("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val fieldNames = LinkAdapter5.RESPONSE_NAMES
        LinkAdapter5.toJson(writer, customScalarAdapters, value.hemingwayLinkV3)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LinkItem {
        var typename: String? = null

        while (true) {
            // Each time reader.L1 returns 0 the typename is read and replaces any earlier value;
            // every other result ends the loop.
            when (reader.L1(typenameKeys)) {
                0 -> {typename = StringAdapter.fromJson(reader, customScalarAdapters)}
                else -> break
            }
        }

        val hemingwayLinkV3: LinkV3

        // The nested link is read after reader.C(), outside the loop, so it is taken in every call
        // rather than only when a key matches.
        reader.C()
        hemingwayLinkV3 = LinkAdapter5.fromJson(reader, customScalarAdapters)
        return LinkItem(
            __typename = typename ?: throwMissingField(reader, "__typename"),
            hemingwayLinkV3 = hemingwayLinkV3
        )
    }

}
