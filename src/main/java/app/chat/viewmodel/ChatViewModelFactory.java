/*
 * Builds a ChatViewModel for a given ChatSource by resolving every dependency from
 * ChatComponentDependencies at call time. Each create call fetches one instance from each of the
 * sixteen providers, in field order, and constructs a fresh ContactTrackingHelper. Whether two
 * view models share an instance therefore depends on the providers, not on this class. The
 * arguments go positionally into the ChatViewModel constructor, so their order has to match its
 * parameter list.
 */
package app.chat.viewmodel;

import analytics2.ParticipantProperties;
import analytics.ParticipantPropertiesProvider;
import app.customer.session.UserLoggedInNotifier;
import app.mappers.ChatMessageMapper;
import app.providers2.LiveChatAgentAssignedMapper;
import app.providers2.LiveChatAgentEndedChatMapper;
import app.providers2.MessagesGroupItemMapper;
import app.providers2.WrappingProvider;
import app.order.contactoption.ContactOptionTrackingDependencies;
import app.order.contactoption.ContactOptionTrackingDependenciesProvider;
import chat.helper.ContactTrackingHelper;
import chat.usecase.ChatSessionUseCase;
import chat.usecase.ChatSourceUseCase;
import chat.usecase.GetLiveChatSessionDetailsUseCase;
import chat.usecase.SendCustomerMessageUseCase;
import chat.usecase.SendCustomerMessageUseCaseFactory;
import weltetec.di.SurfaceInteractorFactory;
import weltetec.di.SurfaceInteractorFactoryProvider;
import weltetec.di.SurfaceRepositoryFactory;
import weltetec.di.SurfaceStateFactory;
import eu.telmetix.shop.chat.domain.api.models.ChatSource;
import provider.InstanceProvider;
import livechat.GetLiveChatSessionDetailsUseCaseProvider;
import repository.SurfaceRepositoryFactoryProvider;
import surface.SurfaceStateFactoryProvider;

public final class ChatViewModelFactory implements factory.ChatViewModelFactory {
    public final ChatComponentDependencies dependencies;

    public ChatViewModelFactory(ChatComponentDependencies chatComponentDependencies) {
        this.dependencies = chatComponentDependencies;
    }

    @Override
    public final ChatViewModel create(ChatSource chatSource) {
        // Providers are read through the stored dependencies on every call rather than cached
        // here. A provider that returns new objects therefore gives each view model its own
        // instances.
        ChatComponentDependencies that = dependencies;
        InstanceProvider<ChatSourceUseCase> chatSourceUseCaseProvider = that.conversationProvider;
        ChatSourceUseCase chatSourceUseCase = chatSourceUseCaseProvider.get();
        InstanceProvider<ChatSessionUseCase> chatSessionUseCaseProvider = that.messageProvider;
        ChatSessionUseCase chatSessionUseCase = chatSessionUseCaseProvider.get();
        InstanceProvider<SendCustomerMessageUseCaseFactory> chatSettingsProvider = that.chatSettingsProvider;
        SendCustomerMessageUseCaseFactory sendCustomerMessageUseCaseFactory = chatSettingsProvider.get();
        WrappingProvider wrappingProvider = that.chatNavigator;
        // The WrappingProvider's result is cast to ChatMessageMapper. If it yields another type,
        // create fails here with ClassCastException before any view model exists.
        ChatMessageMapper chatNavigator = (ChatMessageMapper) wrappingProvider.get();
        InstanceProvider<MessagesGroupItemMapper> chatStatusProvider = that.chatStatusProvider;
        MessagesGroupItemMapper chatStatusNavigator = chatStatusProvider.get();
        InstanceProvider<LiveChatAgentAssignedMapper> chatOptionsProvider = that.chatOptionsProvider;
        LiveChatAgentAssignedMapper chatOptionsNavigator = chatOptionsProvider.get();
        InstanceProvider<LiveChatAgentEndedChatMapper> chatDeliveryProvider = that.chatDeliveryProvider;
        LiveChatAgentEndedChatMapper chatDeliveryMapper = chatDeliveryProvider.get();
        InstanceProvider<UserLoggedInNotifier> chatUserProvider = that.chatUserProvider;
        UserLoggedInNotifier entryPointProvider = chatUserProvider.get();
        ContactOptionTrackingDependenciesProvider chatTrackingHelper = that.chatTrackingHelper;
        // The non-generic providers return untyped values, so each result is cast. A wrong binding
        // shows up at this point rather than inside the view model.
        ContactOptionTrackingDependencies trackingHelper = (ContactOptionTrackingDependencies) chatTrackingHelper.get();
        ParticipantPropertiesProvider chatEntryHelper = that.chatEntryHelper;
        ParticipantProperties chatEntryHelper2 = (ParticipantProperties) chatEntryHelper.get();
        GetLiveChatSessionDetailsUseCaseProvider chatDeviceInfo = that.chatDeviceInfo;
        GetLiveChatSessionDetailsUseCase getLiveChatSessionDetailsUseCase = (GetLiveChatSessionDetailsUseCase) chatDeviceInfo.get();
        SurfaceStateFactoryProvider chatLocaleProvider = that.chatLocaleProvider;
        SurfaceStateFactory surfaceStateFactory = (SurfaceStateFactory) chatLocaleProvider.get();
        InstanceProvider<SendCustomerMessageUseCase> chatSessionProvider = that.chatSessionProvider;
        SendCustomerMessageUseCase sendMessageUseCase = chatSessionProvider.get();
        SurfaceInteractorFactoryProvider chatPreferences = that.chatPreferences;
        SurfaceInteractorFactory chatPreferences2 = (SurfaceInteractorFactory) chatPreferences.get();
        SurfaceRepositoryFactoryProvider chatAnalytics = that.chatAnalytics;
        SurfaceRepositoryFactory chatAnalytics2 = (SurfaceRepositoryFactory) chatAnalytics.get();
        // The only dependency created directly instead of obtained from a provider, so every view
        // model gets its own ContactTrackingHelper.
        ContactTrackingHelper contactTrackingHelper = new ContactTrackingHelper();
        ChatDependenciesProvider storeProvider = that.storeProvider;
        ChatDependencies chatStore = (ChatDependencies) storeProvider.get();
        // There are eighteen arguments: the chat source, sixteen provider results and the new
        // helper. They must stay in the constructor's parameter order.
        return new ChatViewModel(chatSource, chatSourceUseCase, chatSessionUseCase, sendCustomerMessageUseCaseFactory, chatNavigator, chatStatusNavigator, chatOptionsNavigator, chatDeliveryMapper, entryPointProvider, trackingHelper, chatEntryHelper2, getLiveChatSessionDetailsUseCase, surfaceStateFactory, sendMessageUseCase, chatPreferences2, chatAnalytics2, contactTrackingHelper, chatStore);
    }
}
