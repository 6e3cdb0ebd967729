/*
 * Turns OkHttp WebSocket events into an optional Boolean callback: true on open, false on closed
 * or failure, and nothing when the callback is null.
 */
package app.factory5

class WebSocketCallback(val callback: ((Boolean) -> Unit)?) : okhttp3.WebSocketListener() {
    override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
        this.callback?.invoke(false)
    }

    override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
        // Answers the peer's close with normal code 1000, which leads on to onClosed.
        webSocket.close(1000, null)
    }

    override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: okhttp3.Response?) {
        this.callback?.invoke(false)
    }

    override fun onOpen(webSocket: okhttp3.WebSocket, response: okhttp3.Response) {
        this.callback?.invoke(true)
    }
}
