// Apollo Kotlin's API under the names that the GraphQL code of app.analytics.core uses.
// Decision for the whole tree: app.analytics.core.*, json.*, app.json.*, app.analytics.json.*,
// app.graphql.json.*, fb.* and bb.* stand for Apollo Kotlin 3 (com.apollographql.apollo3, 3.8.5):
// the operations write their variables with serializeVariables(writer, customScalarAdapters) and
// most files that use these names also import com.apollographql.apollo3 directly. Every operation
// is an Apollo 3 Query/Mutation, so the adapters and selections that imported Apollo 4
// (com.apollographql.apollo) import Apollo 3 too (see CompiledArguments.kt).
package app.analytics.core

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
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType
import com.apollographql.apollo3.api.list as apolloList
import com.apollographql.apollo3.api.notNull as apolloNotNull

typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias Adapter2<T> = com.apollographql.apollo3.api.Adapter<T>
typealias JsonReader2 = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
typealias GraphQLObjectType = ObjectType
typealias GraphQLEnumType = EnumType
/** Apollo's EnumType, for the callers that name its values possibleTypes. */
fun <T : String> GraphQLEnumType(name: String, possibleTypes: List<T>): EnumType = EnumType(name, possibleTypes)
typealias GraphQLUnionType = UnionType
typealias GraphQLScalarType = CustomScalarType
typealias Selection = CompiledSelection
typealias Selection2 = CompiledSelection
typealias FieldSelection = CompiledField
typealias VariableRef = CompiledVariable
typealias Directive = CompiledCondition
typealias ApolloResponse<D> = com.apollographql.apollo3.api.ApolloResponse<D>
typealias ApiResponse<D> = com.apollographql.apollo3.api.ApolloResponse<D>
typealias GraphQlData = com.apollographql.apollo3.api.Fragment.Data

/**
 * An Apollo [com.apollographql.apollo3.api.Adapter] that its implementations write under one of
 * three pairs of names: read/write, fromJson/toJson or fromResponse/toResponse. Each name answers
 * through the pair that the implementation overrides.
 */
interface ResponseAdapter<T> : com.apollographql.apollo3.api.Adapter<T> {
  fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): T =
      fromResponse(reader, customScalarAdapters)

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
      toResponse(writer, customScalarAdapters, value)

  fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): T =
      fromJson(reader, customScalarAdapters)

  fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
      toJson(writer, customScalarAdapters, value)

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): T =
      read(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
      write(writer, customScalarAdapters, value)

  /** This adapter, also reading and writing null (Apollo's nullable()). */
  @Suppress("UNCHECKED_CAST")
  fun nullable(): ResponseAdapter<T?> =
      Adapters.nullable(this as com.apollographql.apollo3.api.Adapter<Any>) as ResponseAdapter<T?>

  /** The adapter that [this] holds for the custom scalar [type] (Apollo's responseAdapterFor). */
  @Suppress("UNCHECKED_CAST")
  fun <S> CustomScalarAdapters.adapterFor(type: CustomScalarType): ResponseAdapter<S> =
      (responseAdapterFor<Any>(type) as com.apollographql.apollo3.api.Adapter<S>).asResponseAdapter()

  /** Reports a field that the response lacks (for the implementations that call it unimported). */
  fun throwMissingField(reader: JsonReader2, name: String): Nothing = missingField(reader, name)

  /** selectName, rewind and name under the obfuscated names (fb.f_2, fb.g_2) that some implementations use. */
  fun JsonReader2.L1(names: List<String>): Int = selectName(names)

  fun JsonReader2.C() = rewind()

  fun JsonWriter.D(name: String): JsonWriter = name(name)
}

private class ApolloResponseAdapter<T>(
  private val adapter: com.apollographql.apollo3.api.Adapter<T>,
) : ResponseAdapter<T> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): T =
      adapter.fromJson(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
      adapter.toJson(writer, customScalarAdapters, value)
}

@Suppress("UNCHECKED_CAST")
fun <T> com.apollographql.apollo3.api.Adapter<T>.asResponseAdapter(): ResponseAdapter<T> =
    this as? ResponseAdapter<T> ?: ApolloResponseAdapter(this)

/**
 * Apollo's Optional for variables and arguments: absent, or given (possibly as null). One type
 * under both names that the code gives it: ArgumentValue (Absent, GraphQLOptionalInputValue) and
 * R8's u0_2 (a_2 absent, with its instance a; b_2 given, with its value a). Not a typealias of
 * Apollo's Optional, because the callers name its kinds through the type (ArgumentValue.Absent,
 * u0_2.b_2), which Kotlin does not resolve through an alias; [toOptional] gives Apollo's.
 */
sealed class ArgumentValue<out V> {
  object Absent : ArgumentValue<Nothing>() {
    /** The instance under R8's name (u0_2.a_2.a). */
    val a: Absent get() = this

    override fun toString(): String = "Absent"
  }

  data class GraphQLOptionalInputValue<V>(val value: V) : ArgumentValue<V>() {
    /** The value under R8's name (u0_2.b_2.a). */
    val a: V get() = value

    companion object {
      /** A given value under Apollo's name (Optional.Present), as the TelnoRa selections build it. */
      fun <V> Present(value: V): GraphQLOptionalInputValue<V> = GraphQLOptionalInputValue(value)
    }
  }

  companion object {
    /** Absent under R8's name. */
    @JvmField val a_2: Absent = Absent

    /** A given value under R8's name. */
    @JvmStatic fun <V> b_2(a: V): GraphQLOptionalInputValue<V> = GraphQLOptionalInputValue(a)

    /** A given value, under Apollo's Optional's name. */
    fun <V> Present(value: V): GraphQLOptionalInputValue<V> = GraphQLOptionalInputValue(value)
  }

  fun getOrNull(): V? = (this as? GraphQLOptionalInputValue)?.value

  fun toOptional(): com.apollographql.apollo3.api.Optional<V> = when (this) {
    is GraphQLOptionalInputValue -> com.apollographql.apollo3.api.Optional.present(value)
    Absent -> com.apollographql.apollo3.api.Optional.absent()
  }
}

typealias GraphQLOptionalInputValue<V> = ArgumentValue.GraphQLOptionalInputValue<V>

private class ArgumentValueAdapter<T>(
  private val adapter: com.apollographql.apollo3.api.Adapter<T>,
) : ResponseAdapter<ArgumentValue<T>> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArgumentValue<T> =
      ArgumentValue.GraphQLOptionalInputValue(adapter.fromJson(reader, customScalarAdapters))

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArgumentValue<T>): Unit {
    if (value is ArgumentValue.GraphQLOptionalInputValue) {
      adapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}

/** Apollo's built-in adapters and adapter combinators (com.apollographql.apollo3.api.Adapters). */
object Adapters {
  @JvmField val StringAdapter: ResponseAdapter<String> =
      com.apollographql.apollo3.api.StringAdapter.asResponseAdapter()
  @JvmField val stringAdapter = StringAdapter
  @JvmField val string = StringAdapter
  @JvmField val STRING_ADAPTER = StringAdapter
  @JvmField val nonNullStringAdapter = StringAdapter
  @JvmField val stringResponseAdapter = StringAdapter
  @JvmField val plainStringAdapter = StringAdapter
  @JvmField val TextAdapter = StringAdapter
  @JvmField val textAdapter = StringAdapter

  @JvmField val NullableStringAdapter: ResponseAdapter<String?> =
      com.apollographql.apollo3.api.NullableStringAdapter.asResponseAdapter()
  @JvmField val nullableStringAdapter = NullableStringAdapter
  @JvmField val nullableString = NullableStringAdapter
  @JvmField val NULLABLE_STRING_ADAPTER = NullableStringAdapter
  @JvmField val OptionalString = NullableStringAdapter
  @JvmField val optionalStringAdapter = NullableStringAdapter

  @JvmField val IntAdapter: ResponseAdapter<Int> =
      com.apollographql.apollo3.api.IntAdapter.asResponseAdapter()
  @JvmField val intAdapter = IntAdapter
  @JvmField val int = IntAdapter
  @JvmField val INT_ADAPTER = IntAdapter
  @JvmField val NullableIntAdapter: ResponseAdapter<Int?> =
      com.apollographql.apollo3.api.NullableIntAdapter.asResponseAdapter()
  @JvmField val optionalIntAdapter = NullableIntAdapter

  @JvmField val DoubleAdapter: ResponseAdapter<Double> =
      com.apollographql.apollo3.api.DoubleAdapter.asResponseAdapter()
  @JvmField val doubleAdapter = DoubleAdapter
  @JvmField val NullableDoubleAdapter: ResponseAdapter<Double?> =
      com.apollographql.apollo3.api.NullableDoubleAdapter.asResponseAdapter()

  @JvmField val BooleanAdapter: ResponseAdapter<Boolean> =
      com.apollographql.apollo3.api.BooleanAdapter.asResponseAdapter()
  @JvmField val booleanAdapter = BooleanAdapter
  @JvmField val boolean = BooleanAdapter
  @JvmField val BOOLEAN_ADAPTER = BooleanAdapter
  @JvmField val booleanValueAdapter = BooleanAdapter
  @JvmField val NullableBooleanAdapter: ResponseAdapter<Boolean?> =
      com.apollographql.apollo3.api.NullableBooleanAdapter.asResponseAdapter()

  @JvmField val AnyAdapter: ResponseAdapter<Any> =
      com.apollographql.apollo3.api.AnyAdapter.asResponseAdapter()
  @JvmField val anyAdapter = AnyAdapter
  @JvmField val valueAdapter = AnyAdapter
  @JvmField val NullableAnyAdapter: ResponseAdapter<Any?> =
      com.apollographql.apollo3.api.NullableAnyAdapter.asResponseAdapter()

  @JvmStatic fun <T : Any> nullable(adapter: com.apollographql.apollo3.api.Adapter<T>): ResponseAdapter<T?> =
      com.apollographql.apollo3.api.NullableAdapter(adapter).asResponseAdapter()

  /** A nullable object: the object's adapter ([obj]) that also reads and writes null. */
  @JvmStatic fun <T : Any> nullable(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean): ResponseAdapter<T?> =
      nullable(obj(adapter, buffered))

  @JvmStatic fun <T> list(adapter: com.apollographql.apollo3.api.Adapter<T>): ResponseAdapter<List<T>> =
      com.apollographql.apollo3.api.ListAdapter(adapter).asResponseAdapter()

  /** A list of objects: each element through the object's adapter ([obj]). */
  @JvmStatic fun <T> list(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean): ResponseAdapter<List<T>> =
      list(obj(adapter, buffered))

  /** An object's adapter; buffered when the object's fields may come before its __typename. */
  @JvmStatic fun <T> obj(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false): ResponseAdapter<T> =
      com.apollographql.apollo3.api.ObjectAdapter(adapter, buffered).asResponseAdapter()

  @JvmStatic fun <T> wrap(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = obj(adapter, buffered)
  @JvmStatic fun <T> objectAdapter(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = obj(adapter, buffered)
  @JvmStatic fun <T> forType(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = obj(adapter, buffered)
  @JvmStatic fun <T> adapter(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = obj(adapter, buffered)
  @JvmStatic fun <T> fragment(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = obj(adapter, buffered)
  @JvmStatic fun <T> withNullability(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = obj(adapter, buffered)
  @JvmStatic fun <T> withFlag(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = obj(adapter, buffered)
  @JvmStatic fun <T> adapterOf(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = obj(adapter, buffered)
  @JvmStatic fun <T> responseAdapter(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = obj(adapter, buffered)
  @JvmStatic fun <T> typed(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = obj(adapter, buffered)
  @JvmStatic fun <T> optional(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean) = obj(adapter, buffered)

  /** Writes a variable's value when it is given; an absent value writes nothing. */
  @JvmStatic fun <T> present(adapter: com.apollographql.apollo3.api.Adapter<T>): ResponseAdapter<ArgumentValue<T>> =
      ArgumentValueAdapter(adapter)
  @JvmStatic fun <T> optional(adapter: com.apollographql.apollo3.api.Adapter<T>) = present(adapter)

  /**
   * Refuses a null value that the schema declares non-null. Callers pass a nullable adapter
   * (nullable(x), optional(x, buffered)) or a non-null one (an enum's, a scalar's), which never
   * reads null: then this is that adapter.
   */
  @JvmStatic fun <T> notNull(adapter: com.apollographql.apollo3.api.Adapter<T>): ResponseAdapter<T & Any> =
      object : ResponseAdapter<T & Any> {
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): T & Any =
            adapter.fromJson(reader, customScalarAdapters)
                ?: throw IllegalStateException("null value at ${reader.getPath()}")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T & Any): Unit =
            adapter.toJson(writer, customScalarAdapters, value)
      }
  @JvmStatic fun <T> nonNull(adapter: com.apollographql.apollo3.api.Adapter<T>) = notNull(adapter)

  /** A non-null object's adapter (Apollo's obj), as the callers that give the object's buffered flag name it. */
  @JvmStatic fun <T> notNull(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean) = obj(adapter, buffered)
  @JvmStatic fun <T> nonNull(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean) = obj(adapter, buffered)
}

fun <T : Any> nullable(adapter: com.apollographql.apollo3.api.Adapter<T>) = Adapters.nullable(adapter)
fun <T : Any> nullable(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean) = Adapters.nullable(adapter, buffered)
fun <T> list(adapter: com.apollographql.apollo3.api.Adapter<T>) = Adapters.list(adapter)
fun <T> obj(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = Adapters.obj(adapter, buffered)
fun <T> typed(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = Adapters.obj(adapter, buffered)
fun <T> notNull(adapter: com.apollographql.apollo3.api.Adapter<T>) = Adapters.notNull(adapter)
fun <T> nonNull(adapter: com.apollographql.apollo3.api.Adapter<T>) = Adapters.notNull(adapter)
@JvmName("nullableOf") fun <T : Any> com.apollographql.apollo3.api.Adapter<T>.nullable() = Adapters.nullable(this)
@JvmName("listOf") fun <T> com.apollographql.apollo3.api.Adapter<T>.list() = Adapters.list(this)
@JvmName("objOf") fun <T> com.apollographql.apollo3.api.Adapter<T>.obj(buffered: Boolean = false) = Adapters.obj(this, buffered)
@JvmName("presentOf") fun <T> com.apollographql.apollo3.api.Adapter<T>.present() = Adapters.present(this)

// Read through getters: Adapters' initialiser calls this file's functions, so a field copied here
// while Adapters is first being initialised would stay null.
@get:JvmName("getStringAdapterValue") val StringAdapter get() = Adapters.StringAdapter
val stringAdapter get() = Adapters.StringAdapter
val NullableStringAdapter get() = Adapters.NullableStringAdapter
@get:JvmName("getNullableBooleanAdapterValue") val NullableBooleanAdapter get() = Adapters.NullableBooleanAdapter
val nullableBooleanAdapter get() = Adapters.NullableBooleanAdapter
val intAdapter get() = Adapters.IntAdapter
val doubleAdapter get() = Adapters.DoubleAdapter
val booleanAdapter get() = Adapters.BooleanAdapter

/** Reports a field that the response lacks although the schema requires it. */
fun missingField(reader: JsonReader2, name: String): Nothing =
    throw com.apollographql.apollo3.exception.ApolloException("Field $name is missing at path ${reader.getPath()}")

fun throwMissingField(reader: JsonReader2, name: String): Nothing = missingField(reader, name)

@JvmName("throwMissingFieldOf") fun JsonReader2.throwMissingField(name: String): Nothing = missingField(this, name)

object Assertions {
  @JvmStatic fun missingField(reader: JsonReader2, name: String): Nothing =
      app.analytics.core.missingField(reader, name)

  /**
   * Apollo's missingField under the name that the adapters import as DistanceFormatter's (the Java
   * DistanceFormatter can only give it a generic return, which a call standing alone can't infer).
   */
  @JvmStatic fun throwMissingField(reader: JsonReader2, responseField: String): Nothing =
      app.analytics.core.missingField(reader, responseField)
}

/** Wrappers of a schema type: non-null and list. */
object TypeHelper {
  @JvmStatic fun nonNull(type: CompiledType): CompiledNotNullType = type.apolloNotNull()
  @JvmStatic fun notNull(type: CompiledType): CompiledNotNullType = type.apolloNotNull()
  @JvmStatic fun list(type: CompiledType): CompiledListType = type.apolloList()
}

fun nonNull(type: CompiledType): CompiledNotNullType = type.apolloNotNull()
fun notNull(type: CompiledType): CompiledNotNullType = type.apolloNotNull()
@JvmName("notNullOf") fun CompiledType.notNull(): CompiledNotNullType = apolloNotNull()
fun CompiledType.list(): CompiledListType = apolloList()
@JvmName("listOfType") fun list(type: CompiledType): CompiledListType = type.apolloList()

/**
 * A field of a selection set, named as the callers name its parts: the name (or responseName,
 * responseKey), its type (or fieldType), an alias, its conditions (or directives), its arguments
 * and its own selections (or fields, children, childSelections, selectionSet, selection).
 */
fun FieldSelection(
  name: String? = null,
  type: CompiledType? = null,
  alias: String? = null,
  condition: List<CompiledCondition>? = emptyList(),
  arguments: List<CompiledArgument> = emptyList(),
  selections: List<CompiledSelection> = emptyList(),
  responseName: String? = null,
  responseKey: String? = null,
  fieldType: CompiledType? = null,
  directives: List<CompiledCondition> = emptyList(),
  directiveList: List<CompiledCondition> = emptyList(),
  conditions: List<CompiledCondition> = emptyList(),
  argumentList: List<CompiledArgument> = emptyList(),
  argumentProvider: List<CompiledArgument> = emptyList(),
  fields: List<CompiledSelection> = emptyList(),
  children: List<CompiledSelection> = emptyList(),
  childSelections: List<CompiledSelection> = emptyList(),
  selectionSet: List<CompiledSelection> = emptyList(),
  selection: List<CompiledSelection> = emptyList(),
): CompiledField = CompiledField.Builder(
    name = requireNotNull(name ?: responseName ?: responseKey) { "field without a name" },
    type = requireNotNull(type ?: fieldType) { "field without a type" },
  )
    .alias(alias)
    .condition(condition.orEmpty() + directives + directiveList + conditions)
    .arguments(arguments + argumentList + argumentProvider)
    .selections(selections + fields + children + childSelections + selectionSet + selection)
    .build()

/**
 * A fragment on [typeCondition] (or tn, typeName, type) that applies to the object types
 * [possibleTypes] (or possibleTypeNames, matchedTypes, typeNames, productTypes, hasTypeCondition).
 */
fun InlineFragment(
  typeCondition: String? = null,
  possibleTypes: List<String> = emptyList(),
  condition: List<CompiledCondition> = emptyList(),
  selections: List<CompiledSelection> = emptyList(),
  tn: String? = null,
  typeName: String? = null,
  possibleTypeNames: List<String> = emptyList(),
  matchedTypes: List<String> = emptyList(),
  typeNames: List<String> = emptyList(),
  productTypes: List<String> = emptyList(),
  fields: List<CompiledSelection> = emptyList(),
  directives: List<CompiledCondition> = emptyList(),
  type: String? = null,
  hasTypeCondition: List<String> = emptyList(),
  selection: List<CompiledSelection> = emptyList(),
): CompiledFragment = CompiledFragment.Builder(
    requireNotNull(typeCondition ?: tn ?: typeName ?: type) { "fragment without a type condition" },
    possibleTypes + possibleTypeNames + matchedTypes + typeNames + productTypes + hasTypeCondition,
  )
    .condition(condition + directives)
    .selections(selections + fields + selection)
    .build()

/** An argument of a field, given as a value or as a [VariableRef]. */
fun Argument(name: ArgumentDefinition, value: ArgumentValue<Any?>): CompiledArgument =
    CompiledArgument(name.name, value.getOrNull(), name.isKey)

/** The name of a field's argument, and whether it is part of the object's cache key. */
class ArgumentDefinition(val name: String, val isKey: Boolean = false) {
  override fun toString(): String = name
}

fun Directive(name: String): CompiledCondition = CompiledCondition(name, false)

/** Apollo's Query, with its Data under the same name. */
interface Query<D : Query.Data> : com.apollographql.apollo3.api.Query<D> {
  interface Data : com.apollographql.apollo3.api.Query.Data

  companion object {
    /** The schema's query root type. */
    @JvmField val type: ObjectType = ObjectType.Builder("Query").build()
  }
}

// The same API under R8's obfuscated names, declared in bb.
typealias b0_2 = bb.b0_2
typealias a_2<T> = bb.a_2<T>
typealias q0_2<T> = bb.a_2<T>
typealias b_2 = bb.b_2
typealias t_2 = bb.t_2
typealias z_2 = bb.z_2
typealias v_2 = bb.v_2
typealias r0_2 = bb.r0_2
typealias q_2 = bb.q_2
typealias a0_2 = bb.a0_2
typealias f0_2 = bb.f0_2
typealias c0_2 = bb.c0_2
typealias z0_2 = bb.z0_2
typealias f_2<D> = bb.f_2<D>
typealias e_2<D> = bb.e_2<D>
typealias n_2 = bb.n_2

fun u_2(
  typeCondition: String,
  possibleTypes: List<String>,
  condition: List<CompiledCondition> = emptyList(),
  selections: List<CompiledSelection> = emptyList(),
): CompiledFragment = bb.u_2(typeCondition, possibleTypes, condition, selections)

fun p_2(definition: ArgumentDefinition, value: u0_2<Any?>): CompiledArgument = bb.p_2(definition, value)

typealias u0_2<V> = ArgumentValue<V>

/** bb.s0_2 (Apollo's Operation) under this package's name, with its Data. */
interface s0_2<D : s0_2.a_2> : bb.s0_2<D> {
  interface a_2 : bb.s0_2.a_2
}

/** bb.x0_2 (Apollo's Query) under this package's name, with its Data. */
interface x0_2<D : x0_2.a_2> : bb.x0_2<D> {
  interface a_2 : bb.x0_2.a_2
}

/** bb.o0_2 (Apollo's Mutation) under this package's name, with its Data. */
interface o0_2<D : o0_2.a_2> : bb.o0_2<D> {
  interface a_2 : bb.o0_2.a_2
}

/** bb.h0_2 (Apollo's Fragment) under this package's name, with its Data. */
interface h0_2<D : h0_2.a_2> : bb.h0_2<D> {
  interface a_2 : bb.h0_2.a_2
}

/** Apollo's Fragment, with its Data under the name that the fragment data classes use. */
interface GraphQlFragment<D : GraphQlFragment.GraphQlData> : com.apollographql.apollo3.api.Fragment<D> {
  interface GraphQlData : com.apollographql.apollo3.api.Fragment.Data
}

/** The data of a response (Apollo's Operation.Data), as the data classes of a response name it. */
interface GraphQlResponse {
  interface GraphQlData : com.apollographql.apollo3.api.Operation.Data
}

/** Apollo's Operation, with its Data under the name that the data classes use. */
interface Operation<D : Operation.GraphQlData> : com.apollographql.apollo3.api.Operation<D> {
  interface GraphQlData : com.apollographql.apollo3.api.Operation.Data
}

/** Conditions on an object's type: the object types that a fragment applies to. */
object TypeConditions {
  @JvmStatic fun of(vararg typenames: String) = com.apollographql.apollo3.api.possibleTypes(*typenames)
  @JvmStatic fun possibleTypes(vararg typenames: String) = com.apollographql.apollo3.api.possibleTypes(*typenames)

  /** Whether a fragment on [variant] applies to an object of [typename] (SetMatchUtil.matches). */
  @JvmStatic fun matches(
    variables: com.apollographql.apollo3.api.AdapterContext,
    adapterContext: com.apollographql.apollo3.api.AdapterContext,
    path: List<Any>?,
    typename: String,
    variant: com.apollographql.apollo3.api.BooleanExpression<out com.apollographql.apollo3.api.BTerm>,
  ): Boolean = app.shop.adapters.SetMatchUtil.matches(variables, adapterContext, path, typename, variant)
}

/** [TypeConditions] under the names that the search adapters give it. */
typealias PossibleTypes = TypeConditions
typealias TypeSets = TypeConditions

/** Apollo's possibleTypes condition, for the adapters that import it from this package. */
fun possibleTypes(vararg typenames: String) = com.apollographql.apollo3.api.possibleTypes(*typenames)
