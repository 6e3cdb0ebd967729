package wiringparts;

import accounts.AccountSourceFactory;
import features.FeatureCounter;
import features.FeatureMapper;
import polling.PollingSourceFactory;

/**
 * Holds the feature counter, the wiring defaults, the feature mapper, the wiring formatter factory,
 * the logger account source and the logger polling source that the container wires into it. The
 * kind says which of the container's bindings it stands for.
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
