package logging;

import userproperties.UserPropertyRecorderFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class LoggerSource {
    public final UserPropertyRecorderFactory userPropertyRecorder;
    public final int kind;

    public LoggerSource(UserPropertyRecorderFactory userPropertyRecorder, int kind) {
        this.userPropertyRecorder = userPropertyRecorder;
        this.kind = kind;
    }
}
