// Apollo Kotlin 3's JSON reader and writer under the names app.json.Json.JsonReader2 and
// app.json.Json.JsonWriter that some adapters import; see app/analytics/core/ApolloApi.kt.
package app.json.Json

typealias JsonReader2 = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
