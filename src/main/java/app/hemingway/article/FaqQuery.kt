/*
 * Defines a GraphQL query that fetches the question-and-answer pairs for one topic id, built on
 * Apollo's API types. The document text, name and id describe the request. serializeVariables
 * writes the topicId variable as JSON, and adapter() reads the response into the nested Data,
 * FaqByTopicId and QuestionAndAnswer classes.
 */
package app.hemingway.article

import app.graphql.adapters3.FaqByTopicIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.QueryParameterKeys
import content.query.FaqQueries

data class FaqQuery(
    val topicId: String
) : Query<FaqQuery.Data> {
    /**
     * The $topicId variable is declared ID!, but serializeVariables writes it with StringAdapter,
     * so it is sent as a JSON string.
     */
    override fun document(): String = "query FaqQuery(\$topicId: ID!) { faqByTopicId(topicId: \$topicId) { questionAndAnswers { question htmlAnswer } } }"
    override fun id(): String = "c5b1999dea56d04939cb87f613cb7c102ea5cf82f8a55467e462f60a24a3c150"
    override fun name(): String = "FaqQuery"
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryParameterKeys.queryTypeKey
        )
            .selections(selections = FaqQueries.faqByTopicIdFields)
            .build()
    /**
     * Writes only the "topicId" name and its value; opening and closing the enclosing JSON object
     * is left to the caller.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("topicId")
        StringAdapter.toJson(writer, customScalarAdapters, topicId)
    }
    override fun adapter(): Adapter<Data> = FaqByTopicIdAdapter.obj(false)

    /**
     * faqByTopicId may be null, so callers must check it before reading questionAndAnswers.
     */
    data class Data(
        val faqByTopicId: FaqByTopicId?
    ) : Query.Data

    data class FaqByTopicId(
        val questionAndAnswers: List<QuestionAndAnswer>
    )

    data class QuestionAndAnswer(
        val question: String,
        val htmlAnswer: String
    )
}
