/*
 * Provides one of four objects, chosen by kind, each built around what the delegate supplies. The
 * options are a QuincySessionHandler over the Quincy store with a new cookie jar, a
 * SettingsWriter, a ConfigObserver, or, for any other kind, a TrackingService that uses a tracker
 * plus new event and property mappers.
 */
package app.quincy.di;

import app.media.QuincyStorage;
import app.media.WebCookieJar;

import checks.NullChecks;

import config.ConfigObserver;

import configsource.ConfigSource;

import mappers.EventMapper;
import mappers.PropertyMapper;

import provider.InstanceProvider;
import provider.Provider;

import quincyremote.QuincySessionHandler;

import settings.SettingsWriter;

import settingssource.SettingsSource;

import tracking.Tracker;

import trackingdi.TrackerProvider;

import trackingservice.TrackingService;

public final class ServiceFactory implements InstanceProvider {
    public final int kind;
    public final Provider delegate;

    public ServiceFactory(Object o, InstanceProvider provider, int i) {
        kind = i;
        delegate = provider;
    }

    @Override
    public final Object get() {
        // kind selects which of the merged factories runs
        switch (kind) {
            case 0:
                {
                    // Built the same way as the store path in QuincyRepositoryFactory; each call
                    // gets its own cookie jar.
                    WebCookieJar cookieJar = new WebCookieJar();
                    QuincyStorage quincyStore = (QuincyStorage) delegate.get();
                    NullChecks.checkNotNullParameter(quincyStore, "quincyStore");
                    return new QuincySessionHandler(cookieJar, quincyStore);
                }
            case 1:
                {
                    SettingsSource settingsSource = (SettingsSource) delegate.get();
                    return new SettingsWriter(settingsSource);
                }
            case 2:
                {
                    ConfigSource configSource = (ConfigSource) delegate.get();
                    return new ConfigObserver<>(configSource);
                }
            default:
                {
                    // This path casts the delegate to TrackerProvider, so it needs that concrete
                    // provider and not just any InstanceProvider.
                    Tracker tracker = (Tracker) ((TrackerProvider) delegate).get();
                    return new TrackingService(new EventMapper(), new PropertyMapper(), tracker);
                }
        }
    }

    /**
     * Works like the three-argument constructor without the leading object; kind still picks the
     * branch in get.
     */
    public ServiceFactory(InstanceProvider provider, int i) {
        kind = i;
        delegate = provider;
    }
}
