package userpropertyhandlers;

import userproperties.UserPropertyRecorderFactory;

/**
 * Holds the user property recorder that the container wires into it. The kind says which of the
 * container's bindings it stands for.
 */
public final class UserPropertyHandlerFactory {
    public final UserPropertyRecorderFactory userPropertyRecorder;
    public final int kind;

    public UserPropertyHandlerFactory(UserPropertyRecorderFactory userPropertyRecorder, int kind) {
        this.userPropertyRecorder = userPropertyRecorder;
        this.kind = kind;
    }
}
