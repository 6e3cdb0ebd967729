/*
 * Wraps a single ApiClient, exposed read-only as apolloClient.
 */
package app.chat2

import network.ApiClient

class ChatApolloModule(
    val apolloClient: ApiClient
)
