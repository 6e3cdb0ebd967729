package app.home


/**
 * Sends one metric; callers give no result back.
 */
interface MetricReporter
{
    fun report(metric: Metric)
}
