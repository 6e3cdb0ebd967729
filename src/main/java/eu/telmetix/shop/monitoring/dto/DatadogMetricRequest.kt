/*
 * Wraps a list of metric records under a records key.
 */
package eu.telmetix.shop.monitoring.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DatadogMetricRequest(
    val records: List<DatadogMetric>
)
