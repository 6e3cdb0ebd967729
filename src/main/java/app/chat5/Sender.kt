/*
 * Says who produced a message or command, either the bot or an agent.
 */
package app.chat5

enum class Sender {
    BOT,
    AGENT,
}
