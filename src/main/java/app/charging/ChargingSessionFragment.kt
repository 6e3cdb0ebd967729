/*
 * Holds one charging session taken from a response, with an optional Override that pairs a
 * __typename with a SyviTroOverrideFragment. Both classes define value equality by comparing every
 * property, and hashCode combines those same properties, so equal objects hash alike.
 */
package app.charging

import app.analytics.core.h0_2
import app.graphql.CpoSessionStatus
import java.time.ZonedDateTime

class ChargingSessionFragment(
    val sessionId: String,
    val startDatetime: ZonedDateTime,
    val endDatetime: ZonedDateTime?,
    val status: CpoSessionStatus,
    val override: Override?,
) : h0_2.a_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargingSessionFragment) return false
        if (sessionId != other.sessionId) return false
        if (startDatetime != other.startDatetime) return false
        if (endDatetime != other.endDatetime) return false
        if (status != other.status) return false
        if (override != other.override) return false
        return true
    }

    /**
     * Folds in each property with the factor 31 and counts a null endDatetime or override as 0.
     * With both null, the result is 31*(31*(31*(31*h(sessionId)+h(startDatetime))+0)+h(status))+0,
     * and Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + startDatetime.hashCode()
        result = 31 * result + (endDatetime?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (override?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChargingSessionFragment(id=$sessionId, startDatetime=$startDatetime, endDatetime=$endDatetime, status=$status, override=$override)"
    }

    /**
     * Two overrides are equal only when both the typename string and the nested fragment are
     * equal, so the same fragment under different typenames is unequal.
     */
    class Override(val typename: String, val syviTroOverrideFragment: SyviTroOverrideFragment) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Override) return false
            if (typename != other.typename) return false
            if (syviTroOverrideFragment != other.syviTroOverrideFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + syviTroOverrideFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Override(__typename=$typename, syviTroOverrideFragment=$syviTroOverrideFragment)"
        }
    }
}
