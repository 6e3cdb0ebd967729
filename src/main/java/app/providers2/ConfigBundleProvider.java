/*
 * Dagger factory that assembles a BotMessagesGroupItemMapper on each get() from a bot-message
 * presentation mapper, a GroupIdMapper from ServiceProvider and an OptionalFormattedDateTimeMapper
 * from SettingsProvider. The upstream factories are injected once and queried on every call.
 */
package app.providers2;

import app.telrotro.BotMessageDomainToPresentationMapper;
import app.telrotro.BotMessageDomainToPresentationMapperProvider;
import dagger.internal.Factory;

public final class ConfigBundleProvider implements Factory {
    public final BotMessageDomainToPresentationMapperProvider configProvider;
    public final ServiceProvider moduleProvider;
    public final SettingsProvider settingsProvider;

    public ConfigBundleProvider(BotMessageDomainToPresentationMapperProvider configProvider, ServiceProvider moduleProvider, SettingsProvider settingsProvider) {
        this.configProvider = configProvider;
        this.moduleProvider = moduleProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // ServiceProvider and SettingsProvider each create a new instance per call, so this mapper
        // shares no group-id or date-time mapper with the other group mappers.
        BotMessageDomainToPresentationMapper botMessageDomainToPresentationMapper = (BotMessageDomainToPresentationMapper) this.configProvider.get();
        GroupIdMapper groupIdMapper = (GroupIdMapper) ((ServiceProvider) this.moduleProvider).get();
        return new BotMessagesGroupItemMapper(botMessageDomainToPresentationMapper, groupIdMapper, (OptionalFormattedDateTimeMapper) ((SettingsProvider) this.settingsProvider).get());
    }
}
