package app.home

/**
 * What the metric reporter sends: a fixed app event or a metric sent by a web page.
 */
sealed interface Metric
