package propertyhandlers;

import userpropertiesapi.UserPropertyHandler;

/**
 * Part of the container's graph; it holds no state.
 */
public final class DefaultUserPropertyHandler implements UserPropertyHandler {
}
