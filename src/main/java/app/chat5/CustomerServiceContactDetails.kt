/*
 * Service hours are stored as separate hour and minute ints, and positional calls must pass
 * closingMinute before closingHour.
 */
package app.chat5

data class CustomerServiceContactDetails(
    val openingHour: Int,
    val openingMinute: Int,
    val closingMinute: Int,
    val closingHour: Int,
    val openingHourWeekend: Int,
    val openingMinuteWeekend: Int,
    val phoneNumber: String,
    val phoneNumberLink: String
)
