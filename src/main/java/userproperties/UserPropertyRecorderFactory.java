package userproperties;

import app.injection.UserPropertyStoreProvider;
import properties.PropertyProcessorFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class UserPropertyRecorderFactory {
    public final UserPropertyStoreProvider userPropertyStore;
    public final PropertyProcessorFactory processorFactory;

    public UserPropertyRecorderFactory(UserPropertyStoreProvider userPropertyStore, PropertyProcessorFactory processorFactory) {
        this.userPropertyStore = userPropertyStore;
        this.processorFactory = processorFactory;
    }
}
