/*
 * Holds a log level, a message and string context pairs, and asks Moshi to generate a JSON
 * adapter.
 */
package eu.telmetix.shop.logging.implementation.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogBody(
    val level: String,
    val message: String,
    val context: Map<String, String>
)
