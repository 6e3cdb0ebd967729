package app.home

import app.executor.BaseItemViewState

/**
 * Sends one metric; callers give no result back.
 */
internal interface MetricReporter
{
    fun report(metric: BaseItemViewState)
}
