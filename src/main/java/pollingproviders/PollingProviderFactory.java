package pollingproviders;

import app.factories4.SwitchingFactory;
import appdata.AppDataModule;
import polling.PollingSourceFactory;

/**
 * Holds the app data provider, the switching source and the polling source factory that the
 * container wires into it.
 */
public final class PollingProviderFactory {
    public final AppDataModule appDataProvider;
    public final SwitchingFactory switchingSource;
    public final PollingSourceFactory pollingSourceFactory;

    public PollingProviderFactory(AppDataModule appDataProvider, SwitchingFactory switchingSource, PollingSourceFactory pollingSourceFactory) {
        this.appDataProvider = appDataProvider;
        this.switchingSource = switchingSource;
        this.pollingSourceFactory = pollingSourceFactory;
    }
}
