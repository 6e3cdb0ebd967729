package analytics

/**
 * Whether analytics collection may run, as the user's settings say.
 */
class IsAnalyticsEnabledUseCase(val settings: AnalyticsSettings)
