package featurelocale;

import delegation.DelegatingProvider;
import settings.SettingsRequestFactory;

/**
 * Holds the lazy holder and the request factory that the container wires into it.
 */
public final class LocaleFeatureFactory {
    public final DelegatingProvider lazyHolder;
    public final SettingsRequestFactory requestFactory;

    public LocaleFeatureFactory(DelegatingProvider lazyHolder, SettingsRequestFactory requestFactory) {
        this.lazyHolder = lazyHolder;
        this.requestFactory = requestFactory;
    }
}
