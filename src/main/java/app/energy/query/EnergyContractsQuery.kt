/*
 * Describes a GraphQL operation with no variables that lists energy contracts with each location's
 * address, price agreements and connection commodities. The adapter maps the response onto the
 * data classes below, where every field and every list entry is nullable, so callers must handle
 * missing values at each level. Instances carry no state and all compare equal.
 */
package app.energy.query

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.FieldSelection
import app.analytics.core.Query
import app.graphql.AccountStatus
import app.graphql.AgreementStatus
import app.graphql.QueryParameterKeys
import app.hemingway.adapter.EnergyContractsAdapter
import app.graphql.selections.EnergyContractSelections
import json.JsonWriter
import java.time.LocalDate

class EnergyContractsQuery : Query<EnergyContractsQuery.EnergyContractsData> {
    override fun adapter(): Adapter<EnergyContractsData> =
        Adapters.obj(EnergyContractsAdapter, false)

    override fun id(): String = "87011ff09d2f710558650c2bfd4fc7596aa5fc92dc9c2f1802c0ec1c3a68b813"

    /**
     * Each selected field has a same-named property in the data classes below, e.g.
     * houseNumberAddition in Address and commodity in Connection.
     */
    override fun document(): String = "query EnergyContractsQuery { energyContracts { id energyLocations { address { street houseNumber houseNumberAddition postalCode city } priceAgreements { status productDescription endDate startDate } connections { commodity } } } }"

    override fun rootField(): FieldSelection = FieldSelection(
        name = "data",
        type = QueryParameterKeys.queryTypeKey,
        alias = null,
        arguments = emptyList(),
        conditions = emptyList(),
        selections = EnergyContractSelections.energyContractSelections
    )

    /**
     * Empty because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    data class EnergyContractsData(
        val energyContracts: List<EnergyContract?>?
    ) : Query.Data

    data class EnergyContract(
        val id: String?,
        val energyLocations: List<EnergyLocation?>?
    )

    data class EnergyLocation(
        val address: Address?,
        val priceAgreements: List<PriceAgreement?>?,
        val connections: List<Connection?>?
    )

    data class Address(
        val street: String?,
        val houseNumber: String?,
        val houseNumberAddition: String?,
        val postalCode: String?,
        val city: String?
    )

    data class Connection(
        val commodity: AccountStatus?
    )

    /**
     * status is an AgreementStatus, and the two dates are held as LocalDate values with no time
     * part.
     */
    data class PriceAgreement(
        val status: AgreementStatus?,
        val productDescription: String?,
        val endDate: LocalDate?,
        val startDate: LocalDate?
    )

    /**
     * Null gives false and any other instance of this class gives true, since there are no fields
     * to compare.
     */
    override fun equals(other: Any?): Boolean = other?.let { it::class == EnergyContractsQuery::class } == true

    override fun hashCode(): Int = EnergyContractsQuery::class.hashCode()

    override fun name(): String = "EnergyContractsQuery"

}
