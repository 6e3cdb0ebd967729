/*
 * Turns an update-schedule mutation response into SyviTro.Available. It descends tormeVik,
 * syviTroUpdate and syviTro with requireField at each level, then maps the fragment through
 * SyviTroMapper.
 */
package app.charging.mapper

import app.charging.graphql.UpdateSyviTroMutation
import eu.telmetix.shop.energy.charging.common.data.FailureException
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import networking.SuspendTransformer
import textutil.requireField

class UpdateSyviTroResponseMapper(
    private val chargingSchedulesToSyviTroMapper: SyviTroMapper
) : SuspendTransformer<UpdateSyviTroMutation.Data, SyviTro.Available> {
    override suspend fun transform(value: UpdateSyviTroMutation.Data): SyviTro.Available {
        return value.tormeVik.let { tormeVik ->
            requireField(tormeVik, UpdateSyviTroMutation.Data::tormeVik)
            tormeVik.syviTroUpdate
        }.let { update ->
            requireField(update, UpdateSyviTroMutation.TormeVik::syviTroUpdate)
            // Only an explicit false fails, carrying the server message, and a null success is
            // treated as not failed.
            if (update.success == false) {
                throw FailureException(update.message)
            }
            update.syviTro.let { syviTro ->
                requireField(syviTro, UpdateSyviTroMutation.SyviTroUpdate::syviTro)
                // The mapped schedule is cast with as?, so any SyviTro that is not Available
                // becomes null. The trailing elvis then turns that null into a bare
                // IllegalStateException.
                syviTro.syviTroFragment.let {syviTroFragment ->
                    val schedule = chargingSchedulesToSyviTroMapper.toSchedule(syviTroFragment)

                    (schedule as? SyviTro.Available)
                }
            }
        } ?: throw IllegalStateException()
    }
}
