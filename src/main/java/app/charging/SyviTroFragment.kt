/*
 * Value class for a time window with an optional uuid plus active and sentSuccessfully flags.
 * Equality and hashCode cover all five properties, so two windows that differ only in
 * sentSuccessfully are unequal.
 */
package app.charging

import app.analytics.core.h0_2
import java.time.LocalTime

class SyviTroFragment(
    val uuid: String?,
    val active: Boolean,
    val sentSuccessfully: Boolean,
    val startTime: LocalTime,
    val endTime: LocalTime,
) : h0_2.a_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyviTroFragment) return false
        if (uuid != other.uuid) return false
        if (active != other.active) return false
        if (sentSuccessfully != other.sentSuccessfully) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        return true
    }

    /**
     * A null uuid seeds 0. For example, uuid null, active true and sentSuccessfully false give
     * 31*(31*0+1231)+1237 = 39398 before the two times are folded in.
     */
    override fun hashCode(): Int {
        var result = uuid?.hashCode() ?: 0
        result = 31 * result + active.hashCode()
        result = 31 * result + sentSuccessfully.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "SyviTroFragment(uuid=$uuid, active=$active, sentSuccessfully=$sentSuccessfully, startTime=$startTime, endTime=$endTime)"
    }
}
