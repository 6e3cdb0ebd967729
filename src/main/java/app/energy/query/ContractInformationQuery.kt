/*
 * Describes a GraphQL operation with no variables that fetches every debtor under energyRelations,
 * with contract locations, consent flags and charge points. The query machinery sends the document
 * text, fixed id and root field, and the adapter maps the response onto the nested data classes
 * below.
 */
package app.energy.query

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.FieldSelection
import app.analytics.core.Query
import app.electricity.ContractInformation
import app.graphql.QueryParameterKeys
import app.hemingway.adapter.EnergyRelationsWrapperAdapter
import app.graphql.selections.DebtorEnergyRelationsSelections
import json.JsonWriter

class ContractInformationQuery : Query<ContractInformationQuery.ContractInformationData> {
    /**
     * Parsing of the whole response is delegated to this adapter; the data classes below only hold
     * what it produces.
     */
    override fun adapter(): Adapter<ContractInformationData> =
        Adapters.obj(EnergyRelationsWrapperAdapter, false)

    override fun id(): String = "42361a93f056b87cf530be04478ce2dd7f297f5125e2a3ab35f2c5ef411d07fd"

    /**
     * ContractInformationFragment spreads the charge point, location, schedule, override and
     * session fragments, so all of them must stay in this one string.
     */
    override fun document(): String = "query ContractInformationQuery { energyRelations { debtors { __typename ...ContractInformationFragment } } }  fragment ChargePointLocationFragment on ChargePointLocation { city zipCode }  fragment SyviTroFragment on SyviTro { uuid active sentSuccessfully startTime endTime }  fragment SyviTroOverrideFragment on SyviTroOverride { uuid active }  fragment ChargingSessionFragment on Session { id startDatetime endDatetime status override { __typename ...SyviTroOverrideFragment } }  fragment ChargePointFragment on ChargePoint { uuid name location { __typename ...ChargePointLocationFragment } chargingSchedules { __typename ...SyviTroFragment } sessions { __typename ...ChargingSessionFragment } }  fragment ContractInformationFragment on Debtor { debtorNumber contractLocations { contractLocationId contractId status showRenewalOfferBanner endDate startDate addresses { street houseNumber houseNumberExtension } hasGas hasElectricity } intervalConsentPresent historicalConsentPresent agreementTypeShortName chargePoints { __typename ...ChargePointFragment } }"

    override fun rootField(): FieldSelection = FieldSelection(
        name = "data",
        type = QueryParameterKeys.queryTypeKey,
        alias = null,
        arguments = emptyList(),
        conditions = emptyList(),
        selections = DebtorEnergyRelationsSelections.energyRelationsSelections
    )

    /**
     * Left empty because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    data class ContractInformationData(
        val energyRelations: ContractInformationEnergyRelations?
    ) : Query.Data

    data class ContractInformationEnergyRelations(
        val debtors: List<ContractInformationDebtor?>?
    )

    /**
     * Each debtor's fragment fields are held in one non-null ContractInformation, while the debtor
     * list and its entries may be null.
     */
    data class ContractInformationDebtor(
        val __typename: String,
        val contractInformationFragment: ContractInformation
    )

    /**
     * A null argument makes let return null, which is not true, so the result is false; any other
     * instance of this class is equal because there are no fields.
     */
    override fun equals(other: Any?): Boolean = other?.let { it::class == ContractInformationQuery::class } == true

    /**
     * Hashes the class so every instance shares one hash, matching equals.
     */
    override fun hashCode(): Int = ContractInformationQuery::class.hashCode()

    override fun name(): String = "ContractInformationQuery"

}
