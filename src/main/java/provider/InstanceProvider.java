package provider;

/**
 * Marker type for providers that hand back a fixed instance; wrapInstance accepts only these.
 */
public interface InstanceProvider<T> extends Provider<T> {}
