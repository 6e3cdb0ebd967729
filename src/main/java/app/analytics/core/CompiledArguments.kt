// Apollo 4's argument builder, CompiledArgument.Builder(definition).value(value).build(), in which
// the selections of the trade-in, FAQ, Hemingway page and product page queries are written; their
// operations are Apollo 3 (the whole tree is), so the builder makes Apollo 3's CompiledArgument
// from the project's ArgumentDefinition. Those files import it under the name CompiledArgument.
package app.analytics.core

import com.apollographql.apollo3.api.CompiledArgument

object CompiledArguments {
  class Builder(private val definition: ArgumentDefinition) {
    private var value: Any? = null

    fun value(value: Any?): Builder = apply { this.value = value }

    fun build(): CompiledArgument = CompiledArgument(definition.name, value, definition.isKey)
  }
}
