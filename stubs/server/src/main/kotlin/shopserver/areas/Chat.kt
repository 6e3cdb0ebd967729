/*
 * Stands in for the shop's chat host (the virtual agent's conversation service, at
 * "agent/conversation"): it keeps each session's conversation for the server's life; a posted
 * message or command joins it and is answered, as a stream of "||"-ended chunks, by a bot message
 * that names what it received; reading the conversation answers its messages so far. And for the
 * web shop's customer service page, where the chat starts: its frequently asked questions (table
 * customerServiceFaqs), each opening its answer on a tap, and the link to the chat page.
 */
package shopserver.areas

import shopserver.Area
import shopserver.Data
import shopserver.Json
import shopserver.Response
import shopserver.Routes

object Chat : Area("chat.json") {

    private fun String.escaped() = replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    /** The customer service page: each question a summary that opens its answer, then the chat's link (relative to the page). */
    private fun customerServicePage(data: Data): Response {
        val faq = data.table("customerServiceFaqs").joinToString("\n") {
            "<details><summary>${it["question"].toString().escaped()}</summary><p>${it["answer"].toString().escaped()}</p></details>"
        }
        return Response.html(
            "<!DOCTYPE html>\n<html><head><title>Customer service</title></head><body>\n<h1>Customer service</h1>\n" +
                "<h2>Frequently asked questions</h2>\n$faq\n<a class=\"chat\" href=\"customer-service/chat\">Chat with us</a>\n</body></html>",
        )
    }

    override fun Routes.install() {
        // The locale's language segments, as the app's URL builder adds them.
        for (prefix in listOf("", "nl/", "fr/", "en/", "de/")) {
            rest("GET", "/${prefix}customer-service") { customerServicePage(data) }
        }
        rest("POST", "/agent/conversation") {
            @Suppress("UNCHECKED_CAST")
            val body = json() as? Map<String, Any?> ?: return@rest Response.status(400)
            val sessionId = body["sessionId"] as? String ?: return@rest Response.status(400)
            val type = body["type"] as? String ?: return@rest Response.status(400)
            val payload = body["payload"] as? Map<*, *> ?: emptyMap<String, Any?>()
            val messages = conversation(sessionId)
            val text = payload["content"] as? String
            if (type == "message" && text != null) messages += message("customer", text)
            val received = text ?: listOfNotNull(type, payload["id"] as? String).joinToString(" ")
            val reply = message("telmetix", "Received: $received")
            messages += reply
            val chunks = listOf(
                mapOf("type" to "responseStarted"),
                mapOf("type" to "message", "payload" to mapOf("message" to reply["content"])),
                mapOf("type" to "id", "payload" to mapOf("id" to reply["id"], "timestamp" to reply["timestamp"])),
            )
            Response(200, "text/plain; charset=utf-8", chunks.joinToString("") { Json.write(it) + "||" }.toByteArray())
        }
        rest("GET", "/agent/conversation") {
            val sessionId = query["sessionId"] ?: return@rest Response.status(400)
            if (headers["source"].isNullOrBlank()) return@rest Response.status(400)
            val session = sessions(sessionId)
            Response.json(mapOf("id" to sessionId, "timestamp" to session["timestamp"], "messages" to session["messages"]))
        }
    }

    private fun Routes.sessions(sessionId: String): MutableMap<String, Any?> =
        data.table("chatSessions").firstOrNull { it["id"] == sessionId }
            ?: mutableMapOf<String, Any?>("id" to sessionId, "timestamp" to System.currentTimeMillis(), "messages" to ArrayList<Map<String, Any?>>())
                .also { data.table("chatSessions") += it }

    @Suppress("UNCHECKED_CAST")
    private fun Routes.conversation(sessionId: String) = sessions(sessionId)["messages"] as MutableList<Map<String, Any?>>

    private var lastId = 0

    private fun message(sender: String, content: String): Map<String, Any?> = mapOf(
        "type" to "message",
        "sender" to sender,
        "id" to "message-${++lastId}",
        "content" to content,
        "timestamp" to System.currentTimeMillis(),
    )
}
