/*
 * Writes an OrderStatusElementsInput into a JSON object opened by the caller; its single filters
 * field is optional, and reading throws because the type is used only as input.
 */
package adapters

import app.analytics.core.Adapters
import app.analytics.core.ArgumentValue
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.OrderStatusElementsInput

object FiltersInputAdapter : ResponseAdapter<OrderStatusElementsInput> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OrderStatusElementsInput {
        error("Input type used in output position")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderStatusElementsInput) {
        // Write "filters" field (optional)
        val filters = value.filters
        // Any value other than GraphQLOptionalInputValue leaves the key out completely.
        if (filters is ArgumentValue.GraphQLOptionalInputValue<*>) {
            writer.name("filters")
            // This is the same wrapper chain as the order-summary filters, but
            // ConditionInputAdapter writes each element.
            Adapters.optional(
                Adapters.nullable(
                    Adapters.nonNull(
                        Adapters.nullable(
                            Adapters.list(ConditionInputAdapter,false)
                        )
                    )
                )
            ).write(writer, customScalarAdapters, filters)
        }
    }
}
