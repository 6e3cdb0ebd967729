/*
 * Maps a nullable schedule override fragment to one of three SyviTroOverride states: Undefined for
 * null, otherwise Active or Deactivated according to the fragment's active flag.
 */
package app.charging.mapper

import app.charging.SyviTroOverrideFragment
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTroOverride
import textutil.requireField

class SyviTroOverrideMapper {

    fun toScheduleOverride(fragment: SyviTroOverrideFragment?): SyviTroOverride =
        if (fragment != null) {
            val uuid = fragment.uuid
            // A present fragment must carry a uuid, or requireField throws.
            requireField(uuid, SyviTroOverrideFragment::uuid)
            if (fragment.active) {
                SyviTroOverride.Active(uuid)
            } else {
                SyviTroOverride.Deactivated(uuid)
            }
        } else {
            SyviTroOverride.Undefined
        }
}
