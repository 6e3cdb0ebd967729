package wiringparts;

import accounts.AccountSourceFactory;
import features.FeatureCounter;
import features.FeatureMapper;
import polling.PollingSourceFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class WiringMapperFactory {
    public final FeatureCounter featureCounter;
    public final WiringDefaults wiringDefaults;
    public final FeatureMapper featureMapper;
    public final WiringFormatterFactory wiringFormatterFactory;
    public final AccountSourceFactory loggerAccountSource;
    public final PollingSourceFactory loggerPollingSource;
    public final int kind;

    public WiringMapperFactory(FeatureCounter featureCounter, WiringDefaults wiringDefaults, FeatureMapper featureMapper, WiringFormatterFactory wiringFormatterFactory, AccountSourceFactory loggerAccountSource, PollingSourceFactory loggerPollingSource, int kind) {
        this.featureCounter = featureCounter;
        this.wiringDefaults = wiringDefaults;
        this.featureMapper = featureMapper;
        this.wiringFormatterFactory = wiringFormatterFactory;
        this.loggerAccountSource = loggerAccountSource;
        this.loggerPollingSource = loggerPollingSource;
        this.kind = kind;
    }
}
