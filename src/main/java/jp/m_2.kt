package jp

import app.analytics.core.ArgumentDefinition
import app.analytics.core.ArgumentValue
import com.apollographql.apollo3.api.CompiledArgument

/** A field's one argument under the obfuscated name the selection files call (`m_2.b`); same as [ArgumentMaps.of]. */
object m_2 {
    fun b(definition: ArgumentDefinition, value: ArgumentValue<Any?>): List<CompiledArgument> =
        ArgumentMaps.of(definition, value)
}
