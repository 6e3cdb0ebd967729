/*
 * Maps SubscriptionUSPs to and from JSON, where title, text and iconName are all optional strings.
 * Reading fills whichever keys are present, and writing emits all three.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.json.Json.JsonReader2
import app.json.Json.JsonWriter

object SubscriptionUspsAdapter : ResponseAdapter<SubscriptionUSPs> {
    val RESPONSE_NAMES = Lists.of("title", "text", "iconName")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): SubscriptionUSPs {
        var title: String? = null
        var text: String? = null
        var iconName: String? = null
        // selectName yields 0, 1 or 2 for title, text and iconName, and anything else ends the
        // loop. So {"text":"t"} yields SubscriptionUSPs(null, "t", null).
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> text = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> iconName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No field is required, so no DistanceFormatter check is made, and an object with none of
        // the keys gives all three values null.
        return SubscriptionUSPs(title, text, iconName)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionUSPs
    ) {
        // Writes keys in the same order as RESPONSE_NAMES, nulls included.
        writer.name("title")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("text")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("iconName")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.iconName)
    }
}
