/*
 * Pairs a ChatSource with the customer message, a HasSender, as input.
 */
package chat.usecase

import app.chat5.HasSender
import eu.telmetix.shop.chat.domain.api.models.ChatSource

public data class SendCustomerMessageUseCaseInput(
    public final val source: ChatSource,
    public final val customerMessage: HasSender
)
