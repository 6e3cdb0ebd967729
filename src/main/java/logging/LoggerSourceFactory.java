package logging;

import userproperties.UserPropertyRecorderFactory;
import di.ValueProvider;

/**
 * Builds {@link LoggerSource} for the container from the inputs it is given.
 */
public final class LoggerSourceFactory implements ValueProvider<LoggerSource> {
    public final UserPropertyRecorderFactory userPropertyRecorder;
    public final int kind;

    public LoggerSourceFactory(UserPropertyRecorderFactory userPropertyRecorder, int kind) {
        this.userPropertyRecorder = userPropertyRecorder;
        this.kind = kind;
    }

    @Override
    public LoggerSource get() {
        return new LoggerSource(userPropertyRecorder, kind);
    }
}
