/*
 * Serializes HemingwayCallToActionTypeV3Enum as its rawValue string and parses such strings back
 * into entries.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.HemingwayCallToActionTypeV3Enum
import app.json.JsonReader2
import app.json.JsonWriter

object ContentTypeEnumAdapter : ResponseAdapter<HemingwayCallToActionTypeV3Enum> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayCallToActionTypeV3Enum) {
        writer.value(value.rawValue)
    }

    /**
     * The lookup is a linear scan of the entries that compares rawValue exactly, so a string that
     * differs only in case does not match. Any string without a match becomes UNKNOWN__.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) =
        reader.nextString().let { rawValue -> HemingwayCallToActionTypeV3Enum.entries.firstOrNull { it.rawValue == rawValue } ?: HemingwayCallToActionTypeV3Enum.UNKNOWN__ }
}
