/*
 * Lets WebView pages report metrics with their own tags through DatadogMetricRepository. Failures
 * are logged, and if logging throws, the error goes to CrashLog, so no exception reaches the page.
 */
package app.home

import android.webkit.JavascriptInterface
import crash.CrashLog
import logging.Logger

internal class WebAnalyticsInterface(
        private val logger: Logger,
        private val metricRepository: DatadogMetricRepository
)
{
    /**
     * Without this annotation the WebView does not expose the method to page scripts.
     */
    @JavascriptInterface
    fun monitorEvent(metricName: String, tags: String)
    {
        try {
            metricRepository.report(
                    metric = WebMetric(
                            name = metricName,
                            tags = tags
                    )
            )
        } catch (exception: Exception)
        {
            try {
                logger.exception(
                        message = "Tracking in web analytics interface failed",
                        throwable = exception,
                        customData = emptyMap()
                )
            } catch (exception: Exception)
            {
                CrashLog.log(exception)
            }

        }
    }
}
