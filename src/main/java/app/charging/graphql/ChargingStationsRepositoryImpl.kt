package app.charging.graphql

import app.charging.domain.SyviTro
import app.charging.domain.ChargingStation
import app.charging.domain.ChargingStationsRepository
import app.charging.mapper.ChargePointToChargingStationMapper
import app.charging.mapper.SyviTroMapper
import app.charging.mapper.SyviTroOverrideMapper
import app.charging.mapper.SyviTroOverrideResponseMapper
import app.charging.mapper.CreateSyviTroMapper
import app.graphql.SyviTroCreateInput
import app.graphql.SyviTroOverrideCreateInput
import app.graphql.SyviTroOverrideUpdateInput
import app.graphql.SyviTroUpdateInput
import com.apollographql.apollo3.api.Optional
import networking.NetworkResult
import networking.OperationExecutor
import networking.graphql.mutate
import networking.graphql.query
import java.time.LocalTime
import javax.inject.Inject

/**
 * Every operation runs through operationExecutor.executeDefault with its own mapper. The raw
 * Apollo data never leaves this class, and each call gives back a NetworkResult.
 */
class ChargingStationsRepositoryImpl @Inject constructor(
    private val operationExecutor: OperationExecutor,
    private val chargingStationService: ApolloClientHolder,
    private val createSyviTroMutationDataToDomainMapper: CreateSyviTroMapper,
    private val chargingStationByUuidQueryDataToDomainMapper: ChargePointToChargingStationMapper,
    private val updateSyviTroMutationDataToDomainMapper: SyviTroMapper,
    private val syviTroOverrideMutationDataToDomainMapper: SyviTroOverrideMapper,
    private val updateScheduleOverrideMutationDataToDomainMapper: SyviTroOverrideResponseMapper,
) : ChargingStationsRepository {
    /**
     * A null chargePointByUuid is left for the mapper to handle. No check happens here.
     */
    override suspend fun getChargingStationByUuid(uuid: String): NetworkResult<ChargingStation> {
        return operationExecutor.executeDefault(
            fetchData = {
                query(
                    apolloClient = chargingStationService.apolloClient,
                    query = ChargingStationByUuidQuery(uuid)
                )
            },
            mapper = chargingStationByUuidQueryDataToDomainMapper
        )
    }

    /**
     * Returns a String and not a SyviTro, whatever CreateSyviTroMapper gives
     * back. No check is made that startTime is before endTime.
     */
    override suspend fun createSyviTro(
        startTime: LocalTime,
        endTime: LocalTime,
        chargePointUuid: String
    ): NetworkResult<String> {
        return operationExecutor.executeDefault(
            fetchData = {
                val syviTroCreateInput =
                    SyviTroCreateInput(startTime, endTime, chargePointUuid)
                mutate(
                    apolloClient = chargingStationService.apolloClient,
                    mutation = CreateSyviTroMutation(
                        syviTroCreateInput
                    )
                )
            },
            mapper = createSyviTroMutationDataToDomainMapper
        )
    }

    /**
     * A null argument becomes Optional.Absent, so that field is left out of the input and not
     * sent. This means a field cannot be set to null through this method. Only uuid is always
     * sent.
     */
    override suspend fun updateSyviTro(
        uuid: String,
        startTime: LocalTime?,
        endTime: LocalTime?,
        active: Boolean?
    ): NetworkResult<SyviTro> {
        return operationExecutor.executeDefault(
            fetchData = {
                mutate(
                    apolloClient = chargingStationService.apolloClient,
                    mutation = UpdateSyviTroMutation(
                        SyviTroUpdateInput(
                            startTime = if (startTime != null) Optional.Present(
                                startTime
                            ) else Optional.Absent,
                            endTime = if (endTime != null) Optional.Present(endTime) else Optional.Absent,
                            active = if (active != null) Optional.Present(active) else Optional.Absent,
                            uuid = uuid
                        )
                    )
                )
            },
            mapper = updateSyviTroMutationDataToDomainMapper
        )
    }

    /**
     * active is required, so both fields are always sent. The result is mapped by
     * SyviTroOverrideResponseMapper to a SyviTro.
     */
    override suspend fun updateSyviTroOverride(
        uuid: String,
        active: Boolean
    ): NetworkResult<SyviTro> {
        return operationExecutor.executeDefault(
            fetchData = {
                mutate(
                    apolloClient = chargingStationService.apolloClient,
                    mutation = UpdateScheduleOverrideMutation(
                        SyviTroOverrideUpdateInput(
                            uuid = uuid,
                            active = active
                        )
                    )
                )
            },
            mapper = updateScheduleOverrideMutationDataToDomainMapper
        )
    }

    /**
     * uuid here is the charge point uuid, not a schedule uuid, because it is passed as
     * chargePointUuid.
     */
    override suspend fun createSyviTroOverride(uuid: String): NetworkResult<SyviTro> {
        return operationExecutor.executeDefault(
            fetchData = {
                val syviTroOverrideCreateInput =
                    SyviTroOverrideCreateInput(chargePointUuid = uuid)
                mutate(
                    apolloClient = chargingStationService.apolloClient,
                    mutation = CreateScheduleOverrideMutation(
                        syviTroOverrideCreateInput
                    )
                )
            },
            mapper = syviTroOverrideMutationDataToDomainMapper
        )
    }

}
