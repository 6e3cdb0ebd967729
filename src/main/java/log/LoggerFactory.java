package log;

import com.google.android.gms.internal.ads.ua2;
import di.ValueProvider;
import logging.Logger;
import logging.RemoteLogger;
import sdk.SdkLoggerFactory;

/**
 * Builds the app's {@link Logger}: a remote logger over the SDK's logging repository.
 */
public final class LoggerFactory implements ValueProvider<Logger> {
    public final SdkLoggerFactory sdkLoggerFactory;
    public final int kind;

    public LoggerFactory(SdkLoggerFactory sdkLoggerFactory, int kind) {
        this.sdkLoggerFactory = sdkLoggerFactory;
        this.kind = kind;
    }

    @Override
    public Logger get() {
        return new RemoteLogger((ua2) sdkLoggerFactory.get());
    }
}
