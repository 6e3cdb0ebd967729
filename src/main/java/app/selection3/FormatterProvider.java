/*
 * Supplies a new CollectionStateReducer on each get() call, built from the holder held by the
 * wrapped ProviderWrapper and the LocaleManager from the locale provider. The holder is cast, so
 * the wrapper must yield a CollectionDiscriminantMapperHolder.
 */
package app.selection3;

import app.collection.presentation.CollectionDiscriminantMapperHolder;
import app.collection.presentation.ProviderWrapper;
import locale.LocaleManager;
import locale.LocaleManagerProvider;
import provider.InstanceProvider;
import provider.Provider;

public final class FormatterProvider implements InstanceProvider {

    public final ProviderWrapper dataSource;
    public final Provider<LocaleManager> formatterProvider;

    public FormatterProvider(ProviderWrapper dataSource, LocaleManagerProvider formatterProvider) {
        this.dataSource = dataSource;
        this.formatterProvider = formatterProvider;
    }

    @Override
    public final Object get() {
        return new CollectionStateReducer((CollectionDiscriminantMapperHolder) this.dataSource.get(), this.formatterProvider.get());
    }

}
