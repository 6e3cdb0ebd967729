package analytics

/**
 * The logger that the presenters take as `AnalyticsLogger`: the app's remote logger (its callers
 * log a failed load with `logError` and an empty visitor name through the companion's
 * `logError(msg)`), held as `logging.Logger`.
 */
typealias AnalyticsLogger = logging.Logger
