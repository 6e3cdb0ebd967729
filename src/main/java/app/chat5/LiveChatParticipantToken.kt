/*
 * Wraps the token string in an inline value class, so the JVM usually sees a plain String.
 */
package app.chat5

@JvmInline
value class LiveChatParticipantToken(val value: String)
