/*
 * Dagger factory that assembles a new BannerPresenter on each get from a Tracker, an impression
 * tracker and a Logger, each pulled from its provider at that moment.
 */
package app.ads.banner;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import app.configurator2.LoggerProvider;
import app.impressions.ImpressionTrackerFactory;

import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

public final class BannerSectionProvider implements Factory {
    public final Provider<Tracker> sectionProvider;
    public final ImpressionTrackerFactory sectionStateProvider;
    public final Provider<Logger> sectionConfigProvider;

    public BannerSectionProvider(PairProvider provider, ImpressionTrackerFactory provider2, LoggerProvider provider3) {
        // PairProvider is stored through an unchecked cast to Provider<Tracker>, so a provider of
        // another type surfaces only as a ClassCastException at the Tracker cast inside get.
        this.sectionProvider = (Provider<Tracker>) (Provider) provider;
        this.sectionStateProvider = provider2;
        this.sectionConfigProvider = provider3;
    }

    @Override
    public final Object get() {
        return new BannerPresenter((Tracker) this.sectionProvider.get(), (BannerImpressionTracker) this.sectionStateProvider.get(), (Logger) this.sectionConfigProvider.get());
    }
}
