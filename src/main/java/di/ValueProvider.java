package di;

/**
 * Provider that the container's fields hold; it is the project's {@link provider.ValueProvider}.
 */
public interface ValueProvider<T> extends provider.ValueProvider<T> {}
