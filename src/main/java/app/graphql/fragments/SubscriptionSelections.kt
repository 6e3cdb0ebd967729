/*
 * Declares the GraphQL selection for subscription terms: payment amounts as floats, minimum
 * duration in months as an int, and two lists. Entries of those lists are read through inline
 * fragments on SubscriptionFAQ and SubscriptionUSP, which reuse FaqSelections and UspSelections.
 */
package app.graphql.fragments

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.FloatScalarType
import app.graphql.IntScalarTypes
import app.graphql.StringScalarTypes
import app.graphql.SubscriptionFAQConstants
import app.graphql.SubscriptionUSPConstants

object SubscriptionSelections {
    val faqFragment: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("SubscriptionFAQ", listOf("SubscriptionFAQ"), emptyList(), FaqSelections.faqFields)
    )
    val uspFragment: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("SubscriptionUSP", listOf("SubscriptionUSP"), emptyList(), UspSelections.uspFields)
    )
    /**
     * The scalar fields are nullable. faq and usps wrap their constants in TypeHelper.list, and
     * each entry is expanded by the matching fragment declared above.
     */
    val subscriptionFields: List<Selection2> = listOf(
        FieldSelection("installmentAmount", FloatScalarType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("minimumDurationMonths", IntScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("oneTimePaymentAmount", FloatScalarType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("faq", TypeHelper.list(SubscriptionFAQConstants.key), null, emptyList(), emptyList(), faqFragment),
        FieldSelection("usps", TypeHelper.list(SubscriptionUSPConstants.key), null, emptyList(), emptyList(), uspFragment)
    )
}
