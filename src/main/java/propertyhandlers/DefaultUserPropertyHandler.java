package propertyhandlers;

import app.analytics.UserPropertyData;
import userpropertiesapi.UserPropertyHandler;

/**
 * The push service's handler: it identifies the account only, so user properties are not
 * forwarded to it.
 */
public final class DefaultUserPropertyHandler implements UserPropertyHandler {
    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onPropertyData(UserPropertyData property) {
    }
}
