/*
 * Builds a new WeekScheduleBuilder_Factory on every get() from four injected providers. Each
 * provider is asked for its value in field order, and the results are cast to DateFormatter,
 * StringResolver, LocaleManager and LocaleMapper and passed to the constructor in that order.
 */
package app.providers4;

import app.common2.StringResolver;
import app.datetime.DateFormatter;
import app.locale.factory.ContextLocaleFactory;
import app.locale.factory.SimpleFactory;
import locale.LocaleManager;
import locale.LocaleMapper;
import locale.LocaleSettings;
import provider.InstanceProvider;
import provider.Provider;
import beldaria.ConfigProvider;

public final class StoreStateProvider implements InstanceProvider
{
    public final Provider<DateFormatter> configSupplier;
    public final Provider<StringResolver> settingsSupplier;
    public final Provider<LocaleManager> storeSupplier;
    public final Provider<LocaleMapper> cartSupplier;

    /**
     * Each argument is stored in a Provider field, so each argument type must be a Provider of
     * that field's type.
     */
    public StoreStateProvider(ContextLocaleFactory contextLocaleFactory, ConfigProvider configProvider, LocaleSettings localeSettings, SimpleFactory simpleFactory) {
        configSupplier = contextLocaleFactory;
        settingsSupplier = configProvider;
        storeSupplier = localeSettings;
        cartSupplier = simpleFactory;
    }

    @Override
    public final Object get() {
        Object arg0 = configSupplier.get();
        Object arg1 = settingsSupplier.get();
        Object arg2 = storeSupplier.get();
        Object arg3 = cartSupplier.get();

        // A provider returning an object of the wrong type makes its cast fail with
        // ClassCastException.
        WeekScheduleBuilder_Factory instance = new WeekScheduleBuilder_Factory((DateFormatter) arg0, (StringResolver) arg1, (LocaleManager) arg2, (LocaleMapper) arg3);
        return instance;
    }
}
