package jsonadapter

// Moshi's adapter for java.util.Date (moshi-adapters), under the name that the API client's Moshi
// adds it by.
typealias JsonDateAdapter = com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
