package values;

/**
 * A value that a {@link holders.ProviderHolder} holds and its provider hands out.
 */
public interface Value {
}
