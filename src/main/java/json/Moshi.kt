// Moshi (com.squareup.moshi) under the names that some JSON code imports from this package.
package json

typealias Moshi = com.squareup.moshi.Moshi
typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>
typealias JsonClass = com.squareup.moshi.JsonClass
typealias Types = com.squareup.moshi.Types
