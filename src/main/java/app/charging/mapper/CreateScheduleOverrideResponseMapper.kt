/*
 * Turns a create-schedule-override mutation response into a domain SyviTroOverride. The response
 * is walked from tormeVik to syviTroOverrideCreate to syviTroOverride, with each level checked
 * before the next is read. The final fragment is then handed to the injected
 * SyviTroOverrideMapper.
 */
package app.charging.mapper

import app.charging.graphql.CreateScheduleOverrideMutation
import eu.telmetix.shop.energy.charging.common.data.FailureException
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTroOverride
import networking.SuspendTransformer
import textutil.requireField

class CreateScheduleOverrideResponseMapper(
    private val syviTroOverrideDataToDomainMapper: SyviTroOverrideMapper,
) : SuspendTransformer<CreateScheduleOverrideMutation.Data, SyviTroOverride> {
    /**
     * Each nested field is checked by requireField before use, so a missing tormeVik, payload
     * or override fails there rather than surfacing as a null later in the mapping.
     */
    override suspend fun transform(value: CreateScheduleOverrideMutation.Data) =
        value.tormeVik.let { tormeVik ->
            requireField(tormeVik, CreateScheduleOverrideMutation.Data::tormeVik)
            tormeVik.syviTroOverrideCreate
        }.let {
            requireField(it, CreateScheduleOverrideMutation.TormeVik::syviTroOverrideCreate)
            // Only an explicit false counts as failure, and the server message is passed as it is
            // into FailureException. A null success flag falls through to the override check.
            if (it.success == false) {
                throw FailureException(it.message)
            }
            it.syviTroOverride.let { scheduleOverride ->
                requireField(
                    scheduleOverride,
                    CreateScheduleOverrideMutation.SyviTroOverrideCreate::syviTroOverride,
                )
                // Only the fragment is converted, and all domain shaping happens in
                // toScheduleOverride.
                scheduleOverride.syviTroOverrideFragment.let { override ->
                    syviTroOverrideDataToDomainMapper.toScheduleOverride(override)
                }
            }
        }
}
