/*
 * Takes transcript items from the chat SDK model, turns each one not marked as coming from the
 * customer into a ConversationItem, and pushes it into a Waiter. The mapper is read from the
 * repository's onMessageReceivedTranscriptItemDataToDomainMapper field on every call, so a change
 * to that field is seen by the next item.
 */
package app.feature;

import app.chat5.ConversationItem;
import app.waiters.Waiter;
import base.Empty;
import checks.NullChecks;
import com.amazon.connect.chat.sdk.model.EventProtocol;
import com.amazon.connect.chat.sdk.model.MessageProtocol;
import com.amazon.connect.chat.sdk.model.TranscriptItem;
import functions.Callback;
import transcript.MessageReceivedMapper;
import transcript.TranscriptItemMapper;

public final class TranscriptItemHandler implements Callback {
    public final LiveChatRepositoryImpl chatState;
    public final Waiter sink;

    public TranscriptItemHandler(LiveChatRepositoryImpl chatState, Waiter sink) {
        this.chatState = chatState;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object obj) {
        TranscriptItem item = (TranscriptItem)obj;
        // The mapper is read before the null check on the item runs.
        MessageReceivedMapper onMessageMapper = this.chatState.onMessageReceivedTranscriptItemDataToDomainMapper;
        
        NullChecks.checkNotNull(item, "transcriptItem");
        
        ConversationItem conversationItem = null;
        
        MessageProtocol message;
        // An item may be a MessageProtocol, an EventProtocol or neither; when it is neither, both
        // sender checks compare null and the item is mapped.
        if (item instanceof MessageProtocol) {
            message = (MessageProtocol)item;
        } else {
            message = null;
        }
        
        // Items sent by the customer are not mapped
        if (!NullChecks.areEqual(message != null ? message.a() : null, "CUSTOMER")) {
            EventProtocol event;
            if (item instanceof EventProtocol) {
                event = (EventProtocol)item;
            } else {
                event = null;
            }
            if (!NullChecks.areEqual(event != null ? event.a() : null, "CUSTOMER")) {
                conversationItem = ((TranscriptItemMapper) onMessageMapper.transcriptItemMapper).map(item);
            }
        }
        
        // A null mapping result is not sent, and the callback still returns the shared empty
        // value.
        if (conversationItem != null) {
            sink.send(conversationItem);
        }
        
        return Empty.INSTANCE;
    }
}
