package ab

/** ab.b_2 is the app's GraphQL client, Apollo 3's ApolloClient (as ab.ApiClient and api.ApiClient name it). */
typealias b_2 = com.apollographql.apollo3.ApolloClient
