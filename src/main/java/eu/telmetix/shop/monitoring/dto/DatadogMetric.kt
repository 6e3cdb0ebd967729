/*
 * Holds one metric record for JSON encoding; metric_type defaults to "count" when the key is
 * absent.
 */
package eu.telmetix.shop.monitoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DatadogMetric(
    val timestamp: Long,
    @Json(name = "metric_type")
    val metricType: String = "count",
    @Json(name = "metric_name")
    val metricName: String,
    val value: Float,
    @Json(name = "tag_list")
    val tagList: String
)
