/*
 * Declares a POST to the root path that carries a DatadogMetricRequest body.
 */
package app.home

import eu.telmetix.shop.monitoring.dto.DatadogMetricRequest
import http.Body
import http.POST
import network.Call

interface DatadogService
{
    @POST("/")
    fun sendMetric(@Body request: DatadogMetricRequest): Call<Unit>
}
