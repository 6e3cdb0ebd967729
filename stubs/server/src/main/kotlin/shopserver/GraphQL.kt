/*
 * Part of the shop server stand-in (stubs/server): the GraphQL endpoint. It parses the document
 * that the app sends, runs the named operation's root fields through the areas' resolvers and
 * shapes every answer as the selection asks (aliases, fragments by __typename, @include/@skip).
 */
package shopserver

/** An error answer for one field, as a GraphQL server reports it in "errors". */
class GraphQLError(message: String) : Exception(message)

internal class GraphQL(private val routes: Routes, private val data: Data) {

    sealed class Selection
    class Field(val alias: String?, val name: String, val args: Map<String, Any?>, val directives: List<Field>, val selections: List<Selection>?) : Selection() {
        val key get() = alias ?: name
    }
    class Spread(val name: String, val directives: List<Field>) : Selection()
    class Inline(val on: String?, val directives: List<Field>, val selections: List<Selection>) : Selection()
    class Variable(val name: String)
    class Operation(val type: String, val name: String?, val defaults: Map<String, Any?>, val selections: List<Selection>)
    class Fragment(val on: String, val selections: List<Selection>)
    class Document(val operations: List<Operation>, val fragments: Map<String, Fragment>)

    fun execute(query: String, operationName: String?, variables: Map<String, Any?>, request: Request): Map<String, Any?> {
        val document = try { Parser(query).document() } catch (e: Exception) {
            return mapOf("errors" to listOf(mapOf("message" to "Syntax error: ${e.message}")))
        }
        /**
         * With no operation name, the first operation runs even when the document holds several,
         * whereas the GraphQL specification calls for an error in that case.
         */
        val operation = document.operations.firstOrNull { operationName == null || it.name == operationName }
            ?: return mapOf("errors" to listOf(mapOf("message" to "Unknown operation named '$operationName'.")))
        val run = Run(document, operation.defaults + variables, request)
        val rootType = when (operation.type) { "mutation" -> "Mutation"; "subscription" -> "Subscription"; else -> "Query" }
        val fields = run.collect(operation.selections, rootType, emptyMap<String, Any?>())
        /**
         * Only root field names are checked against the registered resolvers. An unknown field
         * deeper down is not rejected but read from the object's map, which gives null when the
         * map lacks it.
         */
        val unknown = fields.keys.map { fields.getValue(it).first().name }.filter { it != "__typename" && routes.root(operation.type, it) == null }
        if (unknown.isNotEmpty()) {
            return mapOf("errors" to unknown.map { mapOf("message" to "Cannot query field '$it' on type '$rootType'.") })
        }
        val result = LinkedHashMap<String, Any?>()
        for ((key, same) in fields) {
            val field = same.first()
            // A root field whose resolver throws GraphQLError becomes null, with an entry in
            // errors. No types are declared, so that null never spreads to the parent the way a
            // failed non-null field would under the specification.
            result[key] = run.guard(listOf(key)) {
                if (field.name == "__typename") rootType
                else run.complete(routes.root(operation.type, field.name)!!(Call(run.arguments(field), emptyMap(), data, request)), same, listOf(key))
            }
        }
        return if (run.errors.isEmpty()) mapOf("data" to result) else mapOf("data" to result, "errors" to run.errors)
    }

    private inner class Run(val document: Document, val variables: Map<String, Any?>, val request: Request) {
        val errors = ArrayList<Map<String, Any?>>()

        fun guard(path: List<Any>, block: () -> Any?): Any? = try { block() } catch (e: GraphQLError) {
            errors += mapOf("message" to e.message, "path" to path); null
        }

        fun arguments(field: Field): Map<String, Any?> = field.args.mapValues { value(it.value) }

        fun value(v: Any?): Any? = when (v) {
            is Variable -> variables[v.name]
            is List<*> -> v.map { value(it) }
            is Map<*, *> -> v.entries.associate { it.key.toString() to value(it.value) }
            else -> v
        }

        private fun included(directives: List<Field>): Boolean = directives.all {
            when (it.name) { "skip" -> value(it.args["if"]) != true; "include" -> value(it.args["if"]) != false; else -> true }
        }

        private fun applies(on: String?, typename: String?, obj: Map<*, *>): Boolean =
            on == null || typename == null || on == typename || (obj["__implements"] as? List<*>)?.contains(on) == true

        /** The fields that a selection asks of an object, by response key, fragments spread in. */
        fun collect(selections: List<Selection>, typename: String?, obj: Map<*, *>, into: LinkedHashMap<String, MutableList<Field>> = LinkedHashMap()): LinkedHashMap<String, MutableList<Field>> {
            for (s in selections) when (s) {
                is Field -> if (included(s.directives)) into.getOrPut(s.key) { ArrayList() } += s
                is Inline -> if (included(s.directives) && applies(s.on, typename, obj)) collect(s.selections, typename, obj, into)
                is Spread -> {
                    val fragment = document.fragments[s.name] ?: throw GraphQLError("Unknown fragment '${s.name}'.")
                    if (included(s.directives) && applies(fragment.on, typename, obj)) collect(fragment.selections, typename, obj, into)
                }
            }
            return into
        }

        /** Shapes a resolved value as the fields' selections ask. */
        fun complete(value: Any?, fields: List<Field>, path: List<Any>): Any? {
            val selections = fields.mapNotNull { it.selections }.flatten().takeIf { fields.any { f -> f.selections != null } }
            return shape(value, selections, path)
        }

        private fun shape(value: Any?, selections: List<Selection>?, path: List<Any>): Any? = when {
            value == null || selections == null -> value
            value is List<*> -> value.mapIndexed { n, v -> shape(v, selections, path + n) }
            value is Map<*, *> -> {
                val typename = value["__typename"] as? String
                val out = LinkedHashMap<String, Any?>()
                // __typename leads, as Apollo's polymorphic adapters read it first.
                if (typename != null) out["__typename"] = typename
                for ((key, same) in collect(selections, typename, value)) {
                    val field = same.first()
                    if (field.name == "__typename") { out[key] = typename; continue }
                    out[key] = guard(path + key) {
                        val resolver = typename?.let { routes.field(it, field.name) }
                        val v = if (resolver != null) resolver(Call(arguments(field), value.entries.associate { it.key.toString() to it.value }, data, request)) else value[field.name]
                        complete(v, same, path + key)
                    }
                }
                out
            }
            else -> value
        }
    }

    /** A GraphQL document: operations and fragments, values as Kotlin values (variables as [Variable]). */
    private class Parser(val s: String) {
        var i = 0

        fun document(): Document {
            val operations = ArrayList<Operation>()
            val fragments = HashMap<String, Fragment>()
            while (true) {
                skip()
                if (i >= s.length) break
                if (s[i] == '{') { operations += Operation("query", null, emptyMap(), selectionSet()); continue }
                when (val word = name()) {
                    "query", "mutation", "subscription" -> {
                        skip()
                        val name = if (i < s.length && (s[i].isLetter() || s[i] == '_')) name() else null
                        val defaults = HashMap<String, Any?>()
                        if (peek('(')) {
                            i++
                            while (!peek(')')) {
                                expect('$'); val v = name(); expect(':'); type()
                                if (peek('=')) { i++; defaults[v] = value() }
                                directives()
                            }
                            i++
                        }
                        directives()
                        operations += Operation(word, name, defaults, selectionSet())
                    }
                    "fragment" -> {
                        val name = name(); check(name() == "on")
                        val on = name(); directives()
                        fragments[name] = Fragment(on, selectionSet())
                    }
                    else -> error("unexpected '$word'")
                }
            }
            return Document(operations, fragments)
        }

        fun skip() {
            while (i < s.length) {
                val c = s[i]
                if (c.isWhitespace() || c == ',' || c == '\uFEFF') i++
                else if (c == '#') { while (i < s.length && s[i] != '\n') i++ }
                else break
            }
        }

        fun peek(c: Char): Boolean { skip(); return i < s.length && s[i] == c }

        fun expect(c: Char) { check(peek(c)) { "expected '$c' at $i" }; i++ }

        fun name(): String {
            skip()
            val start = i
            while (i < s.length && (s[i].isLetterOrDigit() || s[i] == '_')) i++
            check(i > start) { "expected a name at $start" }
            return s.substring(start, i)
        }

        fun type() {
            // The declared type is read and dropped. Variables are therefore neither checked nor
            // coerced against it, and a missing non-null variable simply reads as null.
            if (peek('[')) { i++; type(); expect(']') } else name()
            if (peek('!')) i++
        }

        fun directives(): List<Field> {
            val list = ArrayList<Field>()
            while (peek('@')) { i++; val name = name(); list += Field(null, name, arguments(), emptyList(), null) }
            return list
        }

        fun arguments(): Map<String, Any?> {
            if (!peek('(')) return emptyMap()
            i++
            val args = LinkedHashMap<String, Any?>()
            while (!peek(')')) { val n = name(); expect(':'); args[n] = value() }
            i++
            return args
        }

        fun selectionSet(): List<Selection> {
            expect('{')
            val list = ArrayList<Selection>()
            while (!peek('}')) {
                if (s.startsWith("...", i)) {
                    i += 3
                    skip()
                    if (peek('{') || peek('@')) list += Inline(null, directives(), selectionSet())
                    else {
                        val word = name()
                        if (word == "on") { val on = name(); list += Inline(on, directives(), selectionSet()) }
                        else list += Spread(word, directives())
                    }
                } else {
                    var name = name()
                    var alias: String? = null
                    if (peek(':')) { i++; alias = name; name = name() }
                    val args = arguments()
                    val directives = directives()
                    list += Field(alias, name, args, directives, if (peek('{')) selectionSet() else null)
                }
            }
            i++
            return list
        }

        fun value(): Any? {
            skip()
            return when (val c = s[i]) {
                '$' -> { i++; Variable(name()) }
                '[' -> { i++; val l = ArrayList<Any?>(); while (!peek(']')) l += value(); i++; l }
                '{' -> { i++; val m = LinkedHashMap<String, Any?>(); while (!peek('}')) { val n = name(); expect(':'); m[n] = value() }; i++; m }
                '"' -> string()
                else -> if (c.isDigit() || c == '-') {
                    val start = i
                    i++
                    while (i < s.length && (s[i].isDigit() || s[i] in ".eE+-")) i++
                    val n = s.substring(start, i)
                    // Integer literals become Long, so values beyond the specification's 32-bit
                    // Int range are accepted as they are. A literal too large for Long throws
                    // here, and execute reports it as a syntax error.
                    if (n.any { it in ".eE" }) n.toDouble() else n.toLong()
                } else when (val word = name()) { "true" -> true; "false" -> false; "null" -> null; else -> word }
            }
        }

        fun string(): String {
            if (s.startsWith("\"\"\"", i)) {
                val end = s.indexOf("\"\"\"", i + 3)
                return s.substring(i + 3, end).trimIndent().also { i = end + 3 }
            }
            val start = i
            val text = Json.parse(run { i++; while (s[i] != '"') { if (s[i] == '\\') i++; i++ }; i++; s.substring(start, i) })
            return text as String
        }
    }
}
