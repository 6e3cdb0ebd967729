/*
 * On each get, mode 0 builds a new SwitchedItemsUseCase from an analytics settings factory's
 * items. Any other mode builds a new MapToCommodityValuesViewState from a SwitchProvider's
 * currency formatter. The delegate's runtime type must match the mode, since each branch casts it.
 */
package app.factories;

import app.collection.presentation.SwitchProvider;
import app.settings.provider.AnalyticsSettingsFactory;
import mapping3.MapToCommodityValuesViewState;
import currency.format.CurrencyValueFormatter;
import provider.InstanceProvider;
import ui.selection.SelectableItems;

public final class SwitchingProviderFactory implements InstanceProvider {
    public final int mode;
    public final InstanceProvider delegate;

    public SwitchingProviderFactory(InstanceProvider instanceProvider, int mode) {
        this.mode = mode;
        this.delegate = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return new SwitchedItemsUseCase((SelectableItems) ((AnalyticsSettingsFactory) this.delegate).get());
            default:
                return new MapToCommodityValuesViewState((CurrencyValueFormatter) ((SwitchProvider) this.delegate).get());
        }
    }
}
