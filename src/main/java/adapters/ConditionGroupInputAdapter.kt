/*
 * Writes a FilterFieldInput as a name enum string followed by a conditions array; parsing is
 * refused with an exception.
 */
package adapters

import app.graphql.FilterFieldInput
import app.graphql.OrderSummaryField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConditionGroupInputAdapter : Adapter<FilterFieldInput> {
    /**
     * Calling this always throws, because this adapter is only used to send values.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ) = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FilterFieldInput
    ) {
        writer.name("name")
        val name: OrderSummaryField = value.name
        writer.value(name.rawValue)
        writer.name("conditions")
        // The composition reads from the inside out: KeyValueInputAdapter writes each element's
        // fields, obj() wraps each element in its own braces, nullable() lets an element be JSON
        // null, and list() requires the array itself to be non-null. An empty list is written as
        // [].
        KeyValueInputAdapter.obj().nullable().list().toJson(
            writer,
            customScalarAdapters,
            value.conditions
        )
    }
}
