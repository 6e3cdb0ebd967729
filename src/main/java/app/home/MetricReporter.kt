package app.home


/**
 * Sends one metric; callers give no result back.
 */
internal interface MetricReporter
{
    fun report(metric: Metric)
}
