/*
 * Maps an order FAQ entry between JSON and QuestionAndAnswer, where question and htmlAnswer are
 * both required. Reading walks the object key by key and keeps the latest value seen for each
 * name. Writing emits both keys in RESPONSE_NAMES order.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.json.Json.JsonReader2
import app.json.Json.JsonWriter

object FaqItemAdapter : ResponseAdapter<OrderStatusElement2.QuestionAndAnswer> {
    val RESPONSE_NAMES = Lists.of(
        "question",
        "htmlAnswer"
    )

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): OrderStatusElement2.QuestionAndAnswer {
        var question: String? = null
        var htmlAnswer: String? = null
        // selectName gives the position of the current key in RESPONSE_NAMES, so 0 fills question
        // and 1 fills htmlAnswer. Any other result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> question = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> htmlAnswer = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Either field left null, whether it was absent or never set, goes to
        // DistanceFormatter.throwMissingField with that field's name.
        return OrderStatusElement2.QuestionAndAnswer(
            question ?: DistanceFormatter.throwMissingField(reader, "question"),
            htmlAnswer ?: DistanceFormatter.throwMissingField(reader, "htmlAnswer")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderStatusElement2.QuestionAndAnswer
    ) {
        writer.name("question")
        Adapters.anyAdapter.toJson(writer, customScalarAdapters, value.question)
        writer.name("htmlAnswer")
        Adapters.anyAdapter.toJson(writer, customScalarAdapters, value.htmlAnswer)
    }
}
