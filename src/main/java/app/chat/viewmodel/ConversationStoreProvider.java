/*
 * Builds a fresh ChatDependencies on every get(): a new text-field helper, id generator and e1_2
 * are created each time, while the live-chat factory and bot error factory come from the injected
 * providers.
 */
package app.chat.viewmodel;

import chatfactories.BotErrorMessageFactory;
import app.factories3.DetailSessionProvider;
import chatfactories.StartLiveChatFactory;
import app.factories3.ViewModelFactory;
import app.compare.ConversationItemIdGenerator;
import chathelpers.MessageTextFieldManagementHelper;
import com.google.android.gms.internal.vision.e1_2;
import provider.InstanceProvider;
import provider.Provider;

public final class ConversationStoreProvider implements InstanceProvider {

    public final ViewModelFactory factory;
    public final Provider<BotErrorMessageFactory> config;

    public ConversationStoreProvider(ViewModelFactory viewModelFactory, DetailSessionProvider detailSessionProvider) {
        this.factory = viewModelFactory;
        this.config = detailSessionProvider;
    }

    @Override
    public final Object get() {
        MessageTextFieldManagementHelper textFieldManagementHelper = new MessageTextFieldManagementHelper();
        ConversationItemIdGenerator conversationItemIdGenerator = new ConversationItemIdGenerator();
        e1_2 chatLocalDateTimeFormatter = new e1_2();
        // factory.get() must return a StartLiveChatFactory or the cast throws ClassCastException;
        // the DetailSessionProvider passed in serves as the Provider of BotErrorMessageFactory.
        StartLiveChatFactory startLiveChatFactory = (StartLiveChatFactory) this.factory.get();
        BotErrorMessageFactory botErrorMessageFactory = this.config.get();
        return new ChatDependencies(textFieldManagementHelper, conversationItemIdGenerator, chatLocalDateTimeFormatter, startLiveChatFactory, botErrorMessageFactory);
    }
}
