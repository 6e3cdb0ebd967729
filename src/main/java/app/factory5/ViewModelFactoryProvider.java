/*
 * Creates a new ViewModelFactory on each get call from a live chat state mapper, a string from the
 * second provider and a freshly built ClientConfig.
 */
package app.factory5;

import app.configurator2.LoggerProvider;

import livechat.LiveChatStateMapper;

import provider.InstanceProvider;
import provider.Provider;

public final class ViewModelFactoryProvider implements InstanceProvider {
    public final Provider<LiveChatStateMapper> clientProvider;
    public final Provider<String> tokenProvider;

    public ViewModelFactoryProvider(LoggerProvider loggerProvider, Provider provider) {
        // A LoggerProvider is stored as the mapper provider, so its get must yield a
        // LiveChatStateMapper.
        this.clientProvider = loggerProvider;
        this.tokenProvider = provider;
    }

    @Override
    public final Object get() {
        return new ViewModelFactory(this.clientProvider.get(), this.tokenProvider.get(), new ClientConfig());
    }
}
