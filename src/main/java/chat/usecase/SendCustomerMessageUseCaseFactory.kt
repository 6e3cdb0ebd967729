/*
 * Specializes SuspendFunction2 with SendCustomerMessageUseCaseInput and a Result of
 * ConversationFlow emitting ConversationItem.
 */
package chat.usecase

import app.chat5.ConversationItem
import app.content.model.SuspendFunction2
import eu.telmetix.shop.common.Result
import flow.ConversationFlow

public interface SendCustomerMessageUseCaseFactory : SuspendFunction2<SendCustomerMessageUseCaseInput, Result<out ConversationFlow<out ConversationItem>>>
