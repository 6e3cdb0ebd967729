/*
 * Bundles the sixteen providers that ChatViewModelFactory draws from each time it builds a chat
 * view model. The constructor only stores them and never calls get, so no dependency is resolved
 * until the factory asks for it. Three providers arrive as specific provider types and are
 * narrowed to typed InstanceProvider fields through a raw cast. The cast checks the
 * InstanceProvider type but not its type argument.
 */
package app.chat.viewmodel;

import analytics.ParticipantPropertiesProvider;
import app.customer.session.UserLoggedInNotifier;
import app.providers2.LiveChatAgentAssignedMapper;
import app.mappers.LiveChatAgentAssignedMapperProvider;
import app.providers2.LiveChatAgentEndedChatMapper;
import app.mappers.LiveChatAgentEndedChatMapperProvider;
import app.providers2.MessagesGroupItemMapper;
import app.mappers.MessagesGroupItemMapperProvider;
import app.providers2.WrappingProvider;
import app.order.contactoption.ContactOptionTrackingDependenciesProvider;
import chat.usecase.ChatSessionUseCase;
import chat.usecase.ChatSourceUseCase;
import chat.usecase.SendCustomerMessageUseCase;
import chat.usecase.SendCustomerMessageUseCaseFactory;
import weltetec.di.ChatSessionUseCaseProvider;
import weltetec.di.ChatSourceUseCaseProvider;
import weltetec.di.SendCustomerMessageUseCaseFactoryProvider;
import weltetec.di.SurfaceInteractorFactoryProvider;
import provider.InstanceProvider;
import livechat.GetLiveChatSessionDetailsUseCaseProvider;
import messaging.SendCustomerMessageUseCaseProvider;
import repository.SurfaceRepositoryFactoryProvider;
import surface.SurfaceStateFactoryProvider;

public final class ChatComponentDependencies {

    /**
     * Supplies the ChatSourceUseCase. The factory reads it first and passes the result right after
     * the ChatSource.
     */
    public final InstanceProvider<ChatSourceUseCase> conversationProvider;

    /**
     * Supplies the ChatSessionUseCase instance, which is passed third to ChatViewModel.
     */
    public final InstanceProvider<ChatSessionUseCase> messageProvider;

    public final InstanceProvider<SendCustomerMessageUseCaseFactory> chatSettingsProvider;

    /**
     * The factory casts this provider's get result to ChatMessageMapper, so what it wraps has to
     * yield that type.
     */
    public final WrappingProvider chatNavigator;

    public final InstanceProvider<MessagesGroupItemMapper> chatStatusProvider;

    public final InstanceProvider<LiveChatAgentAssignedMapper> chatOptionsProvider;

    public final InstanceProvider<LiveChatAgentEndedChatMapper> chatDeliveryProvider;

    /**
     * The field is declared as InstanceProvider<UserLoggedInNotifier>, but the constructor takes a
     * raw InstanceProvider for it. The element type is therefore not checked when it is stored.
     */
    public final InstanceProvider<UserLoggedInNotifier> chatUserProvider;

    public final ContactOptionTrackingDependenciesProvider chatTrackingHelper;

    public final ParticipantPropertiesProvider chatEntryHelper;

    public final GetLiveChatSessionDetailsUseCaseProvider chatDeviceInfo;

    public final SurfaceStateFactoryProvider chatLocaleProvider;

    public final InstanceProvider<SendCustomerMessageUseCase> chatSessionProvider;

    public final SurfaceInteractorFactoryProvider chatPreferences;

    public final SurfaceRepositoryFactoryProvider chatAnalytics;

    /**
     * Supplies the ChatDependencies that the factory passes last. ChatDependencies is also the
     * type that the reducers in this package receive.
     */
    public final ChatDependenciesProvider storeProvider;

    public ChatComponentDependencies(ChatSourceUseCaseProvider provider,
                                     ChatSessionUseCaseProvider provider2,
                                     SendCustomerMessageUseCaseFactoryProvider provider3,
                                     WrappingProvider wrappingProvider,
                                     MessagesGroupItemMapperProvider provider4,
                                     LiveChatAgentAssignedMapperProvider provider5,
                                     LiveChatAgentEndedChatMapperProvider provider6,
                                     InstanceProvider provider7,
                                     ContactOptionTrackingDependenciesProvider provider8,
                                     ParticipantPropertiesProvider provider9,
                                     GetLiveChatSessionDetailsUseCaseProvider provider10,
                                     SurfaceStateFactoryProvider provider11,
                                     SendCustomerMessageUseCaseProvider provider12,
                                     SurfaceInteractorFactoryProvider provider13,
                                     SurfaceRepositoryFactoryProvider provider14,
                                     ChatDependenciesProvider provider15) {
        // Going through the raw type lets a ChatSourceUseCaseProvider be stored as
        // InstanceProvider<ChatSourceUseCase>. A mismatch in the type argument surfaces only where
        // the factory uses the value, not here.
        this.conversationProvider = (InstanceProvider<ChatSourceUseCase>) (InstanceProvider) provider;
        this.messageProvider = (InstanceProvider<ChatSessionUseCase>) (InstanceProvider) provider2;
        this.chatSettingsProvider = (InstanceProvider<SendCustomerMessageUseCaseFactory>) (InstanceProvider) provider3;
        this.chatNavigator = wrappingProvider;
        this.chatStatusProvider = provider4;
        this.chatOptionsProvider = provider5;
        this.chatDeliveryProvider = provider6;
        this.chatUserProvider = provider7;
        this.chatTrackingHelper = provider8;
        this.chatEntryHelper = provider9;
        this.chatDeviceInfo = provider10;
        this.chatLocaleProvider = provider11;
        this.chatSessionProvider = provider12;
        this.chatPreferences = provider13;
        this.chatAnalytics = provider14;
        this.storeProvider = provider15;
    }
}
