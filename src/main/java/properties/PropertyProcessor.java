package properties;

import preferences.data.NotificationPreferenceMapper;

/**
 * Holds the mapper and the filter that the container wires into it.
 */
public final class PropertyProcessor {
    public final NotificationPreferenceMapper mapper;
    public final PropertyFilter filter;

    public PropertyProcessor(NotificationPreferenceMapper mapper, PropertyFilter filter) {
        this.mapper = mapper;
        this.filter = filter;
    }
}
