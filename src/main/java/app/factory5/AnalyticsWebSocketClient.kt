/*
 * Streams analytics events over a WebSocket that is opened during construction. Each event given
 * to onResult is wrapped in a ServerSideEventRequest, turned into JSON by Gson and sent on the
 * current socket. The socket field is the only shared state, and it is replaced when a send is
 * rejected.
 */
package app.factory5

class AnalyticsWebSocketClient(
    val okHttpClient: okhttp3.OkHttpClient,
    val serverSideWebsocketUrl: String,
    val analyticsServerSideDomainToDataMapper: AnalyticsServerSideDomainToDataMapper
) : app.core2.ResultCallback {

    var socket: okhttp3.WebSocket? = null

    init {
        val builder = okhttp3.Request.Builder()
        builder.url(serverSideWebsocketUrl)
        socket = okHttpClient.newWebSocket(builder.build(), WebSocketCallback(null))
    }

    override fun onResult(event: app.analytics5.AnalyticsServerSideEvent) {
        val payload = app.serverside.ServerSideEventRequest(
            event.sessionId,
            app.serverside.ServerSideEventRequest.UserAgent(event.userAgent),
            event.timestamp,
            event.userProperties,
            app.serverside.ServerSideEventRequest.Event(event.eventName, event.params)
        )

        val currentSocket = socket
        // sent stays null when there is no socket, so that case neither sends nor reconnects, and
        // the event is dropped.
        val sent: Boolean? = if (currentSocket != null) {
            val json = com.google.gson.Gson().toJson(payload)
            currentSocket.send(json)
        } else {
            null
        }

        // A rejected send means the socket is no longer usable, so a new one is opened
        if (sent != null && !sent) {
            socket = null
            // ReconnectCallback, given this client, the unsent payload and 1, becomes the new
            // socket's listener callback. It receives true on open and false on close or failure.
            val reconnect = app.ui.ReconnectCallback(this, payload, 1)
            val builder = okhttp3.Request.Builder()
            builder.url(serverSideWebsocketUrl)
            val request = builder.build()
            val callback = WebSocketCallback(reconnect)
            socket = okHttpClient.newWebSocket(request, callback)
        }
    }
}
