/*
 * Builds the Moshi instance for chat JSON, registering adapters in a fixed order. A timestamp
 * adapter comes first, then polymorphic factories for conversation items, text messages, contact
 * options and streamed conversation chunks, then PostConversationAdapterFactory, with the
 * reflective Kotlin factory last. An item with the message label decodes as TextMessage, whose own
 * factory then chooses bot or customer by sender, so item decoding runs through two levels.
 * Unknown labels fall back in three of the four hierarchies, but an unknown sender has none.
 */
package chat2;

import velmefen.ConversationItemUnknownAdapter;

import chat.events.ChatEventName;

import app.chat3.ChatItemType;
import app.chat3.ContactChannel;
import app.chat3.SenderType;

import eu.telmetix.shop.chat.data.service.adapters.TimestampToLocalDateTimeAdapter;
import eu.telmetix.shop.chat.data.service.responses.ContactOptionResponse;
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse;
import eu.telmetix.shop.chat.data.service.responses.postconversation.ConversationChunkResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import provider.InstanceProvider;

public final class ChatMoshiFactory implements InstanceProvider {
    @Override
    public final Object get() {
        // Each get() starts a fresh builder, so every call returns a new Moshi. Factories added
        // with add are consulted in insertion order, before Moshi's built-in adapters.
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new TimestampToLocalDateTimeAdapter());
        // list is empty, so the contains checks below never throw; only a null label stops the
        // build, with NullPointerException.
        List list = Collections.EMPTY_LIST;
        // Conversation items, keyed on "type"
        String messageLabel = ChatItemType.MESSAGE.getValue();
        if (messageLabel == null) {
            throw new NullPointerException("label == null");
        }
        if (list.contains(messageLabel)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList itemLabels = new ArrayList<>(list);
        itemLabels.add(messageLabel);
        ArrayList itemSubtypes = new ArrayList<>(list);
        itemSubtypes.add(ConversationItemResponse.TextMessage.class);
        // withSubtype throws IllegalArgumentException on a repeated label, so every ChatItemType
        // value used here must be distinct.
        PolymorphicJsonAdapterFactory itemFactory = PolymorphicJsonAdapterFactory.of(ConversationItemResponse.class, "type").withSubtype(ConversationItemResponse.TextMessage.class, messageLabel)
                .withSubtype(ConversationItemResponse.TelroTroOptions.class, ChatItemType.CONTACT_OPTIONS.getValue())
                .withSubtype(ConversationItemResponse.BotSelectedContactOption.class, ChatItemType.SELECTED_CONTACT_OPTION.getValue())
                .withSubtype(ConversationItemResponse.BotStartLiveChat.class, ChatItemType.START_LIVE_CHAT.getValue())
                .withSubtype(ConversationItemResponse.BotLoginRequested.class, ChatItemType.LOGIN_REQUESTED.getValue())
                .withSubtype(ConversationItemResponse.HistoryDivider.class, ChatItemType.HISTORY_DIVIDER.getValue());
        ConversationItemUnknownAdapter itemFallback = new ConversationItemUnknownAdapter();
        // Items whose type label matches no registered subtype are read by
        // ConversationItemUnknownAdapter instead of failing.
        builder.add(itemFactory.withFallbackJsonAdapter(itemFallback));
        // Text messages, keyed on "sender"
        String telmetixLabel = SenderType.TELMETIX.getValue();
        if (telmetixLabel == null) {
            throw new NullPointerException("label == null");
        }
        if (list.contains(telmetixLabel)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList senderLabels = new ArrayList<>(list);
        senderLabels.add(telmetixLabel);
        ArrayList senderSubtypes = new ArrayList<>(list);
        senderSubtypes.add(ConversationItemResponse.BotTextMessage.class);
        // TextMessage has no default or fallback, so a sender other than the two registered ones
        // fails decoding with JsonDataException.
        builder.add(PolymorphicJsonAdapterFactory.of(ConversationItemResponse.TextMessage.class, "sender").withSubtype(ConversationItemResponse.BotTextMessage.class, telmetixLabel)
                .withSubtype(ConversationItemResponse.CustomerTextMessage.class, SenderType.CUSTOMER.getValue()));
        // Contact options, keyed on "name"
        String phoneLabel = ContactChannel.PHONE.getValue();
        if (phoneLabel == null) {
            throw new NullPointerException("label == null");
        }
        if (list.contains(phoneLabel)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList contactLabels = new ArrayList<>(list);
        contactLabels.add(phoneLabel);
        ArrayList contactSubtypes = new ArrayList<>(list);
        contactSubtypes.add(ContactOptionResponse.Phone.class);
        PolymorphicJsonAdapterFactory contactFactory = PolymorphicJsonAdapterFactory.of(ContactOptionResponse.class, "name").withSubtype(ContactOptionResponse.Phone.class, phoneLabel)
                .withSubtype(ContactOptionResponse.LiveChat.class, ContactChannel.LIVE_CHAT.getValue());
        ContactOptionResponse.UnknownContactOption unknownContactOption = ContactOptionResponse.UnknownContactOption.INSTANCE;
        // An unknown name decodes to the shared UnknownContactOption instance instead of throwing.
        builder.add(contactFactory.withDefaultValue(unknownContactOption));
        // Streamed conversation chunks, keyed on "type"
        String responseStartedLabel = ChatEventName.RESPONSE_STARTED.getValue();
        if (responseStartedLabel == null) {
            throw new NullPointerException("label == null");
        }
        if (list.contains(responseStartedLabel)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList chunkLabels = new ArrayList<>(list);
        chunkLabels.add(responseStartedLabel);
        ArrayList chunkSubtypes = new ArrayList<>(list);
        chunkSubtypes.add(ConversationChunkResponse.ResponseStartedResponse.class);
        // Eight chunk types are registered; any other type label decodes to the
        // UnknownChunkResponse singleton.
        PolymorphicJsonAdapterFactory chunkFactory = PolymorphicJsonAdapterFactory.of(ConversationChunkResponse.class, "type").withSubtype(ConversationChunkResponse.ResponseStartedResponse.class, responseStartedLabel)
                .withSubtype(ConversationChunkResponse.ResponseInProgressResponse.class, ChatEventName.RESPONSE_IN_PROGRESS.getValue())
                .withSubtype(ConversationChunkResponse.MessageChunkResponse.class, ChatEventName.MESSAGE.getValue())
                .withSubtype(ConversationChunkResponse.ContactOptionsChunkResponse.class, ChatEventName.CONTACT_OPTIONS.getValue())
                .withSubtype(ConversationChunkResponse.IdChunkResponse.class, ChatEventName.ID.getValue())
                .withSubtype(ConversationChunkResponse.StartLiveChatChunkResponse.class, ChatEventName.START_LIVE_CHAT.getValue())
                .withSubtype(ConversationChunkResponse.ErrorChunkResponse.class, ChatEventName.ERROR.getValue())
                .withSubtype(ConversationChunkResponse.LoginRequestedChunkResponse.class, ChatEventName.LOGIN_REQUESTED.getValue());
        ConversationChunkResponse.UnknownChunkResponse unknownChunkResponse = ConversationChunkResponse.UnknownChunkResponse.INSTANCE;
        builder.add(chunkFactory.withDefaultValue(unknownChunkResponse));
        // This factory handles only PostConversationRequestPayload; every other type falls through
        // to the factories after it.
        builder.add(new PostConversationAdapterFactory());
        // Kotlin classes without a generated adapter (the contact options) are read by reflection.
        builder.addLast(new KotlinJsonAdapterFactory());
        return builder.build();
    }
}
