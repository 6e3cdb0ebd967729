package provider;

/**
 * Marker type for providers that hand back a fixed instance; wrapInstance accepts only these.
 */
public interface InstanceProvider<T> extends Provider<T> {
    /**
     * A provider of the given, non-null instance.
     */
    static <T> InstanceProvider<T> of(T instance) {
        return InstanceFactory.of(instance);
    }
}
