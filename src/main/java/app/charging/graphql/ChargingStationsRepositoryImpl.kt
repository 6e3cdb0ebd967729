/*
 * Serves charging stations over GraphQL: one query loads a station by uuid, and four mutations
 * create or update charge schedules and their overrides. Each method takes the same path. A
 * fetchData lambda builds the input and runs query or mutate on the shared ApolloClient from
 * ApolloClientHolder. operationExecutor.executeDefault then passes the response to the mapper
 * injected for that operation and returns the outcome as a NetworkResult. Apart from the injected
 * collaborators no state is held, so the methods can be called in any order.
 */
package app.charging.graphql

import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTroOverride
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import app.charging2.ChargingStationsRepository
import app.charging.mapper.CreateScheduleOverrideResponseMapper
import app.charging.mapper.UpdateSyviTroResponseMapper
import app.charging.mapper.ChargePointToChargingStationMapper
import app.charging.mapper.SyviTroMapper
import app.charging.mapper.SyviTroOverrideMapper
import app.charging.mapper.SyviTroOverrideResponseMapper
import app.charging.mapper.CreateSyviTroMapper
import app.graphql.SyviTroCreateInput
import app.graphql.SyviTroOverrideCreateInput
import app.graphql.SyviTroOverrideUpdateInput
import app.graphql.SyviTroUpdateInput
import app.analytics.core.ArgumentValue as Optional
import networking.NetworkResult
import networking.OperationExecutor
import networking.executeDefault
import app.apollo.mutate
import app.apollo.query
import java.time.LocalTime
import javax.inject.Inject

/**
 * Go by the type when matching mappers to operations, not by the field name.
 * CreateScheduleOverrideResponseMapper serves createSyviTroOverride. SyviTroOverrideResponseMapper
 * serves updateSyviTroOverride.
 */
internal class ChargingStationsRepositoryImpl @Inject constructor(
    private val operationExecutor: OperationExecutor,
    private val chargingStationService: ApolloClientHolder,
    private val createSyviTroMutationDataToDomainMapper: CreateSyviTroMapper,
    private val chargingStationByUuidQueryDataToDomainMapper: ChargePointToChargingStationMapper,
    private val updateSyviTroMutationDataToDomainMapper: UpdateSyviTroResponseMapper,
    private val syviTroOverrideMutationDataToDomainMapper: CreateScheduleOverrideResponseMapper,
    private val updateScheduleOverrideMutationDataToDomainMapper: SyviTroOverrideResponseMapper,
) : ChargingStationsRepository {
    /**
     * Runs ChargingStationByUuidQuery for the given uuid. ChargePointToChargingStationMapper turns
     * the returned Data, whose nested levels may be null, into a ChargingStation.
     */
    override suspend fun getChargingStationByUuid(uuid: String): NetworkResult<ChargingStation> {
        // fetchData is passed as a lambda, so executeDefault decides when the request actually
        // runs.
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
     * Returns the created schedule as CreateSyviTroMapper gives it back. No check is made that
     * startTime is before endTime.
     */
    override suspend fun createSyviTro(
        startTime: LocalTime,
        endTime: LocalTime,
        chargePointUuid: String
    ): NetworkResult<SyviTro.Available> {
        // The create input is built inside the lambda, so it exists only when the executor runs
        // the request.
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
     * Each nullable argument becomes Optional.Present when given and Optional.Absent when null,
     * while uuid is always set. For example, startTime = null, endTime = 22:00 and active = null
     * give Absent, Present(22:00) and Absent in SyviTroUpdateInput.
     */
    override suspend fun updateSyviTro(
        uuid: String,
        startTime: LocalTime?,
        endTime: LocalTime?,
        active: Boolean?
    ): NetworkResult<SyviTro.Available> {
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
     * SyviTroOverrideResponseMapper to a SyviTroOverride.
     */
    override suspend fun updateSyviTroOverride(
        uuid: String,
        active: Boolean
    ): NetworkResult<SyviTroOverride> {
        // Unlike updateSyviTro, this input takes plain values rather than Optional wrappers.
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
     * uuid here is the charging session's uuid, not a schedule uuid, because it is passed as the
     * input's session.
     */
    override suspend fun createSyviTroOverride(uuid: String): NetworkResult<SyviTroOverride> {
        // Only session is set on the create input. CreateScheduleOverrideResponseMapper maps the
        // reply.
        return operationExecutor.executeDefault(
            fetchData = {
                val syviTroOverrideCreateInput =
                    SyviTroOverrideCreateInput(session = uuid)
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
