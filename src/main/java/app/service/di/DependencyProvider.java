/*
 * Provider that chooses what to produce by an integer kind. It resolves its source on each get()
 * call and either derives an ApiService, passes a WebSocketManager through, builds a FAQ mapper,
 * or asks a ServiceComponentFactory for its component.
 */
package app.service.di;

import app.common2.StringResolver;
import app.factory5.WebSocketManager;
import app.faq.FaqToFaqBlockViewStateMapper;
import app.media.ApiClientFactory;
import app.service.component.ServiceComponent;
import app.service.component.ServiceComponentFactory;
import app.service.data.ApiService;

import provider.InstanceProvider;
import provider.Provider;

import kotlin.jvm.internal.Intrinsics;

import beldaria.ConfigProvider;

public final class DependencyProvider implements InstanceProvider {
    public final int kind; // 0 = service, 1 = websocket, 2 = faq, otherwise component
    public final Provider source;

    /**
     * The first argument is not stored or used.
     */
    public DependencyProvider(Object ignored, Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Fixes kind to 2, so get() treats the ConfigProvider's value as a StringResolver.
     */
    public DependencyProvider(ConfigProvider provider) {
        this.kind = 2;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ApiClientFactory client = (ApiClientFactory) source.get();
                // checkNotNullParameter throws if the provided factory is null, naming it in the
                // message.
                Intrinsics.checkNotNullParameter(client, "apiClientFactory");
                // The ApiService comes from b called on the factory's retrofit field with the
                // interface class.
                Object created = client.retrofit.b(ApiService.class);
                Intrinsics.g(created, "create(...)");
                return (ApiService) created;
            }
            case 1: {
                WebSocketManager manager = (WebSocketManager) source.get();
                Intrinsics.checkNotNullParameter(manager, "webSocketManagerImpl");
                return manager;
            }
            case 2: {
                StringResolver resolver = (StringResolver) source.get();
                // A new mapper is built on every call.
                return new FaqToFaqBlockViewStateMapper(resolver);
            }
            default:
                // Unlike the other kinds, the source itself is cast to ServiceComponentFactory
                // rather than its get() result, so this kind needs that factory as its source.
                return (ServiceComponent) ((ServiceComponentFactory) source).get();
        }
    }
}
