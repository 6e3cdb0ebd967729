package holders;

import values.Value;

/**
 * Holds a value that a provider hands out once it is set.
 */
public final class ProviderHolder {
    public Value value;
}
