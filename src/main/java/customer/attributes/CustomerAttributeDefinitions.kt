/*
 * Describes a three-level GraphQL selection tree as nested FieldSelection lists:
 * customerAttributesByCustomerId, given the customerId variable, selects energy, which selects the
 * boolean hasEnergyContract. Each list embeds the one declared above it, so the declarations must
 * stay in this order, because a property read before its initializer runs would be null.
 */
package customer.attributes

import app.arguments.ArgumentLists
import app.graphql.BooleanScalarType
import app.graphql.CustomerAttributesConstants
import app.graphql.EnergyCustomerAttributesTypes
import app.graphql.QueryParameterKeys
import app.analytics.core.FieldSelection
import com.apollographql.apollo3.api.Optional as OptionalValue
import app.analytics.core.VariableRef

object CustomerAttributeDefinitions {
    /**
     * Leaf of the tree, a boolean scalar with no arguments or sub-selections.
     */
    @JvmField
    val hasEnergyContractAttributes = listOf(
        FieldSelection(
            name = "hasEnergyContract",
            type = BooleanScalarType.typeDescriptor,
            alias = null,
            arguments = emptyList(),
            directives = emptyList(),
            selections = emptyList(),
        ),
    )

    @JvmField
    val energyAttributes = listOf(
        FieldSelection(
            name = "energy",
            type = EnergyCustomerAttributesTypes.type,
            alias = null,
            arguments = emptyList(),
            directives = emptyList(),
            selections = hasEnergyContractAttributes,
        ),
    )

    /**
     * Root field, whose customer id argument is bound to the query variable named customerId
     * rather than to a literal value.
     */
    @JvmField
    val customerAttributesByCustomerId = listOf(
        FieldSelection(
            name = "customerAttributesByCustomerId",
            type = CustomerAttributesConstants.key,
            alias = null,
            arguments = ArgumentLists.of(
                QueryParameterKeys.customerIdKey,
                OptionalValue.Present(VariableRef("customerId")),
            ),
            directives = emptyList(),
            selections = energyAttributes,
        ),
    )

    /** customerAttributesByCustomerId under the name that the query gives its root selections. */
    val rootSelections get() = customerAttributesByCustomerId
}
