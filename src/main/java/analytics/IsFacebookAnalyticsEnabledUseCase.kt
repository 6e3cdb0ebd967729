package analytics

/**
 * Whether Facebook analytics may send events, as the user's settings say.
 */
class IsFacebookAnalyticsEnabledUseCase(val settings: AnalyticsSettings)
