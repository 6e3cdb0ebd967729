/*
 * Describes, as Apollo compiled selections, the field tree of a query that fetches FAQ entries by
 * topic. It is built leaf first: the non-null question and htmlAnswer strings, then the
 * questionAndAnswers list that holds them, then the faqByTopicId root field. Each list refers to
 * the one declared above it. That order matters because object properties initialise top to
 * bottom, and a forward reference would read null.
 */
package content.query

import app.graphql.FaqDefinition
import app.graphql.FaqQuestionAndAnswerKey
import app.graphql.QueryParameterKeys
import app.graphql.StringScalarTypes
import app.handlers.TextUtils2
import app.analytics.core.CompiledArguments as CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object FaqQueries {
    val questionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "question",
            type = StringScalarTypes.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "htmlAnswer",
            type = StringScalarTypes.type.notNull()
        ).build()
    )

    val questionAndAnswersFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "questionAndAnswers",
            type = TextUtils2.nonNullListOf(FaqQuestionAndAnswerKey.type)
        ).selections(questionFields).build()
    )

    /**
     * The topicId argument is bound to the operation variable of the same name, so any query using
     * this tree must declare topicId.
     */
    val faqByTopicIdFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "faqByTopicId",
            type = FaqDefinition.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(QueryParameterKeys.faqByTopicIdTopicId)
                    .value(CompiledVariable("topicId"))
                    .build()
            )
        ).selections(questionAndAnswersFields).build()
    )
}
