/*
 * Holds the optional uuid and required active flag of an override. Equality and hashCode compare
 * both, so uuid null with active true hashes to 31*0+1231 = 1231.
 */
package app.charging

import app.analytics.core.h0_2

class SyviTroOverrideFragment(
    val uuid: String?,
    val active: Boolean,
) : h0_2.a_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyviTroOverrideFragment) return false
        if (uuid != other.uuid) return false
        if (active != other.active) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uuid?.hashCode() ?: 0
        result = 31 * result + active.hashCode()
        return result
    }

    override fun toString(): String {
        return "SyviTroOverrideFragment(uuid=$uuid, active=$active)"
    }
}
