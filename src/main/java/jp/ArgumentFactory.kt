package jp

import app.analytics.core.ArgumentDefinition
import app.analytics.core.ArgumentValue
import app.arguments.argumentsOf
import com.apollographql.apollo3.api.CompiledArgument

/** The argument list of a field that takes one argument. */
object ArgumentFactory {
    fun create(definition: ArgumentDefinition, value: ArgumentValue<Any?>): List<CompiledArgument> =
        argumentsOf(definition, value)
}
