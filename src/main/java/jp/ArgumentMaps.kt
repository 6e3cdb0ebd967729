package jp

import app.analytics.core.ArgumentDefinition
import app.analytics.core.ArgumentValue
import app.arguments.argumentsOf
import com.apollographql.apollo3.api.CompiledArgument

/**
 * A field's one argument under the name the selection files call it by; same as ArgumentFactory.create.
 */
object ArgumentMaps {
    fun of(definition: ArgumentDefinition, value: ArgumentValue<Any?>): List<CompiledArgument> =
        argumentsOf(definition, value)
}
