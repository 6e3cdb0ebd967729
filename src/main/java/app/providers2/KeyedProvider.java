/*
 * Dagger factory that builds a CustomerMessagesGroupItemMapper on each get() from a customer
 * text-message holder, a GroupIdMapper and an OptionalFormattedDateTimeMapper, all fetched from
 * the stored providers at call time.
 */
package app.providers2;

import app.customertext.CustomerTextMessageHolder;
import app.customertext.CustomerTextMessageHolderProvider;
import dagger.internal.Factory;

public final class KeyedProvider implements Factory {
    public final CustomerTextMessageHolderProvider keyProvider;
    public final ServiceProvider moduleProvider;
    public final SettingsProvider settingsProvider;

    public KeyedProvider(CustomerTextMessageHolderProvider keyProvider, ServiceProvider moduleProvider, SettingsProvider settingsProvider) {
        this.keyProvider = keyProvider;
        this.moduleProvider = moduleProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Arguments are passed as holder, group-id mapper, date-time mapper, matching the field
        // order.
        return new CustomerMessagesGroupItemMapper((CustomerTextMessageHolder) ((CustomerTextMessageHolderProvider) this.keyProvider).get(), (GroupIdMapper) ((ServiceProvider) this.moduleProvider).get(), (OptionalFormattedDateTimeMapper) ((SettingsProvider) this.settingsProvider).get());
    }
}
