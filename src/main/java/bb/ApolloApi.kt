// Apollo Kotlin 3's API (com.apollographql.apollo3.api) under R8's obfuscated names, as the
// GraphQL code names it here and in app.analytics.core; see app/analytics/core/ApolloApi.kt.
// Adapter: b = fromJson, a = toJson. Operation: b = id, c = document, e = serializeVariables,
// a = adapter, d = rootField. Adapters: a String, b Int, c Double, d Float, e Long, f Boolean,
// g Any, i..m the nullable String, Double, Int, Boolean and Any; a() list, b() nullable,
// c() obj, d() present.
package bb

import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list as apolloList
import com.apollographql.apollo3.api.notNull as apolloNotNull
import com.apollographql.apollo3.api.possibleTypes as apolloPossibleTypes

typealias b0_2 = com.apollographql.apollo3.api.CustomScalarAdapters
typealias t_2 = CompiledField
typealias z_2 = CompiledSelection
typealias a0_2 = CompiledVariable
typealias q_2 = app.analytics.core.ArgumentDefinition
typealias f0_2 = EnumType
typealias c0_2 = CustomScalarType
typealias z0_2 = UnionType
typealias r0_2 = ObjectType
typealias q0_2<T> = a_2<T>
typealias u0_2<V> = app.analytics.core.u0_2<V>
typealias f_2<D> = com.apollographql.apollo3.api.ApolloResponse<D>
typealias e_2<D> = com.apollographql.apollo3.api.ApolloRequest<D>

/** Apollo's Adapter: [b] reads a value, [a] writes one. */
interface a_2<T> : com.apollographql.apollo3.api.Adapter<T> {
  fun b(reader: fb.f_2, customScalarAdapters: b0_2): T = fromJson(reader, customScalarAdapters)

  fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: T): Unit =
      toJson(writer, customScalarAdapters, value)

  /** [b] and [a] under the names read and write that some callers use. */
  fun read(reader: JsonReader, customScalarAdapters: b0_2): T = fromJson(reader, customScalarAdapters)

  fun write(writer: JsonWriter, customScalarAdapters: b0_2, value: T): Unit =
      toJson(writer, customScalarAdapters, value)

  /** [b] and [a] under the names fromReader and writeTo that other callers use. */
  fun fromReader(reader: JsonReader, customScalarAdapters: b0_2): T = fromJson(reader, customScalarAdapters)

  fun writeTo(writer: JsonWriter, customScalarAdapters: b0_2, value: T): Unit =
      toJson(writer, customScalarAdapters, value)

  override fun fromJson(reader: JsonReader, customScalarAdapters: b0_2): T =
      b(fb.f_2.of(reader), customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: b0_2, value: T): Unit =
      a(fb.g_2.of(writer), customScalarAdapters, value)

  /** The adapter that [this] holds for the custom scalar [type] (Apollo's responseAdapterFor). */
  @Suppress("UNCHECKED_CAST")
  fun <S> b0_2.e(type: CustomScalarType): a_2<S> =
      (responseAdapterFor<Any>(type) as com.apollographql.apollo3.api.Adapter<S>).bridged()
}

private class ApolloAdapter<T>(
  private val adapter: com.apollographql.apollo3.api.Adapter<T>,
) : a_2<T> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: b0_2): T =
      adapter.fromJson(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: b0_2, value: T): Unit =
      adapter.toJson(writer, customScalarAdapters, value)
}

@Suppress("UNCHECKED_CAST")
private fun <T> com.apollographql.apollo3.api.Adapter<T>.bridged(): a_2<T> =
    this as? a_2<T> ?: ApolloAdapter(this)

private class PresentAdapter<T>(
  private val adapter: com.apollographql.apollo3.api.Adapter<T>,
) : a_2<u0_2<T>> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: b0_2): u0_2<T> =
      app.analytics.core.GraphQLOptionalInputValue(adapter.fromJson(reader, customScalarAdapters))

  override fun toJson(writer: JsonWriter, customScalarAdapters: b0_2, value: u0_2<T>) {
    if (value is app.analytics.core.GraphQLOptionalInputValue) adapter.toJson(writer, customScalarAdapters, value.a)
  }
}

/** Apollo's built-in adapters and adapter combinators. */
object b_2 {
  @JvmField val a: a_2<String> = com.apollographql.apollo3.api.StringAdapter.bridged()
  @JvmField val b: a_2<Int> = com.apollographql.apollo3.api.IntAdapter.bridged()
  @JvmField val c: a_2<Double> = com.apollographql.apollo3.api.DoubleAdapter.bridged()
  @JvmField val d: a_2<Float> = com.apollographql.apollo3.api.FloatAdapter.bridged()
  @JvmField val e: a_2<Long> = com.apollographql.apollo3.api.LongAdapter.bridged()
  @JvmField val f: a_2<Boolean> = com.apollographql.apollo3.api.BooleanAdapter.bridged()
  @JvmField val g: a_2<Any> = com.apollographql.apollo3.api.AnyAdapter.bridged()
  @JvmField val i: a_2<String?> = com.apollographql.apollo3.api.NullableStringAdapter.bridged()
  @JvmField val j: a_2<Double?> = com.apollographql.apollo3.api.NullableDoubleAdapter.bridged()
  @JvmField val k: a_2<Int?> = com.apollographql.apollo3.api.NullableIntAdapter.bridged()
  @JvmField val l: a_2<Boolean?> = com.apollographql.apollo3.api.NullableBooleanAdapter.bridged()
  @JvmField val m: a_2<Any?> = com.apollographql.apollo3.api.NullableAnyAdapter.bridged()

  /** list */
  @JvmStatic fun <T> a(adapter: com.apollographql.apollo3.api.Adapter<T>): a_2<List<T>> =
      com.apollographql.apollo3.api.ListAdapter(adapter).bridged()

  /** nullable */
  @JvmStatic fun <T : Any> b(adapter: com.apollographql.apollo3.api.Adapter<T>): a_2<T?> =
      com.apollographql.apollo3.api.NullableAdapter(adapter).bridged()

  /** obj: an object's adapter, buffered when its fields may come before its __typename */
  @JvmStatic fun <T> c(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean): a_2<T> =
      com.apollographql.apollo3.api.ObjectAdapter(adapter, buffered).bridged()

  /** present: writes a variable's value when it is given */
  @JvmStatic fun <T> d(adapter: com.apollographql.apollo3.api.Adapter<T>): a_2<u0_2<T>> = PresentAdapter(adapter)
}

/** Wrappers of a schema type: [a] list, [b] non-null. */
object v_2 {
  @JvmStatic fun a(type: CompiledType): CompiledListType = type.apolloList()
  @JvmStatic fun b(type: CompiledType): CompiledNotNullType = type.apolloNotNull()
}

/** Conditions on the object's type: [c] the possible types. */
object n_2 {
  @JvmStatic fun c(vararg typenames: String): BooleanExpression<BPossibleTypes> = apolloPossibleTypes(*typenames)
}

/** A fragment on [typeCondition] that applies to the object types [possibleTypes]. */
fun u_2(
  typeCondition: String,
  possibleTypes: List<String>,
  condition: List<CompiledCondition> = emptyList(),
  selections: List<CompiledSelection> = emptyList(),
): CompiledFragment =
    CompiledFragment.Builder(typeCondition, possibleTypes).condition(condition).selections(selections).build()

/** An argument of a field, given as a value or as a variable. */
fun p_2(definition: q_2, value: u0_2<Any?>): CompiledArgument =
    CompiledArgument(definition.name, (value as? app.analytics.core.GraphQLOptionalInputValue)?.a, definition.isKey)

/** Apollo's Executable: what an operation or a fragment has in common. */
interface s0_2<D : s0_2.a_2> : com.apollographql.apollo3.api.Operation<D> {
  interface a_2 : com.apollographql.apollo3.api.Operation.Data

  fun b(): String

  fun c(): String

  fun e(writer: fb.g_2, customScalarAdapters: b0_2)

  fun a(): com.apollographql.apollo3.api.Adapter<D>

  fun d(): CompiledField

  override fun id(): String = b()

  override fun document(): String = c()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: b0_2) =
      e(fb.g_2.of(writer), customScalarAdapters)

  override fun adapter(): com.apollographql.apollo3.api.Adapter<D> = a()

  override fun rootField(): CompiledField = d()
}

/** Apollo's Query. */
interface x0_2<D : x0_2.a_2> : s0_2<D>, com.apollographql.apollo3.api.Query<D> {
  interface a_2 : s0_2.a_2, com.apollographql.apollo3.api.Query.Data

  override fun e(writer: fb.g_2, customScalarAdapters: b0_2) {}
}

/** Apollo's Mutation. */
interface o0_2<D : o0_2.a_2> : s0_2<D>, com.apollographql.apollo3.api.Mutation<D> {
  interface a_2 : s0_2.a_2, com.apollographql.apollo3.api.Mutation.Data

  override fun e(writer: fb.g_2, customScalarAdapters: b0_2) {}
}

/** Apollo's Subscription. */
interface y0_2<D : y0_2.a_2> : s0_2<D>, com.apollographql.apollo3.api.Subscription<D> {
  interface a_2 : s0_2.a_2, com.apollographql.apollo3.api.Subscription.Data
}

/** Apollo's Fragment. */
interface h0_2<D : h0_2.a_2> : com.apollographql.apollo3.api.Fragment<D> {
  interface a_2 : com.apollographql.apollo3.api.Fragment.Data
}

/** Apollo's assertions: [b] reports a field that the response lacks. */
object g_2 {
  @JvmStatic fun b(reader: JsonReader, name: String): Nothing = app.analytics.core.missingField(reader, name)
}
