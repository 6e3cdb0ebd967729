/*
 * Writes a TradeInConditionAnswerInput as a question id string and an answer enum into an object
 * the caller has opened; reads throw because the type is input-only.
 */
package adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.TradeInConditionAnswerInput

object TradeInAnswerInputAdapter : ResponseAdapter<TradeInConditionAnswerInput> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TradeInConditionAnswerInput {
        error("Input type used in output position")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradeInConditionAnswerInput) {
        // Write "tradeInConditionQuestionId" field
        writer.name("tradeInConditionQuestionId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.tradeInConditionQuestionId)

        // Write "answer" field
        writer.name("answer")
        // The answer enum is written directly as its rawValue string, without an enum adapter, so
        // the JSON holds exactly that raw string.
        writer.value(value.answer.rawValue)
    }
}
