package sdk;

import logging.Logger;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class SdkLogger {
    public final Logger logger;

    public SdkLogger(Logger logger) {
        this.logger = logger;
    }
}
