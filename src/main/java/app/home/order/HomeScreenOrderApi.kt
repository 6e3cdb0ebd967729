/*
 * Keeps a private ApolloClient handed in at construction and declares nothing else.
 */
package app.home.order

import com.apollographql.apollo3.ApolloClient

class HomeScreenOrderApi(
    private val apolloClient: ApolloClient
)
