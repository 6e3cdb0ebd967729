/*
 * Builds the compiled selection tree of the energy contracts query from the leaves up. The
 * address, price agreement and connection fields come first, then an energy location holding those
 * three, then a contract's id and locations, and finally the energyContracts list. Each list is
 * declared before the one that nests it, since the object's properties initialize in declaration
 * order. Unlike the debtor selections, no field type here is wrapped in notNull.
 */
package app.graphql.selections

import app.graphql.AddressTypes
import app.graphql.AgreementStatus
import app.graphql.Commodity
import app.graphql.DateScalarType
import app.graphql.EnergyContractTypes
import app.graphql.EnergyLocationConstants
import app.graphql.IdScalarTypes
import app.graphql.PriceAgreementKey
import app.graphql.StringScalarTypes
import app.analytics.core.r0_2
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list

/**
 * Selections of EnergyContractsQuery, built bottom-up: energyContracts { id energyLocations {
 * address { … } priceAgreements { … } connections { commodity } } }.
 */
object EnergyContractSelections {
    /** The type of an energy location's connections (the document names only the field). */
    private val connectionType = r0_2("Connection")

    /**
     * The five address fields share one string type, so they are built by mapping over their
     * names. The list order is the order in which the fields are selected.
     */
    private val addressSelections: List<CompiledSelection> =
        listOf("street", "houseNumber", "houseNumberAddition", "postalCode", "city")
            .map { CompiledField.Builder(it, StringScalarTypes.type).build() }

    /**
     * The two dates use the Date scalar type, whose adapter PriceAgreementAdapter looks up by that
     * same type when it reads and writes them.
     */
    private val priceAgreementSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("status", AgreementStatus.type).build(),
        CompiledField.Builder("productDescription", StringScalarTypes.type).build(),
        CompiledField.Builder("endDate", DateScalarType.type).build(),
        CompiledField.Builder("startDate", DateScalarType.type).build(),
    )

    private val connectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("commodity", Commodity.type).build(),
    )

    private val energyLocationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("address", AddressTypes.type).selections(addressSelections).build(),
        CompiledField.Builder("priceAgreements", PriceAgreementKey.key.list()).selections(priceAgreementSelections).build(),
        CompiledField.Builder("connections", connectionType.list()).selections(connectionSelections).build(),
    )

    private val energyContractFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarTypes.type).build(),
        CompiledField.Builder("energyLocations", EnergyLocationConstants.key.list()).selections(energyLocationSelections).build(),
    )

    val energyContractSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("energyContracts", EnergyContractTypes.type.list()).selections(energyContractFields).build(),
    )
}
