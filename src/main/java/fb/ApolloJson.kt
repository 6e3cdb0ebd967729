// Apollo Kotlin 3's JSON reader and writer (com.apollographql.apollo3.api.json) under the names
// that the GraphQL adapters of this package's callers use; see app/analytics/core/ApolloApi.kt.
package fb

typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias JsonReader2 = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter

/**
 * Apollo's JsonReader under R8's obfuscated member names: [L1] selectName, [C] rewind,
 * [F] nextString.
 */
class f_2 private constructor(
  private val reader: com.apollographql.apollo3.api.json.JsonReader,
) : com.apollographql.apollo3.api.json.JsonReader by reader {
  fun L1(names: List<String>): Int = reader.selectName(names)

  fun C() = reader.rewind()

  fun F(): String? = reader.nextString()

  companion object {
    @JvmStatic
    fun of(reader: com.apollographql.apollo3.api.json.JsonReader): f_2 = reader as? f_2 ?: f_2(reader)
  }
}

/** Apollo's JsonWriter under R8's obfuscated member names: [D] name, [H] a string value. */
class g_2 private constructor(
  private val writer: com.apollographql.apollo3.api.json.JsonWriter,
) : com.apollographql.apollo3.api.json.JsonWriter by writer {
  fun D(name: String): g_2 {
    writer.name(name)
    return this
  }

  fun H(value: String): g_2 {
    writer.value(value)
    return this
  }

  companion object {
    @JvmStatic
    fun of(writer: com.apollographql.apollo3.api.json.JsonWriter): g_2 = writer as? g_2 ?: g_2(writer)
  }
}
