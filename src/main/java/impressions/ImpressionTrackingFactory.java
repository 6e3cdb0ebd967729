package impressions;

import eventbuilder.EventBuilder;
import userpropertyhandlers.UserPropertyHandlerFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class ImpressionTrackingFactory {
    public final EventBuilder eventBuilder;
    public final UserPropertyHandlerFactory userPropertyHandlerFactory;

    public ImpressionTrackingFactory(EventBuilder eventBuilder, UserPropertyHandlerFactory userPropertyHandlerFactory) {
        this.eventBuilder = eventBuilder;
        this.userPropertyHandlerFactory = userPropertyHandlerFactory;
    }
}
