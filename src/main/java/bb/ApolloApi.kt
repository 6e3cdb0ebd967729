// Apollo Kotlin 4's API under R8's obfuscated names; see app/analytics/core/ApolloApi.kt.
package bb

typealias b0_2 = com.apollographql.apollo.api.CustomScalarAdapters
