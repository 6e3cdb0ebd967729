package userpropertiesapi;

/**
 * A handler of user properties that the property recorder calls in turn.
 */
public interface UserPropertyHandler {
}
