package userpropertiesapi;

import app.analytics.UserPropertyData;

/**
 * A handler of user properties that the property recorder calls in turn.
 */
public interface UserPropertyHandler {
    /**
     * A recording that failed, with its message; no property comes with it.
     */
    void onFailure(String message);

    /**
     * A user property to record, under its key.
     */
    void onPropertyData(UserPropertyData property);
}
