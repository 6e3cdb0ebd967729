/*
 * Bundles the handlers that map bot replies and bot events into conversation items.
 */
package app.chat.mapping

import app.checkout.factory.BotEventHandler
import app.checkout.factory2.BotResponseHandler

internal class BotHandlers(
    val botMessageResponseHandler: BotResponseHandler,
    val botEventHandler: BotEventHandler
)
