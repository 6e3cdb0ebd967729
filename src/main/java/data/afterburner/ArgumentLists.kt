package data.afterburner

import app.analytics.core.ArgumentDefinition
import app.analytics.core.ArgumentValue
import arguments.ArgumentListFactory
import com.apollographql.apollo3.api.CompiledArgument

/** A field's argument list when it takes one argument, under the name the store queries call. */
fun singleArgumentList(definition: ArgumentDefinition, value: ArgumentValue<Any?>): List<CompiledArgument> =
    ArgumentListFactory.of(definition, value)
