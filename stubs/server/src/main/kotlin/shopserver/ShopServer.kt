/*
 * The shop server stand-in (stubs/server): stands in for the shop's servers, which can't be had
 * here: the GraphQL endpoint, the REST services, the identity server's token endpoints, the web
 * shop's pages, the chat and energy hosts and the image CDN, all on one loopback port. Its
 * answers are computed from the data files of its areas (resources/shopserver) and the request;
 * what a request changes (a wish list, a queue, a consent) is kept for the server's life.
 */
package shopserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import shopserver.areas.Identity

class ShopServer private constructor(private val http: HttpServer, val data: Data, private val routes: Routes) {

    /** The server's address, as the app's hosts point at it. */
    val url: String get() = "http://127.0.0.1:${http.address.port}"

    private val graphQL = GraphQL(routes, data)

    /** The subscription endpoint (WebSocket, its own port). */
    private val subscriptions = Subscriptions(graphQL, data) { url }

    /** An access token of the data's customer, as the identity server's token endpoint issues it after a sign-in. */
    fun accessToken(): String = Identity.issue(data)?.get("access_token") as String

    /** A refresh token of the data's customer, as the token endpoint issues it with an access token. */
    fun refreshToken(): String = Identity.issue(data)?.get("refresh_token") as String

    fun stop() {
        http.stop(0)
        subscriptions.stop(1000)
        if (System.getProperty(PROPERTY) == url) System.clearProperty(PROPERTY)
        if (System.getProperty(SUBSCRIPTIONS_PROPERTY) == subscriptions.url) System.clearProperty(SUBSCRIPTIONS_PROPERTY)
    }

    @Suppress("UNCHECKED_CAST")
    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val request = Request(
            method = exchange.requestMethod,
            path = uri.path,
            query = uri.rawQuery?.let { Request.decode(it) } ?: emptyMap(),
            headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
            body = exchange.requestBody.readBytes(),
            server = url,
        )
        val response = try {
            when {
                request.path.trimEnd('/') == "/graphql" -> {
                    val body = if (request.method == "POST") request.json() as Map<String, Any?> else request.query.mapValues { (k, v) -> if (k == "variables") Json.parse(v) else v }
                    Response.json(graphQL.execute(body["query"] as? String ?: "", body["operationName"] as? String,
                        body["variables"] as? Map<String, Any?> ?: emptyMap(), request))
                }
                request.path.startsWith("/images/") && request.method == "GET" -> Response(200, "image/png", placeholder)
                else -> routes.match(request)?.invoke(request) ?: Response.json(mapOf("error" to "No route for ${request.method} ${request.path}"), 404)
            }
        } catch (e: Exception) {
            Response.json(mapOf("error" to e.toString()), 500)
        }
        // Images and models go as they are; text has "{server}" replaced by the server's address.
        val body = if (response.type.startsWith("image/") || response.type.startsWith("model/")) response.body else response.body.decodeToString().replace("{server}", url).toByteArray()
        exchange.responseHeaders.add("Content-Type", response.type)
        exchange.sendResponseHeaders(response.status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { if (body.isNotEmpty()) it.write(body) }
    }

    companion object {
        /** The system property that points the app's hosts at a server (read by the tests' ShadowSecureBuildConfig). */
        const val PROPERTY = "shop.server"

        /** The system property that points the app's GraphQL subscription host at the server's WebSocket endpoint. */
        const val SUBSCRIPTIONS_PROPERTY = "shop.server.subscriptions"

        /** A plain grey square, answered for every image URL. */
        private val placeholder: ByteArray by lazy {
            val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = java.awt.Color(0xBD, 0xBD, 0xBD); fillRect(0, 0, 64, 64); dispose() }
            ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }

        /** Starts a server with its data files fresh on a loopback port (0: any free one) and points the app at it. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): ShopServer {
            val data = Data()
            val routes = Routes(data)
            for (area in areas) {
                area.dataFiles.forEach { data.load(it) }
                with(area) { routes.install() }
            }
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val server = ShopServer(http, data, routes)
            http.createContext("/") { exchange -> try { server.handle(exchange) } finally { exchange.close() } }
            http.start()
            server.subscriptions.open()
            System.setProperty(PROPERTY, server.url)
            System.setProperty(SUBSCRIPTIONS_PROPERTY, server.subscriptions.url)
            return server
        }
    }
}
