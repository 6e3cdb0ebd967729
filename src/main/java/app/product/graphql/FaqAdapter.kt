/*
 * Maps a question-and-answer entry of the aliased response type to and from JSON, using two
 * required string fields. fromJson loops over the object's names until selectName returns
 * something other than 0 or 1, then builds the entry. toJson writes question before htmlAnswer.
 */
package app.product.graphql

import app.product.graphql.OrderSummaryData as FacetsResponse
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import json.JsonReader2
import json.JsonWriter

object FaqAdapter : ResponseAdapter<FacetsResponse.QuestionAndAnswer> {
    val RESPONSE_NAMES = listOf("question", "htmlAnswer")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FacetsResponse.QuestionAndAnswer {
        var question : String? = null
        var htmlAnswer : String? = null

        // A repeated key overwrites the earlier value, and a key that never appears leaves null
        // for missingField to handle below.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> question = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> htmlAnswer = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FacetsResponse.QuestionAndAnswer(
                question = question ?: missingField(reader, "question"),
                htmlAnswer = htmlAnswer ?: missingField(reader, "htmlAnswer")
        )
    }

    /**
     * htmlAnswer is passed through as a plain string, with no escaping or HTML handling here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacetsResponse.QuestionAndAnswer) {
        writer.name("question")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.question)
        writer.name("htmlAnswer")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.htmlAnswer)
    }
}
