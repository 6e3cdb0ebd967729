/*
 * Groups proposition request fields; all nine are u0_2 values that default to u0_2.a_2, so callers
 * name just the ones they set. Only containsSubscriptionProduct wraps a nullable type.
 */
package app.graphql

import app.analytics.core.u0_2

data class PropositionRequestInput(
    val productIds: u0_2<List<String>> = u0_2.a_2,
    val postalCode: u0_2<String> = u0_2.a_2,
    val useCase: u0_2<UseCase> = u0_2.a_2,
    val assignedSplitTestVariationIds: u0_2<List<String>> = u0_2.a_2,
    val installationServiceIds: u0_2<List<String>> = u0_2.a_2,
    val containsSubscriptionProduct: u0_2<Boolean?> = u0_2.a_2,
    val customer: u0_2<CustomerRelatedInformation> = u0_2.a_2,
    val subsidiary: u0_2<Subsidiary> = u0_2.a_2,
    val language: u0_2<Language> = u0_2.a_2
)
