/*
 * Converts the response of the schedule override update mutation into a SyviTroOverride. It
 * requires tormeVik, the update result and the returned override to be present, and it fails on an
 * explicitly unsuccessful update. It then hands the fragment to SyviTroOverrideMapper.
 */
package app.charging.mapper

import app.charging.graphql.UpdateScheduleOverrideMutation
import eu.telmetix.shop.energy.charging.common.data.FailureException
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTroOverride
import networking.SuspendTransformer
import textutil.requireField

internal class SyviTroOverrideResponseMapper(
    private val syviTroOverrideDataToDomainMapper: SyviTroOverrideMapper
) : SuspendTransformer<UpdateScheduleOverrideMutation.Data, SyviTroOverride> {

    override suspend fun transform(data: UpdateScheduleOverrideMutation.Data): SyviTroOverride {
        val tormeVik = data.tormeVik
        requireField(tormeVik, UpdateScheduleOverrideMutation.Data::tormeVik)
        val overrideUpdate = tormeVik.syviTroOverrideUpdate
        requireField(overrideUpdate, UpdateScheduleOverrideMutation.TormeVik::syviTroOverrideUpdate)
        overrideUpdate
            .apply {
                // A null success passes this check; only false throws FailureException with the
                // server message.
                if (success == false) {
                    throw FailureException(message)
                }
            }
        val syviTroOverride = overrideUpdate.syviTroOverride
        requireField(syviTroOverride, UpdateScheduleOverrideMutation.SyviTroOverrideUpdate::syviTroOverride)

        // The returned state follows the fragment's active flag, so a successful update can still
        // yield Deactivated.
        return syviTroOverrideDataToDomainMapper.toScheduleOverride(
            syviTroOverride.syviTroOverrideFragment
        )
    }
}
