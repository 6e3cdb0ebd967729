package rum;

import app.config.BuildConstants;
import logging.Logger;

/**
 * Holds the rum module, the logger and the build constants that the container wires into it.
 */
public final class RumTracker {
    public final RumModule rumModule;
    public final Logger logger;
    public final BuildConstants buildConstants;

    public RumTracker(RumModule rumModule, Logger logger, BuildConstants buildConstants) {
        this.rumModule = rumModule;
        this.logger = logger;
        this.buildConstants = buildConstants;
    }
}
