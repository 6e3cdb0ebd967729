package eu.telmetix.logging.data.dto

import com.squareup.moshi.JsonClass

/**
 * Represents the body of a log.
 * @property level The level of the log.
 * @property message Human-readable message describing the log.
 * @property context Key/value pairs that are sent along with the log.
 */
@JsonClass(generateAdapter = true)
data class LogBody(
    val level: String,
    val message: String,
    val context: Map<String, String>,
)
