package logging;

import userproperties.UserPropertyRecorderFactory;
import di.ValueProvider;

/**
 * Builds the logger source from the user property recorder it holds. The kind says which of the
 * container's bindings it stands for.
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
