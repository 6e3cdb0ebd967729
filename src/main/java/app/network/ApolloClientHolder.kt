package app.network

/** The Apollo client, injected as its own type: the charging repository's holder. */
typealias ApolloClientHolder = app.charging.graphql.ApolloClientHolder
