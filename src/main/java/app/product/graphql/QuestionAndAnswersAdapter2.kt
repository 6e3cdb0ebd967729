/*
 * Maps the FAQ of OrderStatusElement2, which is a required list of question-and-answer objects, to
 * and from JSON. Each entry is handled by FaqItemAdapter.
 */
package app.product.graphql

import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.analytics.core.missingField
import com.apollographql.apollo3.api.obj
import app.product.graphql.OrderStatusElement2.Faq
import app.product.graphql.OrderStatusElement2.QuestionAndAnswer as FaqItem

object QuestionAndAnswersAdapter2 : Adapter<Faq> {
    val FIELD_NAMES = listOf("questionAndAnswers")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Faq,
    ) {
        writer.name("questionAndAnswers")
        // obj(false) lets FaqItemAdapter read each entry straight from the stream without
        // buffering it first. The list's element type is not nullable, so entries may not be null.
        FaqItemAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.questionAndAnswers)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Faq {
        var questionAndAnswers: List<FaqItem>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> questionAndAnswers = FaqItemAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing questionAndAnswers field goes to missingField, while an empty list is kept as
        // it is.
        return Faq(
            questionAndAnswers = questionAndAnswers ?: missingField(reader, "questionAndAnswers"),
        )
    }
}
