/*
 * Converts a store choice between JSON and HemingwayProduct.StoreChoice. Both directions handle a
 * single field, "content", which may be null and whose value is passed to TypeAdapter.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object ContentAdapter2 : ResponseAdapter<HemingwayProduct.StoreChoice> {
    val RESPONSE_NAMES: List<String> = listOf("content")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayProduct.StoreChoice) {
        writer.name("content")
        Adapters.nullable(Adapters.notNull(TypeAdapter, false)).toJson(writer, customScalarAdapters, value.content)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): HemingwayProduct.StoreChoice {
        var content: HemingwayProduct.Content? = null

        // Reads fields until selectName returns anything other than 0. If "content" never appears,
        // content stays null, and no missing-field check follows, so the StoreChoice is built with
        // null content.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> content = Adapters.nullable(Adapters.notNull(TypeAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return HemingwayProduct.StoreChoice(
            content = content
        )
    }
}
