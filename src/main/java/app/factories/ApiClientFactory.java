/*
 * Provider whose constructor fixes the mode. With the settings and node-value factories, each get
 * builds a NodeItemsUseCase from the items and node value those providers return plus a new
 * ItemMapper. With the module and client-factory provider, each get asks the provided factory's
 * client to create an ApiService implementation.
 */
package app.factories;

import apimodule.ApiModule;
import apiprovider.ApiClientFactoryProvider;
import apiservice.ApiService;
import app.hemingway.fields.NodeValue;
import app.settings.provider.AnalyticsSettingsFactory;
import itemmapping.ItemMapper;
import nodevalue.NodeValueFactory;
import provider.InstanceProvider;
import provider.Provider;
import ui.selection.SelectableItems;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClientFactory implements InstanceProvider {
    public final int mode;
    public final Object dependency;
    public final Provider delegate;

    public ApiClientFactory(AnalyticsSettingsFactory analyticsSettingsFactory, NodeValueFactory nodeValueFactory) {
        this.mode = 0;
        // In mode 0 the settings factory serves as the items provider. The node-value factory is
        // held as a plain Object and cast back to Provider in get.
        this.delegate = analyticsSettingsFactory;
        this.dependency = nodeValueFactory;
    }

    public ApiClientFactory(ApiModule apiModule, ApiClientFactoryProvider apiClientFactoryProvider) {
        this.mode = 1;
        this.dependency = apiModule;
        this.delegate = apiClientFactoryProvider;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                SelectableItems selectableItems = (SelectableItems) this.delegate.get();
                NodeValue nodeValue = (NodeValue) ((Provider) this.dependency).get();
                ItemMapper itemMapper = new ItemMapper();
                return new NodeItemsUseCase(selectableItems, nodeValue, itemMapper);
            default:
                ApiModule apiModule = (ApiModule) this.dependency;
                api.ApiClientFactory apiClientFactory = (api.ApiClientFactory) this.delegate.get();
                apiModule.getClass();
                // A null client factory from the provider throws here, before create is called.
                Intrinsics.checkNotNullParameter(apiClientFactory, "apiClientFactory");
                Object service = apiClientFactory.client.create(ApiService.class);
                // A null result from create throws, with create(...) named in the message.
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                return (ApiService) service;
        }
    }
}
