package arguments

import app.analytics.core.Argument
import app.analytics.core.ArgumentDefinition
import app.analytics.core.ArgumentValue
import com.apollographql.apollo3.api.CompiledArgument

/** A field's argument list when it takes one argument. */
object ArgumentBuilder {
    fun argumentList(definition: ArgumentDefinition, value: ArgumentValue<Any?>): List<CompiledArgument> =
        listOf(Argument(definition, value))
}

/** A field's argument list when it takes one argument. */
object ArgumentListFactory {
    fun of(definition: ArgumentDefinition, value: ArgumentValue<Any?>): List<CompiledArgument> =
        listOf(Argument(definition, value))
}

/** The selections of the sitemap queries name [ArgumentListFactory] so. */
typealias ArgumentsFactory = ArgumentListFactory

/** A field's argument list when it takes one argument, as `definition toArguments value`. */
infix fun ArgumentDefinition.toArguments(value: ArgumentValue<Any?>): List<CompiledArgument> =
    ArgumentBuilder.argumentList(this, value)
