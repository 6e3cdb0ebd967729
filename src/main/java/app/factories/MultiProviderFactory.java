/*
 * Provider that, by mode, turns its delegate's value into a result. Mode 0 builds a
 * MultiItemsUseCase from selectable items. Mode 1 returns the date formatter provider's value
 * unchanged. Mode 2 builds a ContentUseCase from a content source. Any other mode maps a currency
 * formatter into MapToDefaultCommodityValues. Every mode except 1 builds a new object on each
 * call.
 */
package app.factories;

import app.collection.presentation.SwitchProvider;
import app.datetime.DateFormatter;
import app.settings.provider.AnalyticsSettingsFactory;
import mapping3.MapToDefaultCommodityValues;
import content.ContentSource;
import contentusecase.ContentUseCase;
import currency.format.CurrencyValueFormatter;
import datetimemodule.DateFormatterModule;
import datetimeprovider.DateFormatterProvider;
import provider.InstanceProvider;
import provider.Provider;
import ui.selection.SelectableItems;

public final class MultiProviderFactory implements InstanceProvider {
    public final int mode;
    public final Provider delegate;

    /**
     * The mode must match the delegate's concrete type, because get casts the delegate per branch
     * and a mismatch throws ClassCastException.
     */
    public MultiProviderFactory(InstanceProvider instanceProvider, int mode) {
        this.mode = mode;
        this.delegate = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return new MultiItemsUseCase((SelectableItems) ((AnalyticsSettingsFactory) this.delegate).get());
            case 1:
                return (DateFormatter) ((DateFormatterProvider) this.delegate).get();
            case 2:
                return new ContentUseCase((ContentSource) this.delegate.get());
            default:
                return new MapToDefaultCommodityValues((CurrencyValueFormatter) ((SwitchProvider) this.delegate).get());
        }
    }

    /**
     * The module argument is not kept; this constructor always selects mode 1.
     */
    public MultiProviderFactory(DateFormatterModule dateFormatterModule, DateFormatterProvider dateFormatterProvider) {
        this.mode = 1;
        this.delegate = dateFormatterProvider;
    }
}
