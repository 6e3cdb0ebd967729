package app.home


/**
 * Sends one metric; callers give no result back.
 */
interface MetricReporter
{
    fun report(metric: Metric)

    /** The same as [report], under the name my information sends by. */
    fun track(metric: Metric) = report(metric)
}
