/*
 * Builds the one-argument list for a compiled GraphQL field from an argument definition and its
 * value.
 */
package app.arguments

import app.analytics.core.Argument
import app.analytics.core.ArgumentDefinition
import app.analytics.core.ArgumentValue
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.Optional

/** A field's argument list when it takes one argument. */
object ArgumentLists {
    fun of(definition: ArgumentDefinition, value: ArgumentValue<Any?>): List<CompiledArgument> =
        listOf(Argument(definition, value))

    /**
     * A present Optional's value is wrapped as an optional input value, and an absent one becomes
     * ArgumentValue.Absent, so the result is still a one-element list.
     */
    fun of(definition: ArgumentDefinition, value: Optional<Any?>): List<CompiledArgument> =
        listOf(Argument(definition, if (value is Optional.Present) ArgumentValue.GraphQLOptionalInputValue(value.value) else ArgumentValue.Absent))
}

fun argumentsOf(definition: ArgumentDefinition, value: ArgumentValue<Any?>): List<CompiledArgument> =
    listOf(Argument(definition, value))
