/*
 * Holds the ApolloClient that banner queries are run through.
 */
package app.promotions.banner

import com.apollographql.apollo3.ApolloClient

class BannerService(
    val apolloClient: ApolloClient,
)
