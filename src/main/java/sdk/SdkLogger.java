package sdk;

import logging.Logger;

/**
 * Holds the logger that the container wires into it.
 */
public final class SdkLogger {
    public final Logger logger;

    public SdkLogger(Logger logger) {
        this.logger = logger;
    }
}
