/*
 * Maps PromoDetails to and from a JSON object with two nullable strings. fromJson reads title and
 * explanation by name, skips unknown keys and stops when the object has no more listed names.
 * toJson writes both names even when a value is null.
 */
package app.catalog.search2

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PromoDetailsAdapter : Adapter<PromoDetails> {
    val RESPONSE_FIELDS =
        listOf(
            "title",
            "explanation",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PromoDetails {
        var title: String? = null
        var explanation: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    explanation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // The loop exits here with break, and the result is built after the loop
                    // rather than returned inside this branch; the outcome is the same.
                    break
                }
            }
        }

        // Neither field is required, so an empty object gives PromoDetails(title = null,
        // explanation = null).
        return PromoDetails(
            title = title,
            explanation = explanation,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PromoDetails,
    ) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("explanation")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.explanation)
    }
}
