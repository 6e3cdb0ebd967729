/*
 * Builds a new FacebookAnalytics on every get call from two inputs: the Facebook analytics enabled
 * use case read from ConfigProvider, and an AppEventsLogger from AppServiceProvider.
 */
package apiclient;

import analytics.IsFacebookAnalyticsEnabledUseCase;
import beldaria.ConfigProvider;
import dagger.internal.Factory;
import com.facebook.appevents.AppEventsLogger;
import app.services.AppServiceProvider;

public final class FacebookAnalyticsFactory implements Factory {
    public final ConfigProvider module;
    public final AppServiceProvider provider;

    public FacebookAnalyticsFactory(ConfigProvider module, AppServiceProvider provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ConfigProvider module = this.module;
        // Both providers are queried on each call, config first, and their results are cast; a
        // provider returning another type fails here with ClassCastException.
        IsFacebookAnalyticsEnabledUseCase config = (IsFacebookAnalyticsEnabledUseCase) module.get();
        AppServiceProvider provider = this.provider;
        AppEventsLogger logger = (AppEventsLogger) provider.get();
        return new FacebookAnalytics(config, logger);
    }
}
