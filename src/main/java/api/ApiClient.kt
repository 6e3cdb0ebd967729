package api

/** The app's GraphQL client under the name that its holders import: Apollo 3's client, as network.client.ClientFactory builds it. */
typealias ApiClient = com.apollographql.apollo3.ApolloClient
