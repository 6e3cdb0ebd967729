/*
 * Converts the result of the schedule creation mutation into an available SyviTro. It checks each
 * nested level of the response and the mutation's success flag, then maps the returned fragment
 * with SyviTroMapper.
 */
package app.charging.mapper

import app.charging.graphql.CreateSyviTroMutation
import eu.telmetix.shop.energy.charging.common.data.FailureException
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import networking.SuspendTransformer
import textutil.requireField

internal class CreateSyviTroMapper(
    private val chargingSchedulesToSyviTroMapper: SyviTroMapper
) : SuspendTransformer<CreateSyviTroMutation.Data, SyviTro.Available> {

    override suspend fun transform(data: CreateSyviTroMutation.Data): SyviTro.Available {
        val tormeVik = data.tormeVik
        requireField(tormeVik, CreateSyviTroMutation.Data::tormeVik)
        val scheduleCreate = tormeVik.syviTroCreate
        requireField(scheduleCreate, CreateSyviTroMutation.TormeVik::syviTroCreate)
        scheduleCreate
            .apply {
                // Only an explicit false fails here, with the server message; a null success is
                // treated like true.
                if (success == false) {
                    throw FailureException(message)
                }
            }
        val syviTro = scheduleCreate.syviTro
        requireField(syviTro, CreateSyviTroMutation.SyviTroCreate2::syviTro)

        val schedule = chargingSchedulesToSyviTroMapper.toSchedule(
            syviTro.syviTroFragment
        )

        // SyviTroMapper returns Unavailable only for a null fragment, and that case ends in
        // IllegalStateException here.
        return schedule as? SyviTro.Available
            ?: throw IllegalStateException()
    }
}
