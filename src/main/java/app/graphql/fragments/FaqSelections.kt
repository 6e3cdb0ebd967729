/*
 * Declares the question and answer fields selected for each FAQ entry, both nullable strings;
 * SubscriptionSelections wraps them in its SubscriptionFAQ inline fragment.
 */
package app.graphql.fragments

import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.graphql.StringScalarTypes

object FaqSelections {
    val faqFields: List<Selection2> = listOf(
        FieldSelection("answer", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("question", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList())
    )
}
