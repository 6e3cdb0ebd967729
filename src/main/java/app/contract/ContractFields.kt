/*
 * Builds the Apollo compiled selection trees for a debtor query. Debtor fields sit at the top,
 * contract locations with their addresses are nested inside, and charge points are selected
 * through a type-conditioned fragment. Each list is passed to the selections of a parent field in
 * another list, so together they form one tree rooted at DEBTOR_FIELDS. Object properties
 * initialize top to bottom, so every nested list is declared above the list that uses it.
 */
package app.contract

import app.charging.query.ChargePointSelections
import app.graphql.AgreementType
import app.graphql.BooleanScalarType
import app.graphql.ChargePointType
import app.graphql.ContractLocationAddressKey
import app.graphql.ContractLocationKey
import app.graphql.ContractLocationStatus
import app.graphql.IdScalarTypes
import app.graphql.StringScalarTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ContractFields {
    /**
     * Leaf fields read for each item of the addresses list. All three are strings without notNull,
     * so each may be null.
     */
    val ADDRESS_FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("street", StringScalarTypes.type).build(),
            CompiledField.Builder("houseNumber", StringScalarTypes.type).build(),
            CompiledField.Builder(
                "houseNumberExtension",
                StringScalarTypes.type,
            ).build(),
        )

    /**
     * Fields read for each contract location. The addresses items take ADDRESS_FIELDS, so moving
     * ADDRESS_FIELDS below this list would pass null to selections during initialization.
     */
    val CONTRACT_FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("contractLocationId", IdScalarTypes.type).build(),
            CompiledField.Builder("contractId", IdScalarTypes.type).build(),
            CompiledField.Builder(
                "status",
                ContractLocationStatus.type,
            ).build(),
            CompiledField.Builder(
                "showRenewalOfferBanner",
                BooleanScalarType.typeDescriptor,
            ).build(),
            CompiledField.Builder("endDate", StringScalarTypes.type).build(),
            CompiledField.Builder("startDate", StringScalarTypes.type).build(),
            CompiledField.Builder(
                "addresses",
                ContractLocationAddressKey.key.list(),
            ).selections(ADDRESS_FIELDS).build(),
            CompiledField.Builder(
                "hasGas",
                BooleanScalarType.typeDescriptor,
            ).build(),
            CompiledField.Builder(
                "hasElectricity",
                BooleanScalarType.typeDescriptor,
            ).build(),
        )

    /**
     * __typename is selected as non-null next to a fragment whose type condition and only possible
     * type are ChargePoint. The fragment's selections therefore apply only to objects whose
     * __typename is ChargePoint.
     */
    val CHARGE_POINT_FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "__typename",
                StringScalarTypes.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                "ChargePoint",
                listOf("ChargePoint"),
            ).selections(ChargePointSelections.chargePointSelections).build(),
        )

    /**
     * Root of the tree. debtorNumber is its only non-null field, and the two list fields apply
     * CONTRACT_FIELDS and CHARGE_POINT_FIELDS to each item.
     */
    val DEBTOR_FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "debtorNumber",
                StringScalarTypes.type.notNull(),
            ).build(),
            CompiledField.Builder(
                "contractLocations",
                ContractLocationKey.key.list(),
            ).selections(CONTRACT_FIELDS).build(),
            CompiledField.Builder(
                "intervalConsentPresent",
                BooleanScalarType.typeDescriptor,
            ).build(),
            CompiledField.Builder(
                "historicalConsentPresent",
                BooleanScalarType.typeDescriptor,
            ).build(),
            CompiledField.Builder(
                "agreementTypeShortName",
                AgreementType.type,
            ).build(),
            CompiledField.Builder(
                "chargePoints",
                ChargePointType.type.list(),
            ).selections(CHARGE_POINT_FIELDS).build(),
        )
}
