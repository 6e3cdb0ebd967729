package impressions;

import eventbuilder.EventBuilder;
import userpropertyhandlers.UserPropertyHandlerFactory;

/**
 * Holds the event builder and the user property handler factory that the container wires into it.
 */
public final class ImpressionTrackingFactory {
    public final EventBuilder eventBuilder;
    public final UserPropertyHandlerFactory userPropertyHandlerFactory;

    public ImpressionTrackingFactory(EventBuilder eventBuilder, UserPropertyHandlerFactory userPropertyHandlerFactory) {
        this.eventBuilder = eventBuilder;
        this.userPropertyHandlerFactory = userPropertyHandlerFactory;
    }
}
