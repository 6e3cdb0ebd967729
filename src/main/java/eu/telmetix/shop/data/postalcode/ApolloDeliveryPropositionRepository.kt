/*
 * Turns a postal code into a delivery proposition through one GraphQL query on the injected
 * ApolloClient, which is the class's only state. findStore wraps the code in
 * GraphQLOptionalInputValue, follows data down to the nested deliveryProposition fragment and maps
 * that into Resource.Success. If data or either level of that path is null, it returns
 * Resource.Error with NoDeliveryProposition.
 */
package eu.telmetix.shop.data.postalcode

import accessory.query.DeliveryPropositionQuery
import app.analytics.core.GraphQLOptionalInputValue
import app.apollo.ApolloQueries
import app.delivery3.DeliveryProposition
import com.apollographql.apollo3.ApolloClient
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.domain.postalcode.DeliveryPropositionRepository

/**
 * Asks the shop's GraphQL API for the delivery proposition a postal code gets.
 */
class ApolloDeliveryPropositionRepository(private val apolloClient: ApolloClient) : DeliveryPropositionRepository {

    override suspend fun findStore(postalCode: String): Resource<DeliveryProposition> {
        val response = ApolloQueries.query(apolloClient, DeliveryPropositionQuery(GraphQLOptionalInputValue(postalCode)))
        val fragment = response.data?.deliveryProposition?.deliveryProposition
            ?: return Resource.Error(NoDeliveryProposition)
        // A null hasNextDayDelivery or hasRestrictionsForLocation counts as false through == true,
        // while a null cutOff or deliveryDate stays null.
        return Resource.Success(
            DeliveryProposition(
                canOfferNextDayDelivery = fragment.hasNextDayDelivery == true,
                cutoffTime = fragment.cutOff?.toLocalDateTime(),
                firstPossibleDeliveryDate = fragment.deliveryDate?.toLocalDateTime(),
                hasFreeDelivery = fragment.hasFreeDelivery,
                hasRestrictions = fragment.hasRestrictionsForLocation == true,
            ),
        )
    }

    /** The response carried no delivery proposition (GraphQL errors or none for the code). */
    object NoDeliveryProposition : ErrorEntity()
}
