package logging;

import userproperties.UserPropertyRecorderFactory;

/**
 * Holds the user property recorder that the container wires into it. The kind says which of the
 * container's bindings it stands for.
 */
public final class LoggerSource {
    public final UserPropertyRecorderFactory userPropertyRecorder;
    public final int kind;

    public LoggerSource(UserPropertyRecorderFactory userPropertyRecorder, int kind) {
        this.userPropertyRecorder = userPropertyRecorder;
        this.kind = kind;
    }
}
