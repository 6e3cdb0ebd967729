/*
 * Turns Metric values into Datadog metric requests and sends them through DatadogService without
 * waiting for a response. report builds a single record per metric with a value of 1, the current
 * time in seconds, a name from eventName and a tag string from tagsFor. It then enqueues the call
 * with NoOpCallback, so the response is ignored. Any throwable raised while building or enqueuing
 * is logged instead of rethrown.
 */
package app.home

import app.config.BuildConstants
import app.media.NoOpCallback
import eu.telmetix.shop.monitoring.dto.DatadogMetric
import eu.telmetix.shop.monitoring.dto.DatadogMetricRequest
import logging.Logger

internal class DatadogMetricRepository(
    private val service: DatadogService,
    private val logger: Logger,
    private val appInformationProvider: BuildConstants
) : MetricReporter
{
    // Read when each metric is sent, so every metric carries the time it was reported.
    private val timestampSeconds get() = System.currentTimeMillis() / 1000

    override fun report(metric: Metric)
    {
        try
        {
            val metricName = eventName(metric)
            service.sendMetric(
                DatadogMetricRequest(
                    records = listOf(
                        DatadogMetric(
                            timestampSeconds,
                            metricName = metricName,
                            value = 1f,
                            tagList = tagsFor(metric)
                        )
                    )
                )
            ).enqueue(NoOpCallback)
        } catch (e: Throwable)
        {
            // The caller sees report return normally; the failure reaches only the logger.
            logger.exception("Failed to send metric in datadog repository for: $metric", e)
        }
    }

    // Builds a comma-separated key:value string from fixed literals. A MetricEvent gives
    // "platform:android,app_version:2.0.274". A WebMetric with tags "page:home" gives
    // "page:home,app_version:2.0.274,app_build_version:33909".
    fun tagsFor(metric: Metric): String
    {
        val appVersion = "app_version" to "2.0.274"
        val appBuildVersion = "app_build_version" to "33909"
        val platform = "platform" to "android"
        return when (metric)
        {
            is MetricEvent -> (mapOf(platform, appVersion) + emptyMap<String, String>())
                .map { (key, value) -> "$key:$value" }
                .joinToString(",")
            is WebMetric -> {
                val map = mapOf(appVersion, appBuildVersion)
                val datadog = map.map { (key, value) -> "$key:$value" }.joinToString(",")
                // The page's own tags come first, and the app tags are appended after a comma.
                val tags = metric.tags
                "$tags,$datadog"
            }
        }
    }

    companion object
    {
        // Each fixed event maps to its own dotted name. A WebMetric's name is used as given after
        // the prefix, so "checkout.view" becomes "mobile_app.checkout.view".
        fun eventName(metric: Metric): String = when (metric)
        {
            is MetricEvent.AddToCartTap -> "mobile_app.add_to_cart.tap"
            is MetricEvent.AddToCartSuccess -> "mobile_app.add_to_cart.success"
            is MetricEvent.AddToCartFailure -> "mobile_app.add_to_cart.fail"
            is MetricEvent.ARModelLoadStart -> "mobile_app.ar_model_load.start"
            is MetricEvent.ARModelLoadSuccess -> "mobile_app.ar_model_load.success"
            is MetricEvent.ARModelLoadFailure -> "mobile_app.ar_model_load.fail"
            is MetricEvent.LoginStart -> "mobile_app.login.start"
            is MetricEvent.LogoutByRefreshTokenFailure -> "mobile_app.logout.refresh_token.failure"
            is MetricEvent.LogoutByRefreshTokenEmpty -> "mobile_app.logout.refresh_token.empty"
            is MetricEvent.LogoutByUnauthorizedResponseWithValidToken -> "mobile_app.logout.unauthorized.valid_token"
            is MetricEvent.LogoutByUnauthorizedResponseRetryFailure -> "mobile_app.logout.unauthorized.retry_failure"
            is MetricEvent.LogoutByUnauthorizedWebView -> "mobile_app.logout.unauthorized.webview"
            is MetricEvent.Unauthorized -> "mobile_app.authentication.unauthorized"
            is WebMetric -> "mobile_app.${metric.name}"
        }
    }
}
