/*
 * Part of the shop server stand-in (stubs/server): the GraphQL subscription endpoint, which the
 * app's Apollo client reaches over WebSocket (its default protocol, "subscriptions-transport-ws":
 * connection_init/ack, start, data, stop, complete) at its own loopback port, as com.sun.net.httpserver
 * can't upgrade a connection. Each started subscription runs through the same executor and the
 * areas' resolvers: answered at once, and again whenever a request changes the data and the
 * answer differs.
 */
package shopserver

import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.java_websocket.WebSocket
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.protocols.Protocol
import org.java_websocket.server.WebSocketServer

internal class Subscriptions(private val graphQL: GraphQL, data: Data, private val server: () -> String) : WebSocketServer(
    InetSocketAddress(InetAddress.getLoopbackAddress(), 0),
    listOf(Draft_6455(emptyList(), listOf(Protocol("graphql-ws"), Protocol("")))),
) {
    /** A started subscription: its socket and id, the operation, and the answer last sent. */
    private class Started(val socket: WebSocket, val id: String, val body: Map<*, *>, val request: Request) {
        var sent: String? = null
    }

    private val started = CopyOnWriteArrayList<Started>()
    private val bound = CountDownLatch(1)

    /** The endpoint's address, as the app's subscription host points at it. */
    val url: String get() = "ws://127.0.0.1:$port/graphql"

    init {
        isReuseAddr = true
        data.onChange { started.forEach { answer(it) } }
    }

    /** Starts the endpoint and waits until its port is bound. */
    fun open(): Subscriptions = apply {
        start()
        check(bound.await(10, TimeUnit.SECONDS)) { "The subscription endpoint did not start" }
    }

    override fun onStart() = bound.countDown()

    override fun onOpen(socket: WebSocket, handshake: ClientHandshake) {
        val headers = handshake.iterateHttpFields().asSequence().associate { it.lowercase() to handshake.getFieldValue(it) }
        socket.setAttachment<Map<String, String>>(headers)
    }

    override fun onMessage(socket: WebSocket, message: String) {
        val frame = Json.parse(message) as? Map<*, *> ?: return
        val id = frame["id"]?.toString()
        when (frame["type"]) {
            "connection_init" -> socket.send(Json.write(mapOf("type" to "connection_ack")))
            "start" -> if (id != null) {
                val request = Request("GET", "/graphql", emptyMap(), socket.getAttachment<Map<String, String>>() ?: emptyMap(), ByteArray(0), server())
                Started(socket, id, frame["payload"] as? Map<*, *> ?: emptyMap<String, Any?>(), request).also { started += it; answer(it) }
            }
            "stop" -> {
                started.removeIf { it.socket == socket && it.id == id }
                socket.send(Json.write(mapOf("type" to "complete", "id" to id)))
            }
            "connection_terminate" -> socket.close()
        }
    }

    override fun onMessage(socket: WebSocket, message: ByteBuffer) = Unit

    override fun onClose(socket: WebSocket, code: Int, reason: String?, remote: Boolean) {
        started.removeIf { it.socket == socket }
    }

    override fun onError(socket: WebSocket?, ex: Exception) {
        if (socket != null) started.removeIf { it.socket == socket }
    }

    /** Runs the subscription's operation and sends its answer unless it is the one last sent. */
    @Suppress("UNCHECKED_CAST")
    private fun answer(subscription: Started) = synchronized(subscription) {
        val body = subscription.body
        val text = try {
            val payload = graphQL.execute(body["query"] as? String ?: "", body["operationName"] as? String,
                body["variables"] as? Map<String, Any?> ?: emptyMap(), subscription.request)
            Json.write(mapOf("type" to "data", "id" to subscription.id, "payload" to payload), server())
        } catch (e: Exception) {
            Json.write(mapOf("type" to "error", "id" to subscription.id, "payload" to mapOf("message" to e.toString())))
        }
        if (text != subscription.sent && subscription.socket.isOpen) {
            subscription.sent = text
            subscription.socket.send(text)
        }
    }
}
