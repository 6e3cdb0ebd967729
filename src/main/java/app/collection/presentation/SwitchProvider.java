/*
 * Dagger factory that reads one delegate and picks its product by kind. Kind 0 wraps the
 * delegate's CurrencyFormatter in a CurrencyFormatterHolder, and kind 1 wraps it in a
 * CurrencyValueFormatter. Any other value builds a StoreStockInput from a StoreStockMapper.
 * MultiProvider casts its first factory to this class when it builds product mapper holders.
 */
package app.collection.presentation;

import app.stock.StoreStockInput;
import app.stock.StoreStockMapper;
import app.stock.StoreStockMapperProvider;
import currency.CurrencyFormatter;
import currency.format.CurrencyValueFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SwitchProvider implements Factory {
    public final Provider delegate;
    public final int kind;

    public SwitchProvider(Factory delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        final CurrencyFormatterHolder holder;
        StoreStockInput input;
        switch (kind) {
            case 0:
                final CurrencyFormatter formatter = (CurrencyFormatter) delegate.get();
                holder = new CurrencyFormatterHolder(formatter);
                return holder;
            case 1:
                final CurrencyFormatter formatter2 = (CurrencyFormatter) delegate.get();
                return new CurrencyValueFormatter(formatter2);
            default:
                // The default branch casts the delegate to StoreStockMapperProvider, so any other
                // delegate type fails with ClassCastException.
                final StoreStockMapper mapper = (StoreStockMapper) ((StoreStockMapperProvider) delegate).get();
                input = new StoreStockInput(mapper);
                return input;
        }
    }
}
