/*
 * Builds a new WrappedItemsUseCase on every get from the selectable items returned by the captured
 * settings factory. Nothing is cached between calls.
 */
package app.factories;

import app.settings.provider.AnalyticsSettingsFactory;
import provider.InstanceProvider;
import provider.Provider;
import ui.selection.SelectableItems;

public final class WrappingProviderFactory implements InstanceProvider {
    public final Provider<SelectableItems> itemsProvider;

    public WrappingProviderFactory(AnalyticsSettingsFactory analyticsSettingsFactory) {
        this.itemsProvider = analyticsSettingsFactory;
    }

    @Override
    public final Object get() {
        return new WrappedItemsUseCase(this.itemsProvider.get());
    }
}
