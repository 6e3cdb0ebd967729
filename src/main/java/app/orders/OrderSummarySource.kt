package app.orders

import com.apollographql.apollo3.ApolloClient

/**
 * The GraphQL source of the customer's order summaries ([GetPickUpOrdersCoroutine]'s datasource):
 * the app's GraphQL client, which sends the signed-in customer's token.
 */
class OrderSummarySource(val apiClient: ApolloClient)
