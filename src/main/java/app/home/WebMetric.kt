/*
 * Carries a web page's metric name and its raw tag string for reporting.
 */
package app.home

import app.executor.BaseItemViewState

data class WebMetric(
    val name: String,
    val tags: String
) : BaseItemViewState(), Metric
