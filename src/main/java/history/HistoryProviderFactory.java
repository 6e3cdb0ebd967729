package history;

import app.factories4.SwitchingFactory;
import appmodules.HistoryModule;

/**
 * Holds the session cache, the history source factory and the switching source that the container
 * wires into it.
 */
public final class HistoryProviderFactory {
    public final HistoryModule sessionCache;
    public final HistorySourceFactory historySourceFactory;
    public final SwitchingFactory switchingSource;

    public HistoryProviderFactory(HistoryModule sessionCache, HistorySourceFactory historySourceFactory, SwitchingFactory switchingSource) {
        this.sessionCache = sessionCache;
        this.historySourceFactory = historySourceFactory;
        this.switchingSource = switchingSource;
    }
}
