// Apollo Kotlin 3's API (com.apollographql.apollo3) under the package name that some adapters
// import it from; see app/analytics/core/ApolloApi.kt.
package apollo

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list as apolloList
import com.apollographql.apollo3.api.nullable as apolloNullable
import com.apollographql.apollo3.api.obj as apolloObj

typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias ApolloClient = com.apollographql.apollo3.ApolloClient

@JvmField val StringAdapter: Adapter<String> = com.apollographql.apollo3.api.StringAdapter
@JvmField val NullableStringAdapter: Adapter<String?> = com.apollographql.apollo3.api.NullableStringAdapter
@JvmField val DoubleAdapter: Adapter<Double> = com.apollographql.apollo3.api.DoubleAdapter

fun <T : Any> Adapter<T>.nullable(): Adapter<T?> = apolloNullable()
fun <T> Adapter<T>.list(): Adapter<List<T>> = apolloList()
fun <T> Adapter<T>.obj(buffered: Boolean = false): Adapter<T> = apolloObj(buffered)

/** Reports a field that the response lacks although the schema requires it. */
fun missingField(reader: JsonReader, name: String): Nothing = app.analytics.core.missingField(reader, name)

object Assertions {
    @JvmStatic fun missingField(reader: JsonReader, name: String): Nothing = app.analytics.core.missingField(reader, name)
}
