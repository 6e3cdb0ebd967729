// Apollo Kotlin 3's normalized cache under the package name its callers import; see apollo/ApolloApi.kt.
package apollo.cache

typealias FetchPolicy = com.apollographql.apollo3.cache.normalized.FetchPolicy
