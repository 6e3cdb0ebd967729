// Apollo Kotlin 3's JSON reader and writer (com.apollographql.apollo3.api.json) under the names
// that the GraphQL adapters of this package's callers use; see app/analytics/core/ApolloApi.kt.
package json

typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias JsonReader2 = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
