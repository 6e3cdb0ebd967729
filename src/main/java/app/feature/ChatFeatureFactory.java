/*
 * Assembles a ChatViewModel on demand. Each get call pulls a chat service, an operation executor,
 * two mappers and a result callback from the five injected providers, pairs them with a freshly
 * created ChatStateHolder, and returns the result as a plain Object. Nothing is cached, so every
 * call yields a separate view model with its own state holder.
 */
package app.feature;

import app.chat.ChatResultCallback;
import app.chat.SwitchingProvider;
import app.chat.mapping.ConversationItemsMapper;
import app.chat.mapping.WrapperFactory;
import app.chat2.ChatService;
import app.collection.presentation.MultiProvider;
import app.provider2.ContentProviderFactory;
import app.provider2.OperationExecutor;
import app.session.ConversationChunkMapper;
import app.session.ServiceProviderFactory;

import chatstate.ChatStateHolder;

import provider.InstanceProvider;
import provider.Provider;

public final class ChatFeatureFactory implements InstanceProvider {
    public final MultiProvider context;
    /**
     * Typed as a generic provider of OperationExecutor although the constructor is handed a
     * ContentProviderFactory, so only get is ever used through this field.
     */
    public final Provider<OperationExecutor> settings;
    public final WrapperFactory cache;
    public final ServiceProviderFactory tracker;
    public final SwitchingProvider store;

    public ChatFeatureFactory(MultiProvider context,
            ContentProviderFactory settings,
            WrapperFactory cache,
            ServiceProviderFactory tracker,
            SwitchingProvider store) {
        this.context = context;
        this.settings = settings;
        this.cache = cache;
        this.tracker = tracker;
        this.store = store;
    }

    @Override
    public final Object get() {
        // The providers are queried in field order on every call, and each cast throws
        // ClassCastException if a provider hands back a different type.
        ChatService chatService = (ChatService) this.context.get();
        OperationExecutor operationExecutor = (OperationExecutor) this.settings.get();
        ConversationItemsMapper conversationItemsMapper = (ConversationItemsMapper) this.cache.get();
        ConversationChunkMapper conversationChunkMapper = (ConversationChunkMapper) this.tracker.get();
        ChatResultCallback chatResultCallback = (ChatResultCallback) this.store.get();
        ChatStateHolder chatStateHolder = new ChatStateHolder();
        ChatViewModel viewModel = new ChatViewModel(chatService, operationExecutor, conversationItemsMapper, 
            conversationChunkMapper, chatResultCallback, chatStateHolder);
        return viewModel;
    }
}
