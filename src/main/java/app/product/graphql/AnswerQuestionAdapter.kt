/*
 * Converts a SubscriptionFaq (imported under that alias) to and from JSON, using two optional
 * string fields, answer and question. write emits both keys in a fixed order through the nullable
 * string adapter. read fills local variables in a loop until reader.L1 returns something other
 * than 0 or 1.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import fb.JsonReader2
import fb.JsonWriter
import app.product.graphql.SubscriptionFAQ as SubscriptionFaq

object AnswerQuestionAdapter : ResponseAdapter<SubscriptionFaq> {
    /**
     * The branch numbers in read are positions in this list, with 0 for answer and 1 for question,
     * so reordering it means renumbering those branches.
     */
    private val RESPONSE_NAMES = listOf("answer", "question")
    
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionFaq) {
        writer.D("answer")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.answer)
        
        writer.D("question")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.question)
    }
    
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SubscriptionFaq {
        var _answer: String? = null
        var _question: String? = null
        
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _answer = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> _question = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Neither field is required: an absent key leaves its variable null, and the object is
        // built with that null rather than failing.
        return SubscriptionFaq(
            answer = _answer,
            question = _question
        )
    }
}
