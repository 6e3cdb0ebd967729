package energy.insights.models

/**
 * The span that one insights graph covers: the months of a year, the days of a month or the
 * hours of a day (its readers step a year, a month or a day at a time to the next graph).
 */
enum class DateModeType {
    MONTHS,
    DAYS,
    HOURS,
}
