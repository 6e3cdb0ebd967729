package settings;

import android.content.SharedPreferences;
import delegation.DelegatingProvider;
import events.EventBus;
import locale.LocaleManager;
import locale.LocaleManagerProvider;
import locale.LocaleMapperImpl;
import locale.LocalePreferences;
import logging.Logger;

/**
 * Builds the locale manager over the app's preferences (the cache manager's network module hands
 * them out), logging through the lazy holder's logger.
 */
public final class SettingsRequestFactory implements LocaleManagerProvider {
    public final SettingsCacheFactory cacheManager;
    public final EventBus eventBus;
    public final DelegatingProvider lazyHolder;

    public SettingsRequestFactory(SettingsCacheFactory cacheManager, EventBus eventBus, DelegatingProvider lazyHolder) {
        this.cacheManager = cacheManager;
        this.eventBus = eventBus;
        this.lazyHolder = lazyHolder;
    }

    /**
     * Each call builds a new manager; the locale it answers is the one stored at call time.
     */
    @Override
    public LocaleManager get() {
        SharedPreferences preferences = (SharedPreferences) cacheManager.networkModule.get();
        LocaleMapperImpl localeMapper = new LocaleMapperImpl();
        return new LocaleManager(new LocalePreferences(preferences, localeMapper), localeMapper, (Logger) lazyHolder.get());
    }
}
