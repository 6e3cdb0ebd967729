package propertyhandlers;

import userpropertiesapi.UserPropertyHandler;

/**
 * Stateless part of the container's graph.
 */
public final class DefaultUserPropertyHandler implements UserPropertyHandler {
}
