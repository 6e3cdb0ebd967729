package app.ads.banner;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import app.configurator2.LoggerProvider;
import app.impressions.ImpressionTrackerFactory;

import logging.Logger;

/**
 * Supplies a BannerPresenter wired with a tracker, an impression tracker and a logger, each
 * fetched per call.
 */
public final class BannerSectionProvider implements qs.b_2 {
    public final qs.d_2<Tracker> sectionProvider;
    public final ImpressionTrackerFactory sectionStateProvider;
    public final qs.d_2<Logger> sectionConfigProvider;

    public BannerSectionProvider(PairProvider provider, ImpressionTrackerFactory provider2, LoggerProvider provider3) {
        // The double cast only retypes the provider; nothing is checked until get() returns a
        // value that is cast to Tracker.
        this.sectionProvider = (qs.d_2<Tracker>) (qs.d_2) provider;
        this.sectionStateProvider = provider2;
        this.sectionConfigProvider = provider3;
    }

    @Override
    public final Object get() {
        // Relies on the factory's get() returning a BannerImpressionTracker, otherwise the cast
        // fails.
        return new BannerPresenter((Tracker) this.sectionProvider.get(), (BannerImpressionTracker) this.sectionStateProvider.get(), (Logger) this.sectionConfigProvider.get());
    }
}
