/*
 * Each get call pulls fresh values from both providers, items first and node value second, and
 * builds a new CombinedItemsUseCase from them. Nothing is cached, so repeated calls return
 * distinct use-case instances.
 */
package app.factories;

import app.hemingway.fields.NodeValue;
import app.settings.provider.AnalyticsSettingsFactory;
import nodevalue.NodeValueFactory;
import provider.InstanceProvider;
import provider.Provider;
import ui.selection.SelectableItems;

public final class CombinedProviderFactory implements InstanceProvider {
    public final Provider<SelectableItems> itemsProvider;
    public final Provider<NodeValue> nodeValueProvider;

    public CombinedProviderFactory(AnalyticsSettingsFactory analyticsSettingsFactory, NodeValueFactory nodeValueFactory) {
        this.itemsProvider = analyticsSettingsFactory;
        this.nodeValueProvider = nodeValueFactory;
    }

    @Override
    public final Object get() {
        return new CombinedItemsUseCase(this.itemsProvider.get(), this.nodeValueProvider.get());
    }
}
