// Apollo 4's names for what Apollo 3 keeps in CustomScalarAdapters, as this package's
// fragment-matching adapters read them: they hand both to Apollo 3's BooleanExpression.evaluate,
// which takes the operation's variables and its AdapterContext.
package app.graphql.adapters5

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters

internal val CustomScalarAdapters.falseVariables: Set<String> get() = variables()
internal val CustomScalarAdapters.deferredFragmentIds: AdapterContext get() = adapterContext
