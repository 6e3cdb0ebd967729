package app.arguments

import app.analytics.core.ArgumentDefinition
import app.analytics.core.u0_2
import com.apollographql.apollo3.api.CompiledArgument

/** A field's arguments when it takes one. */
object Arguments {
    fun single(definition: ArgumentDefinition, value: u0_2<Any?>): List<CompiledArgument> =
        listOf(bb.p_2(definition, value))
}
