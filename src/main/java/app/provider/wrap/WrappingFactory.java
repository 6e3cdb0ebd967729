/*
 * Provider that builds a new formatter wrapper on every get() call from a value fetched from the
 * delegate at that moment. Kind 0 wraps a CurrencyFormatter in a MoneyFormatter; any other kind
 * wraps a DateFormatter in a DateTimeFormatterHolder.
 */
package app.provider.wrap;

import app.currency.CurrencyFormatter;
import app.datetime.DateFormatter;
import misato.DateTimeFormatterHolder;

import provider.InstanceProvider;
import provider.Provider;

public final class WrappingFactory implements InstanceProvider {

    public final int kind; // 0 = currency, otherwise date
    public final Provider<?> delegate;

    public WrappingFactory(InstanceProvider delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // The delegate must yield the type matching kind, or the cast fails with a
        // ClassCastException.
        switch (kind) {
            case 0: {
                CurrencyFormatter inner = (CurrencyFormatter) delegate.get();
                return new MoneyFormatter(inner);
            }
            default: {
                DateFormatter inner = (DateFormatter) delegate.get();
                return new DateTimeFormatterHolder(inner);
            }
        }
    }
}
