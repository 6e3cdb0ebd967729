// Apollo 3's built-in adapters and combinators (app.analytics.core.Adapters) under the names that
// the search input adapters (adapters.SearchQueryInputAdapter, NameValuesInputAdapter) import from
// this package; see app/analytics/core/ApolloApi.kt.
package app.api

import app.analytics.core.Adapters
import com.apollographql.apollo3.api.Adapter

val stringAdapter get() = Adapters.StringAdapter
val stringValueAdapter get() = Adapters.StringAdapter
val booleanAdapter get() = Adapters.BooleanAdapter
val booleanOptionalAdapter get() = Adapters.NullableBooleanAdapter
val doubleAdapter get() = Adapters.DoubleAdapter
val integerAdapter get() = Adapters.IntAdapter

fun <T> list(adapter: Adapter<T>) = Adapters.list(adapter)

fun <T> nonNull(adapter: Adapter<T>) = Adapters.notNull(adapter)

/** A nullable input object: the object's adapter ([Adapters.obj]) that also writes null. */
fun <T : Any> nullable(adapter: Adapter<T>, buffered: Boolean) = Adapters.nullable(adapter, buffered)

/** Writes an optional input's value when it is given. */
fun <T> optional(adapter: Adapter<T>) = Adapters.present(adapter)
