/*
 * Describes a GraphQL operation that fetches one debtor, picked by debtorNumber, with the same
 * ContractInformationFragment that the debtor list uses, under
 * energyRelations.debtorByDebtorNumber. The constructor value is the only state:
 * serializeVariables writes it as the single variable, and equals, hashCode and toString all
 * depend on it. The adapter maps the response onto the nested data classes below.
 */
package app.energy.query

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.FieldSelection
import app.analytics.core.Query
import app.electricity.ContractInformation
import app.graphql.QueryParameterKeys
import app.hemingway.adapter.DebtorEnergyRelationsAdapter
import app.graphql.selections.DebtorByNumberSelections
import json.JsonWriter

class DebtorContractInformationQuery(
    val debtorNumber: String
) : Query<DebtorContractInformationQuery.DebtorContractInformationData> {
    override fun adapter(): Adapter<DebtorContractInformationData> =
        Adapters.obj(DebtorEnergyRelationsAdapter, false)

    override fun id(): String = "dbd56ac85e3b73bab100ab292f37415e57b3ccadb61ac86089a12eef93804031"

    /**
     * ${'$'} yields a literal dollar sign, so the sent text declares $debtorNumber as a required
     * String instead of Kotlin trying to interpolate a variable.
     */
    override fun document(): String = "query DebtorContractInformationQuery(${'$'}debtorNumber: String!) { energyRelations { debtorByDebtorNumber(debtorNumber: ${'$'}debtorNumber) { __typename ...ContractInformationFragment } } }  fragment ChargePointLocationFragment on ChargePointLocation { city zipCode }  fragment SyviTroFragment on SyviTro { uuid active sentSuccessfully startTime endTime }  fragment SyviTroOverrideFragment on SyviTroOverride { uuid active }  fragment ChargingSessionFragment on Session { id startDatetime endDatetime status override { __typename ...SyviTroOverrideFragment } }  fragment ChargePointFragment on ChargePoint { uuid name location { __typename ...ChargePointLocationFragment } chargingSchedules { __typename ...SyviTroFragment } sessions { __typename ...ChargingSessionFragment } }  fragment ContractInformationFragment on Debtor { debtorNumber contractLocations { contractLocationId contractId status showRenewalOfferBanner endDate startDate addresses { street houseNumber houseNumberExtension } hasGas hasElectricity } intervalConsentPresent historicalConsentPresent agreementTypeShortName chargePoints { __typename ...ChargePointFragment } }"

    override fun rootField(): FieldSelection = FieldSelection(
        name = "data",
        type = QueryParameterKeys.queryTypeKey,
        alias = null,
        arguments = emptyList(),
        conditions = emptyList(),
        selections = DebtorByNumberSelections.energyRelationsSelections
    )

    /**
     * Writes one JSON member whose key must match the $debtorNumber variable declared in
     * document(), so the value is bound to that variable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("debtorNumber")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, debtorNumber)
    }

    data class DebtorContractInformationData(
        val energyRelations: DebtorEnergyRelations?
    ) : Query.Data

    /**
     * The nullable field leaves room for a response that holds no debtor for the given number.
     */
    data class DebtorEnergyRelations(
        val debtorByDebtorNumber: DebtorByDebtorNumber?
    )

    /**
     * The fragment fields of the single debtor are held in one non-null ContractInformation.
     */
    data class DebtorByDebtorNumber(
        val __typename: String,
        val contractInformationFragment: ContractInformation
    )

    /**
     * Two queries are equal exactly when their debtor numbers are equal, e.g. two built with "123"
     * are equal and one built with "124" is not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DebtorContractInformationQuery) return false

        if (debtorNumber != other.debtorNumber) return false

        return true
    }

    /**
     * Uses only debtorNumber, so equal queries always produce equal hashes.
     */
    override fun hashCode(): Int {
        return debtorNumber.hashCode()
    }

    override fun name(): String = "DebtorContractInformationQuery"

    override fun toString(): String = "DebtorContractInformationQuery(debtorNumber=$debtorNumber)"

}
