/*
 * Dagger factory that builds a new BannerAdUnits on each get, combining the LocalePreferences from
 * its provider with a BannerSizeResolver obtained from BannerStateProvider.
 */
package app.ads.banner;

import dagger.internal.Factory;
import javax.inject.Provider;
import locale.LocalePreferences;
import locale.LocalePreferencesProvider;

public final class BannerRouteProvider implements Factory {
    public final Provider<LocalePreferences> routeSourceProvider;
    public final BannerStateProvider bannerStateProvider;

    public BannerRouteProvider(LocalePreferencesProvider routeSource, BannerStateProvider trackerProvider) {
        this.routeSourceProvider = routeSource;
        this.bannerStateProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        // The cast is needed because BannerStateProvider.get is declared to return Object.
        return new BannerAdUnits(this.routeSourceProvider.get(), (BannerSizeResolver) this.bannerStateProvider.get());
    }
}
