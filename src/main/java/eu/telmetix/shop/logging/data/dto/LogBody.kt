/*
 * A log entry holding a level, a message and string key-value context.
 */
package eu.telmetix.shop.logging.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogBody(val level: String, val message: String, val context: Map<String, String>)
