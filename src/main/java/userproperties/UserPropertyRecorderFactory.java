package userproperties;

import app.injection.UserPropertyStoreProvider;
import properties.PropertyProcessorFactory;

/**
 * Holds the user property store and the processor factory that the container wires into it.
 */
public final class UserPropertyRecorderFactory {
    public final UserPropertyStoreProvider userPropertyStore;
    public final PropertyProcessorFactory processorFactory;

    public UserPropertyRecorderFactory(UserPropertyStoreProvider userPropertyStore, PropertyProcessorFactory processorFactory) {
        this.userPropertyStore = userPropertyStore;
        this.processorFactory = processorFactory;
    }
}
