/*
 * Describes one GraphQL query that asks whether the customer given by customerId has an energy
 * contract. Data, CustomerAttributesByCustomerId and Energy mirror the nested response, and every
 * level is nullable. id(), document() and name() identify the operation, and rootField() describes
 * its selection tree using CustomerAttributeDefinitions.rootSelections. serializeVariables writes
 * customerId as the only variable, and adapter() returns the Adapter<Data> built from
 * CustomerAttributesAdapter. Equality and hashing depend on customerId alone.
 */
package app.energy2

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.FieldSelection
import app.analytics.core.Query
import app.graphql.QueryParameterKeys
import app.graphql.adapter2.CustomerAttributesAdapter
import customer.attributes.CustomerAttributeDefinitions
import json.JsonWriter
import java.io.IOException

/**
 * Queried structure:
 *
 * customerAttributesByCustomerId(customerId: String!) {
 *     energy {
 *         hasEnergyContract: Boolean
 *     }
 * }
 */
class CustomerHasEnergyContractQuery(
    val customerId: String,
) : Query<CustomerHasEnergyContractQuery.Data> {

    /**
     * Top of the response; a null customerAttributesByCustomerId, energy or hasEnergyContract each
     * leave the answer unknown rather than false.
     */
    data class Data(
        val customerAttributesByCustomerId: CustomerAttributesByCustomerId?,
    ) : Query.Data

    data class CustomerAttributesByCustomerId(
        val energy: Energy?,
    )

    data class Energy(
        val hasEnergyContract: Boolean?,
    )

    /**
     * Fixed identifier returned alongside document(); it is a constant, so it does not change when
     * the query text changes.
     */
    override fun id() = "b66f0cd016bd21d12c9328493e71da8a2cbba5293295946c38de76370c4812ae"

    /**
     * The "$" is escaped so Kotlin keeps "$customerId" as a GraphQL variable instead of
     * interpolating the property.
     */
    override fun document() = "query CustomerHasEnergyContract(\$customerId: String!) { customerAttributesByCustomerId(customerId: \$customerId) { energy { hasEnergyContract } } }"

    override fun name() = "CustomerHasEnergyContract"

    /**
     * Nested selections come from CustomerAttributeDefinitions.rootSelections, not from the Data
     * classes above, so the two must be kept in step by hand.
     */
    override fun rootField() = FieldSelection(
        "data",
        QueryParameterKeys.queryTypeKey,
        null,
        emptyList(),
        emptyList(),
        CustomerAttributeDefinitions.rootSelections,
    )

    override fun adapter(): Adapter<Data> = Adapters.objectAdapter(
        CustomerAttributesAdapter,
        false,
    )

    /**
     * Writes one name/value pair, "customerId" and its string value, and opens or closes no object
     * of its own.
     */
    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.apply {
            name("customerId")
            Adapters.StringAdapter.toJson(
                this,
                customScalarAdapters,
                customerId,
            )
        }
    }

    /**
     * Two queries with the same customerId are equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerHasEnergyContractQuery) return false
        if (customerId != other.customerId) return false
        return true
    }

    override fun hashCode() = customerId.hashCode()

    override fun toString() = "CustomerHasEnergyContractQuery(customerId=$customerId)"
}
