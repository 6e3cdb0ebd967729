package userpropertyhandlers;

import userproperties.UserPropertyRecorderFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class UserPropertyHandlerFactory {
    public final UserPropertyRecorderFactory userPropertyRecorder;
    public final int kind;

    public UserPropertyHandlerFactory(UserPropertyRecorderFactory userPropertyRecorder, int kind) {
        this.userPropertyRecorder = userPropertyRecorder;
        this.kind = kind;
    }
}
