package app.analytics.core

import app.shop.adapters.SetMatchUtil
import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BVariable
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.possibleTypes

/**
 * Apollo 3's boolean expressions under the names that the fragment-matching adapters give them:
 * a fragment's type condition, an @include variable, their conjunction, and their evaluation
 * against the operation being read (as SetMatchUtil.matches does it).
 */
object ConditionBuilder {
    fun typeCondition(vararg typenames: String): BooleanExpression<BTerm> = possibleTypes(*typenames)

    fun directiveCondition(name: String): BooleanExpression<BTerm> = BooleanExpression.Element(BVariable(name))

    fun and(vararg other: BooleanExpression<BTerm>): BooleanExpression<BTerm> = com.apollographql.apollo3.api.and(*other)

    fun evaluate(expression: BooleanExpression<BTerm>, evaluator: ConditionalEvaluator): Boolean =
        SetMatchUtil.matches(evaluator.variables, evaluator.adapterContext, evaluator.path, evaluator.typename, expression)

    /** What an expression is evaluated against: the variables, the deferred fragments, the path and the __typename read. */
    class ConditionalEvaluator(
        val variables: AdapterContext,
        val adapterContext: AdapterContext,
        val path: List<Any>?,
        val typename: String,
    )
}
