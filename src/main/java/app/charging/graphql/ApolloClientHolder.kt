/*
 * Holds the one ApolloClient that the charging repository uses for every query and mutation.
 */
package app.charging.graphql

import com.apollographql.apollo3.ApolloClient

class ApolloClientHolder(val apolloClient: ApolloClient)
