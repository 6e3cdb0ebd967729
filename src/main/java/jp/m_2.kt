// R8's name for the argument-list helper of the advertisement and chat selections: m_2.b(definition,
// value) is a field's argument list when it takes one argument (ArgumentMaps.of).
package jp

import app.analytics.core.ArgumentDefinition
import app.analytics.core.ArgumentValue
import com.apollographql.apollo3.api.CompiledArgument

object m_2 {
    @JvmStatic
    fun b(definition: ArgumentDefinition, value: ArgumentValue<Any?>): List<CompiledArgument> =
        ArgumentMaps.of(definition, value)
}
