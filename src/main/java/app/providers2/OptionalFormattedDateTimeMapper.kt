/*
 * Turns a group's availability metadata into a display time: a Defined group gets its date-time
 * formatted, an Undefined one gets DateTimeState.Undefined.
 */
package app.providers2

import app.chat5.AvailabilityState2
import app.livechat.model.DateTimeState
import com.google.android.gms.internal.vision.e1_2
import java.time.format.DateTimeFormatter

class OptionalFormattedDateTimeMapper(
    val chatLocalDateTimeFormatter: e1_2
) {

    /**
     * A dateTime at 9:05 pm formats as "21:05", since HH is the two-digit 24-hour clock and
     * seconds are dropped.
     */
    fun mapTime(groupMetadata: AvailabilityState2) =
        when (groupMetadata) {
            // Group times are shown as hours and minutes only.
            is AvailabilityState2.Defined -> DateTimeState.Defined(
                DateTimeFormatter.ofPattern("HH:mm").format(groupMetadata.dateTime)
            )
            is AvailabilityState2.Undefined -> DateTimeState.Undefined
        }

}
