package screenview

/**
 * A screen as the analytics tools name it.
 */
data class AnalyticsScreen(val name: String)
