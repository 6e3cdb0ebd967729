/*
 * Serializes an OrderSummaryInput, whose only field is an optional filters list, into an already
 * opened JSON object; reading throws because this is an input-only type.
 */
package adapters

import app.analytics.core.Adapters
import app.analytics.core.ArgumentValue
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.OrderSummaryInput

object FilterListInputAdapter : ResponseAdapter<OrderSummaryInput> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OrderSummaryInput {
        error("Input type used in output position")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSummaryInput) {
        val filters = value.filters
        // filters is emitted only when it is a GraphQLOptionalInputValue; otherwise neither key
        // nor value is written.
        if (filters is ArgumentValue.GraphQLOptionalInputValue<*>) {
            writer.name("filters")
            // The wrappers apply from the outside in, and ConditionGroupInputAdapter writes each
            // list element.
            Adapters.optional(
                Adapters.nullable(
                    Adapters.nonNull(
                        Adapters.nullable(
                            Adapters.list(ConditionGroupInputAdapter,false)
                        )
                    )
                )
            ).write(writer, customScalarAdapters, filters)
        }
    }
}
