/*
 * Reads and writes a ProductReview as one JSON object with ten named fields. readReview matches
 * each name by its position in RESPONSE_NAMES and decodes most fields with nullable adapters. The
 * two lists are read as nullable lists of nullable strings, and createdAt goes through ReadUtil
 * with the date-time scalar adapter. Only id is required. writeReview emits all ten names in list
 * order, whatever their values.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.missingField
import app.graphql.DateTimeScalarType
import app.shop.adapters.ReadUtil
import json.JsonReader2
import json.JsonWriter
import java.time.ZonedDateTime

object ProductReviewAdapter {
    /**
     * Branch numbers 0 to 9 in readReview follow this order exactly, so any change to this list
     * must be matched by renumbering the when branches.
     */
    val RESPONSE_NAMES = listOf(
        "authorName",
        "cons",
        "createdAt",
        "id",
        "pros",
        "ratingAverage",
        "text",
        "title",
        "translatedFrom",
        "isExpertReview",
    )

    fun readReview(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductReview {
        var authorName: String? = null
        var cons: List<String?>? = null
        var createdAt: ZonedDateTime? = null
        var id: String? = null
        var pros: List<String?>? = null
        var ratingAverage: Double? = null
        var text: String? = null
        var title: String? = null
        var translatedFrom: String? = null
        var isExpertReview: Boolean? = null

        // Names may arrive in any order, and a repeated key keeps its last value. The loop ends on
        // any selectName result outside 0 to 9.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> authorName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The outer nullable allows the whole list to be null, while the inner
                // NullableStringAdapter allows single entries to be null, matching List<String?>?.
                1 -> cons = Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
                // Reading goes through ReadUtil, while writeReview wraps the adapter from
                // responseAdapterFor in Adapters.nullable, so the two directions take different
                // routes for this field.
                2 -> createdAt = ReadUtil.read(customScalarAdapters, DateTimeScalarType.adapter, reader, customScalarAdapters)
                3 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> pros = Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
                5 -> ratingAverage = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                6 -> text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> translatedFrom = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> isExpertReview = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Optional fields that are absent simply stay null. For example, an object carrying only
        // {"id":"r1"} yields a review whose other nine fields are null.
        return ProductReview(
            authorName = authorName,
            cons = cons,
            createdAt = createdAt,
            id = id ?: missingField(reader, "id"),
            pros = pros,
            ratingAverage = ratingAverage,
            text = text,
            title = title,
            translatedFrom = translatedFrom,
            isExpertReview = isExpertReview,
        )
    }

    /**
     * Each name is written unconditionally, so null fields still appear as keys instead of being
     * left out.
     */
    fun writeReview(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReview) {
        writer.name("authorName")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorName)
        writer.name("cons")
        Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.cons)
        writer.name("createdAt")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.adapter)).toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pros")
        Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.pros)
        writer.name("ratingAverage")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratingAverage)
        writer.name("text")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("title")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("translatedFrom")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.translatedFrom)
        writer.name("isExpertReview")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isExpertReview)
    }
}
