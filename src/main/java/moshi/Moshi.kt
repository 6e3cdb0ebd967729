package moshi

// The code imports Moshi's API from this package; these are Moshi's own classes
// (com.squareup.moshi), named here as the code names them. JsonReader is not named here: the
// code uses its nested JsonReader.Options, which a typealias does not carry, so those files import
// com.squareup.moshi.JsonReader itself.

typealias Moshi = com.squareup.moshi.Moshi
typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>
typealias JsonWriter = com.squareup.moshi.JsonWriter
typealias JsonClass = com.squareup.moshi.JsonClass
typealias Json = com.squareup.moshi.Json
typealias Types = com.squareup.moshi.Types
