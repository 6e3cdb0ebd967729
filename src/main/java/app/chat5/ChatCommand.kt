/*
 * Commands are a sealed, module-internal set, and each must expose a Sender through HasSender.
 */
package app.chat5

internal sealed interface ChatCommand: HasSender
