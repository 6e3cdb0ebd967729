/*
 * Part of the shop server stand-in (stubs/server): what an area of the shop's servers registers
 * (GraphQL root fields and computed fields, REST routes) and what its handlers are handed.
 */
package shopserver

import java.net.URLDecoder

/** One area of the shop's servers: its data files (in resources/shopserver) and what it answers. */
abstract class Area(vararg val dataFiles: String) {
    abstract fun Routes.install()
}

/** The data of the server's life: the areas' tables, loaded fresh on each start and changed by requests. */
class Data {
    val tables = LinkedHashMap<String, MutableList<MutableMap<String, Any?>>>()

    fun table(name: String): MutableList<MutableMap<String, Any?>> = tables.getOrPut(name) { ArrayList() }

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

    /** Registers what runs after a request changed the data (the subscriptions answer again). */
    fun onChange(listener: () -> Unit) { listeners += listener }

    /** Says that a request changed the data. */
    fun changed() = listeners.forEach { it() }

    /** The signed-in customer: the data's one customer, for a request that carries a token. */
    fun customer(request: Request): MutableMap<String, Any?>? = if (request.bearer != null) table("customers").firstOrNull() else null

    @Suppress("UNCHECKED_CAST")
    internal fun load(file: String) {
        val text = Data::class.java.getResourceAsStream("/shopserver/$file")?.use { it.readBytes().decodeToString() }
            ?: error("No data file shopserver/$file")
        for ((key, value) in Json.parse(text) as Map<String, Any?>) {
            if (value is List<*>) table(key) += value as List<MutableMap<String, Any?>>
        }
    }
}

/** A resolver's inputs: the field's arguments, the object that holds it (empty at the root), the data and the HTTP request. */
class Call(val args: Map<String, Any?>, val parent: Map<String, Any?>, val data: Data, val request: Request)

class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: ByteArray,
    /** The server's own address, as "{server}" in the data stands for it. */
    val server: String,
) {
    /** The path's {placeholders} of the matched route. */
    var params: Map<String, String> = emptyMap()
        internal set

    val text: String get() = body.decodeToString()

    fun json(): Any? = if (body.isEmpty()) null else Json.parse(text)

    fun form(): Map<String, String> = decode(text)

    val bearer: String? get() = headers["authorization"]?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.takeIf { it.isNotBlank() }

    companion object {
        fun decode(encoded: String): Map<String, String> = encoded.split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
    }
}

class Response(val status: Int, val type: String, val body: ByteArray) {
    companion object {
        /** JSON; "{server}" in its strings becomes the server's address when it is sent. */
        fun json(value: Any?, status: Int = 200) = Response(status, "application/json; charset=utf-8", Json.write(value, "{server}").toByteArray())
        fun html(text: String, status: Int = 200) = Response(status, "text/html; charset=utf-8", text.toByteArray())
        fun status(status: Int) = Response(status, "text/plain", ByteArray(0))
    }
}

/** What the areas register: GraphQL root fields by operation type, computed fields by type, REST routes. */
class Routes(val data: Data) {
    private val roots = HashMap<String, (Call) -> Any?>()
    private val fields = HashMap<String, (Call) -> Any?>()
    internal val rest = ArrayList<Triple<String, List<String>, (Request) -> Response>>()

    fun query(field: String, resolve: Call.() -> Any?) { roots["query.$field"] = resolve }
    fun mutation(field: String, resolve: Call.() -> Any?) { roots["mutation.$field"] = resolve }
    fun subscription(field: String, resolve: Call.() -> Any?) { roots["subscription.$field"] = resolve }
    fun field(type: String, field: String, resolve: Call.() -> Any?) { fields["$type.$field"] = resolve }

    /** A REST route; {name} segments of the path are handed on as [Request.params]. */
    fun rest(method: String, path: String, handle: Request.() -> Response) {
        rest += Triple(method, path.trim('/').split('/'), handle)
    }

    internal fun root(type: String, field: String) = roots["$type.$field"]
    internal fun field(type: String, field: String) = fields["$type.$field"]

    internal fun match(request: Request): ((Request) -> Response)? {
        val segments = request.path.trim('/').split('/')
        for ((method, pattern, handle) in rest) {
            if (method != request.method || pattern.size != segments.size) continue
            val params = HashMap<String, String>()
            if (pattern.indices.all { n ->
                    val p = pattern[n]
                    if (p.startsWith("{") && p.endsWith("}")) { params[p.substring(1, p.length - 1)] = segments[n]; true } else p == segments[n]
                }) {
                request.params = params
                return handle
            }
        }
        return null
    }
}
