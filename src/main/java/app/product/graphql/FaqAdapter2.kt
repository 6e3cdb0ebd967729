/*
 * Handles one Subscription.Faq entry, which carries its __typename plus the answer and question
 * pair held in a SubscriptionFaq. write emits __typename first and then calls
 * AnswerQuestionAdapter.write on the same writer with no key of its own, so the answer and
 * question entries follow __typename directly. read takes __typename first and then hands the same
 * reader to AnswerQuestionAdapter after reader.C().
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import fb.JsonReader2
import fb.JsonWriter
import app.product.graphql.Subscription.Faq

object FaqAdapter2 : ResponseAdapter<Faq> {
    /**
     * Only __typename is matched here, and answer and question are left to AnswerQuestionAdapter
     * in the second pass.
     */
    private val RESPONSE_NAMES = listOf("__typename")
    
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Faq) {
        writer.D("__typename")
        Adapters.stringResponseAdapter.write(writer, customScalarAdapters, value.__typename)
        
        AnswerQuestionAdapter.write(writer, customScalarAdapters, value.subscriptionFaq)
    }
    
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Faq {
        var _typename: String? = null
        
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _typename = Adapters.stringResponseAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Rewind so the fragment adapter reads the same object again
        reader.C()
        // Both fragment fields are optional, so this yields a SubscriptionFaq even when answer and
        // question are absent; only __typename is required below.
        val subscriptionFaq = AnswerQuestionAdapter.read(reader, customScalarAdapters)
        
        return Faq(
            __typename = _typename ?: DistanceFormatter.throwMissingField(reader, "__typename"),
            subscriptionFaq = subscriptionFaq
        )
    }
}
