/*
 * Reads and writes one FAQ question as a JSON object with the keys question, answer and
 * callToAction, in a single pass with no rewind. question and answer are required strings.
 * callToAction is an optional nested object read and written through CallToActionV3Adapter,
 * wrapped so that it may be null.
 */
package app.hemingway

import app.hemingway.HemingwayFaqBlock as FaqBlock

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.json.JsonReader2
import app.json.JsonWriter

object QuestionAndAnswerAdapter: ResponseAdapter<FaqBlock.Question> {
    val RESPONSE_NAMES = listOf("question", "answer", "callToAction")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): FaqBlock.Question{

        var question: String? = null
        var answer: String? = null
        var callToAction: FaqBlock.CallToAction1? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> question = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> answer = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> callToAction = Adapters.nullable(Adapters.obj(app.hemingway.CallToActionV3Adapter, true)).fromJson(reader, customScalarAdapters)
                else -> break

            }
        }


        // Missing required keys go to missingField, while callToAction simply stays null. So
        // {"question":"Q","answer":"A"} produces Question("Q", "A", null).
        return FaqBlock.Question(
            question = question ?: missingField(reader, "question"),
            answer = answer ?: missingField(reader, "answer"),
            callToAction = callToAction
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FaqBlock.Question) {
        writer.name("question")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.question)
        writer.name("answer")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.answer)

        // The callToAction key is written even when its value is null, and the nullable wrapper
        // handles that case.
        writer.name("callToAction")
        Adapters.nullable(Adapters.obj(app.hemingway.CallToActionV3Adapter, true)).toJson(writer, customScalarAdapters, value.callToAction)
    }
}
