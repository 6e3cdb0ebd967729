/*
 * Writes one TradeInConditionAnswerInput through TradeInAnswerInputAdapter into an in-memory
 * buffer and compares the exact JSON text. This fixes the key order and shows that the answer No
 * is written as the string "No".
 */
package adapters

import app.graphql.TradeInConditionAnswer
import app.graphql.TradeInConditionAnswerInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class TradeInAnswerInputAdapterTest {
    @Test
    fun answerInputIsWrittenAsTheVariableJson() {
        val buffer = Buffer()
        // The writer is closed by use before the buffer is read, so the whole object has been
        // written by then.
        BufferedSinkJsonWriter(buffer).use { writer ->
            app.analytics.core.Adapters.obj(TradeInAnswerInputAdapter, false).toJson(
                writer,
                CustomScalarAdapters.Empty,
                TradeInConditionAnswerInput(tradeInConditionQuestionId = "question-7", answer = TradeInConditionAnswer.No),
            )
        }

        assertEquals("""{"tradeInConditionQuestionId":"question-7","answer":"No"}""", buffer.readUtf8())
    }
}
